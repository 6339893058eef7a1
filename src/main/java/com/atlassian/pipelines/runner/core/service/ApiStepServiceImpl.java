/*
 * Assembles a Step for the non-Kubernetes profiles. It fetches the pipeline, the internal step and
 * the environment variables from their services, then requests a step-scoped OAuth token and hands
 * all of it to the StepFactory.
 */
package com.atlassian.pipelines.runner.core.service;

import com.atlassian.pipelines.runner.api.configuration.RunnerConfiguration;
import com.atlassian.pipelines.runner.api.factory.StepFactory;
import com.atlassian.pipelines.runner.api.model.step.Step;
import com.atlassian.pipelines.runner.api.model.step.StepId;
import com.atlassian.pipelines.runner.api.service.ApiService;
import com.atlassian.pipelines.runner.api.service.EnvironmentVariableService;
import com.atlassian.pipelines.runner.api.service.OauthTokenService;
import com.atlassian.pipelines.runner.api.service.PipelineService;
import com.atlassian.pipelines.runner.api.service.StepStateTimerService;

import io.reactivex.Single;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Component
@Profile({"linux-shell", "linux-docker", "macos-bash", "macos-tart", "windows-powershell", "always-fail"})
public final class ApiStepServiceImpl extends AbstractStepService {

  private static final Logger logger = LoggerFactory.getLogger(ApiStepServiceImpl.class);

  // Supplies the Pipeline whose shadowed flag goes into the token request.
  private final PipelineService pipelineService;

  @Autowired
  public ApiStepServiceImpl(
      final ApiService apiService,
      final StepFactory stepFactory,
      final PipelineService pipelineService,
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
    this.pipelineService = pipelineService;
  }

  @Override
  public Single<Step> get(final StepId stepId) {
    // The token is fetched inside the zipper because it needs the pipeline's shadowed flag and the
    // step's max time and scopes. The zipper therefore returns a Single<Step>, which flatMap(v ->
    // v) flattens. An error from any of the three sources or from the token request fails the
    // whole result.
    return Single.zip(
            pipelineService.get(stepId),
            getInternalStep(stepId),
            getEnvironmentVariables(stepId),
            (pipeline, internalStepModel, environmentVariables) ->
                getOauthToken(stepId, internalStepModel, pipeline)
                    .flatMap(
                        oauthToken ->
                            createStep(stepId, internalStepModel, oauthToken, environmentVariables)))
        .flatMap(v -> v)
        .doOnSubscribe(sub -> logger.info("Getting step {}.", stepId));
  }
}
