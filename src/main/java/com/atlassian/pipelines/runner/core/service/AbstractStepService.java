/*
 * Shared step plumbing for the runner's step services. Subclasses implement get by combining
 * getInternalStep, getEnvironmentVariables and one of the getOauthToken overloads, then passing
 * the results to createStep, which hands them to the StepFactory. The other methods report back to
 * the API: update posts progress and notifies the state timer, complete posts the final result,
 * and saveStepVariables stores variables against the step. Every API call addresses the step by
 * the account, repository, pipeline and step UUIDs taken from the StepId.
 */
package com.atlassian.pipelines.runner.core.service;

import com.atlassian.pipelines.rest.model.v1.VariableModel;
import com.atlassian.pipelines.rest.model.v1.step.InternalStepModel;
import com.atlassian.pipelines.rest.model.v1.step.StepAuthModel;
import com.atlassian.pipelines.runner.api.configuration.RunnerConfiguration;
import com.atlassian.pipelines.runner.api.factory.StepFactory;
import com.atlassian.pipelines.runner.api.model.oauth.OauthToken;
import com.atlassian.pipelines.runner.api.model.pipeline.Pipeline;
import com.atlassian.pipelines.runner.api.model.step.Result;
import com.atlassian.pipelines.runner.api.model.step.State;
import com.atlassian.pipelines.runner.api.model.step.Step;
import com.atlassian.pipelines.runner.api.model.step.StepId;
import com.atlassian.pipelines.runner.api.model.variable.EnvironmentVariable;
import com.atlassian.pipelines.runner.api.service.ApiService;
import com.atlassian.pipelines.runner.api.service.EnvironmentVariableService;
import com.atlassian.pipelines.runner.api.service.OauthTokenService;
import com.atlassian.pipelines.runner.api.service.StepService;
import com.atlassian.pipelines.runner.api.service.StepStateTimerService;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.vavr.collection.List;

import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractStepService implements StepService {

  private static final Logger logger = LoggerFactory.getLogger(AbstractStepService.class);

  private final ApiService apiService;
  private final StepFactory stepFactory;
  private final OauthTokenService oauthTokenService;
  private final EnvironmentVariableService environmentVariableService;

  private final RunnerConfiguration runnerConfiguration;
  private final StepStateTimerService stepStateTimerService;

  public AbstractStepService(
      final ApiService apiService,
      final StepFactory stepFactory,
      final OauthTokenService oauthTokenService,
      final EnvironmentVariableService environmentVariableService,
      final RunnerConfiguration runnerConfiguration,
      final StepStateTimerService stepStateTimerService) {
    this.apiService = apiService;
    this.stepFactory = stepFactory;
    this.oauthTokenService = oauthTokenService;
    this.environmentVariableService = environmentVariableService;
    this.runnerConfiguration = runnerConfiguration;
    this.stepStateTimerService = stepStateTimerService;
  }

  @Override
  public abstract Single<Step> get(final StepId stepId);

  /**
   * Errors are logged here and still propagate to the caller.
   */
  protected Single<InternalStepModel> getInternalStep(final StepId stepId) {
    return apiService
        .getStep(
            stepId.getAccountUuid(),
            stepId.getRepositoryUuid(),
            stepId.getPipelineUuid(),
            stepId.getStepUuid())
        .doOnError(throwable -> logger.error("An error occurred whilst getting step.", throwable));
  }

  /**
   * The token request is sized by the step's maxTime. It is limited to the system auth scopes when
   * the step has auth with a system section; otherwise scopes is empty. A null original run UUID
   * becomes an empty Optional.
   */
  protected Single<OauthToken> getOauthToken(
      final StepId stepId, final InternalStepModel internalStep, final Pipeline pipeline) {
    return oauthTokenService.get(
        stepId,
        internalStep.getMaxTime().intValue(),
        pipeline.isShadowed(),
        internalStep
            .getAuth()
            .flatMap(StepAuthModel::getSystem)
            .map(StepAuthModel.SystemAuthModel::getScopes),
        Optional.ofNullable(internalStep.getOriginalRunUuid()));
  }

  /**
   * This token needs no step context; whether it is supported depends on the injected
   * OauthTokenService implementation.
   */
  protected Single<OauthToken> getOauthToken() {
    return oauthTokenService.get();
  }

  protected Single<List<EnvironmentVariable>> getEnvironmentVariables(final StepId stepId) {
    return environmentVariableService.get(stepId);
  }

  protected Single<Step> createStep(
      final StepId stepId,
      final InternalStepModel internalStep,
      final OauthToken oauthToken,
      final List<EnvironmentVariable> environmentVariables) {
    return stepFactory.from(stepId, internalStep, oauthToken, environmentVariables);
  }

  @Override
  public Completable update(final StepId stepId, final State state) {
    // The state timer is notified in doFinally, so it runs whether the post succeeds, fails or is
    // disposed. onErrorComplete then swallows the error, so a failed progress update never fails
    // the caller's chain.
    return apiService
        .postStepProgressUpdate(
            stepId.getAccountUuid(),
            stepId.getRepositoryUuid(),
            stepId.getPipelineUuid(),
            stepId.getStepUuid(),
            state.asRest())
        .doOnSubscribe(sub -> logger.info("Updating step progress to {}.", state))
        .doOnError(
            throwable ->
                logger.error("An error occurred whilst updating step progress.", throwable))
        .doFinally(() -> stepStateTimerService.onUpdate(stepId, state))
        .onErrorComplete();
  }

  @Override
  public Completable complete(final StepId stepId, final Result result) {
    // A COMPLETED result is only logged and nothing is posted to the API. Any other status is
    // posted in the runtime-specific REST form, and errors from that post are logged and
    // propagate.
    if (Result.Status.COMPLETED.equals(result.getStatus())) {
      return Completable.complete()
          .doOnComplete(() -> logger.info("Step was completed with result: {}.", result));
    } else {
      return apiService
          .postStepComplete(
              stepId.getAccountUuid(),
              stepId.getRepositoryUuid(),
              stepId.getPipelineUuid(),
              stepId.getStepUuid(),
              result.asRest(this.runnerConfiguration.getRuntime()))
          .doOnSubscribe(sub -> logger.info("Completing step with result {}.", result))
          .doOnError(
              throwable -> logger.error("An error occurred whilst completing step.", throwable));
    }
  }

  @Override
  public Completable saveStepVariables(
      final StepId stepId, final String actor, final java.util.List<VariableModel> variables) {
    // fromSingle drops the API's response value and keeps only success or failure; an error is
    // logged and passed on.
    return Completable.fromSingle(
        apiService
            .saveStepVariables(
                stepId.getAccountUuid(),
                stepId.getRepositoryUuid(),
                stepId.getPipelineUuid(),
                stepId.getStepUuid(),
                actor,
                variables)
            .doOnSubscribe(
                subscription -> logger.info("Saving variables for step: {}", stepId.getStepUuid()))
            .doOnError(
                ex ->
                    logger.error("Error saving variables for step: {}", stepId.getStepUuid(), ex)));
  }
}
