/*
 * Declares how a step received from the server becomes a runnable Step, and how its artifact
 * declarations are read from the same model.
 */
package com.atlassian.pipelines.runner.api.factory;

import com.atlassian.pipelines.rest.model.v1.step.BaseArtifactModel;
import com.atlassian.pipelines.rest.model.v1.step.InternalStepModel;
import com.atlassian.pipelines.runner.api.model.oauth.OauthToken;
import com.atlassian.pipelines.runner.api.model.step.Step;
import com.atlassian.pipelines.runner.api.model.step.StepId;
import com.atlassian.pipelines.runner.api.model.variable.EnvironmentVariable;

import io.reactivex.Single;
import io.vavr.collection.List;

public interface StepFactory {

  /**
   * Builds the Step asynchronously from its id, the server's step model, the repository token and
   * the step's variables; the result arrives as one value or as an error.
   */
  Single<Step> from(
      StepId stepId,
      InternalStepModel internalStepModel,
      OauthToken oauthToken,
      List<EnvironmentVariable> environmentVariables);

  /**
   * Returns a plain java.util list, unlike the vavr lists this interface otherwise takes.
   */
  java.util.List<BaseArtifactModel> getArtifactsFromStepModel(InternalStepModel internalStepModel);
}
