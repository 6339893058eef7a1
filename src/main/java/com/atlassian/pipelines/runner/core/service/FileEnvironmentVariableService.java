package com.atlassian.pipelines.runner.core.service;

import com.atlassian.pipelines.rest.model.v1.VariableModel;
import com.atlassian.pipelines.runner.api.configuration.RunnerConfiguration;
import com.atlassian.pipelines.runner.api.factory.DirectoryFactory;
import com.atlassian.pipelines.runner.api.model.step.StepId;
import com.atlassian.pipelines.runner.api.model.variable.EnvironmentVariable;
import com.atlassian.pipelines.runner.api.variable.VariableMasker;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.reactivex.Single;
import io.vavr.collection.List;

import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

/**
 * The step's variables from the step variables file: a JSON list of variables, as the API gives
 * them.
 */
@Component("FileEnvironmentVariableService")
@Profile({"linux-kubernetes", "windows-kubernetes"})
public class FileEnvironmentVariableService extends AbstractEnvironmentVariableService {

  private final RunnerConfiguration runnerConfiguration;
  private final ObjectMapper objectMapper;

  public FileEnvironmentVariableService(
      final RunnerConfiguration runnerConfiguration,
      final DirectoryFactory directoryFactory,
      final VariableMasker variableMasker,
      final ObjectMapper objectMapper) {
    super(runnerConfiguration, directoryFactory, variableMasker);
    this.runnerConfiguration = runnerConfiguration;
    this.objectMapper = objectMapper;
  }

  @Override
  public Single<List<EnvironmentVariable>> get(final StepId stepId) {
    return Single.fromCallable(
        () ->
            List.ofAll(
                    objectMapper.readValue(
                        runnerConfiguration.getStepVariablesFilePath().toFile(),
                        new TypeReference<java.util.List<VariableModel>>() {}))
                .map(EnvironmentVariable::from));
  }
}
