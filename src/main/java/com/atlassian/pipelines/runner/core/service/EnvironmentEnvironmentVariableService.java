/*
 * Gives a step the runner process's whole environment as its variables, for the Kubernetes
 * profiles. Every step sees the same set, read each time the Single is subscribed, and every
 * variable is marked not secured.
 */
package com.atlassian.pipelines.runner.core.service;

import com.atlassian.pipelines.runner.api.configuration.RunnerConfiguration;
import com.atlassian.pipelines.runner.api.factory.DirectoryFactory;
import com.atlassian.pipelines.runner.api.model.step.StepId;
import com.atlassian.pipelines.runner.api.model.variable.EnvironmentVariable;
import com.atlassian.pipelines.runner.api.model.variable.ImmutableEnvironmentVariable;
import com.atlassian.pipelines.runner.api.variable.VariableMasker;

import io.reactivex.Single;
import io.vavr.collection.HashMap;
import io.vavr.collection.List;

import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

/**
 * The step's variables from the runner's own process environment, where the pod was given them.
 */
@Component("EnvironmentEnvironmentVariableService")
@Profile({"linux-kubernetes", "windows-kubernetes"})
public class EnvironmentEnvironmentVariableService extends AbstractEnvironmentVariableService {

  public EnvironmentEnvironmentVariableService(
      final RunnerConfiguration runnerConfiguration,
      final DirectoryFactory directoryFactory,
      final VariableMasker variableMasker) {
    super(runnerConfiguration, directoryFactory, variableMasker);
  }

  @Override
  public Single<List<EnvironmentVariable>> get(final StepId stepId) {
    // fromCallable puts off reading System.getenv until subscription, so a failure comes out as
    // the Single's error. vavr's HashMap keeps no set order, so the list's order is not stable.
    // Every variable the process has comes along, not only the step's.
    return Single.fromCallable(
        () ->
            HashMap.ofAll(System.getenv())
                .toList()
                .map(
                    variable ->
                        ImmutableEnvironmentVariable.builder()
                            .withKey(variable._1)
                            .withValue(variable._2)
                            .withSecured(false)
                            .build()));
  }
}
