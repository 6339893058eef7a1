/*
 * Assembles a Step for the Kubernetes profiles from the internal step, the step's environment
 * variables and a token taken from configuration, with no pipeline lookup.
 */
package com.atlassian.pipelines.runner.core.service;

import com.atlassian.pipelines.runner.api.configuration.RunnerConfiguration;
import com.atlassian.pipelines.runner.api.factory.StepFactory;
import com.atlassian.pipelines.runner.api.model.step.Step;
import com.atlassian.pipelines.runner.api.model.step.StepId;
import com.atlassian.pipelines.runner.api.service.ApiService;
import com.atlassian.pipelines.runner.api.service.EnvironmentVariableService;
import com.atlassian.pipelines.runner.api.service.OauthTokenService;
import com.atlassian.pipelines.runner.api.service.StepStateTimerService;

import io.reactivex.Single;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Component
@Profile({"linux-kubernetes", "windows-kubernetes"})
public final class EnvironmentStepServiceImpl extends AbstractStepService {

  private static final Logger logger = LoggerFactory.getLogger(EnvironmentStepServiceImpl.class);

  @Autowired
  public EnvironmentStepServiceImpl(
      final ApiService apiService,
      final StepFactory stepFactory,
      final OauthTokenService oauthTokenService,
      final EnvironmentVariableService environmentVariableService,
      final RunnerConfiguration runnerConfiguration,
      final StepStateTimerService stepStateTimerService) {
    super(
        apiService,
        stepFactory,
        oauthTokenService,
        environmentVariableService,
        runnerConfiguration,
        stepStateTimerService);
  }

  @Override
  public Single<Step> get(final StepId stepId) {
    // The three sources are independent, so they are zipped directly. The no-argument token needs
    // no pipeline or step data and is not tied to the step's max time or scopes. The zipper
    // returns a Single<Step>, flattened by flatMap(v -> v), and an error from any source fails the
    // result.
    return Single.zip(
            getInternalStep(stepId),
            getEnvironmentVariables(stepId),
            getOauthToken(),
            (internalStepModel, environmentVariables, oauthToken) ->
                createStep(stepId, internalStepModel, oauthToken, environmentVariables))
        .flatMap(v -> v)
        .doOnSubscribe(sub -> logger.info("Getting step {}.", stepId));
  }
}
