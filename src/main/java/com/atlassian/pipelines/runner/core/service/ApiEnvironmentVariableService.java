/*
 * Fetches a step's effective variables from the API by its four uuids and turns each one into the
 * runner's variable model. It serves the non-Kubernetes profiles listed on it; the Kubernetes
 * profiles use the service that reads the process environment.
 */
package com.atlassian.pipelines.runner.core.service;

import com.atlassian.pipelines.runner.api.configuration.RunnerConfiguration;
import com.atlassian.pipelines.runner.api.factory.DirectoryFactory;
import com.atlassian.pipelines.runner.api.model.step.StepId;
import com.atlassian.pipelines.runner.api.model.variable.EnvironmentVariable;
import com.atlassian.pipelines.runner.api.service.ApiService;
import com.atlassian.pipelines.runner.api.variable.VariableMasker;

import io.reactivex.Single;
import io.vavr.collection.List;

import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

/**
 * The step's variables as the API works them out for the step.
 */
@Component
@Profile({"linux-shell", "linux-docker", "macos-bash", "macos-tart", "windows-powershell", "always-fail"})
public class ApiEnvironmentVariableService extends AbstractEnvironmentVariableService {

  private final ApiService apiService;

  public ApiEnvironmentVariableService(
      final ApiService apiService,
      final RunnerConfiguration runnerConfiguration,
      final DirectoryFactory directoryFactory,
      final VariableMasker variableMasker) {
    // The parent takes the configuration, the directory factory and the masker; this class adds
    // only the API lookup.
    super(runnerConfiguration, directoryFactory, variableMasker);
    this.apiService = apiService;
  }

  @Override
  public Single<List<EnvironmentVariable>> get(final StepId stepId) {
    // Failures of the API call come through the Single's error. An empty list from the API gives
    // an empty list of variables.
    return apiService
        .getEffectiveVariables(
            stepId.getAccountUuid(),
            stepId.getRepositoryUuid(),
            stepId.getPipelineUuid(),
            stepId.getStepUuid())
        .map(variables -> List.ofAll(variables).map(EnvironmentVariable::from));
  }
}
