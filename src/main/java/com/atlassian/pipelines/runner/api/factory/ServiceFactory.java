/*
 * Creates the step's services asynchronously: the clone service, the build service and the
 * declared services, each wrapped in a Single. Each kind needs different inputs. Clone takes
 * feature flags, build takes the step model, and the declared services also need the OAuth token.
 */
package com.atlassian.pipelines.runner.api.factory;

import com.atlassian.bitbucketci.common.base.uuid.Uuid;
import com.atlassian.pipelines.rest.model.v1.step.InternalStepModel;
import com.atlassian.pipelines.runner.api.model.oauth.OauthToken;
import com.atlassian.pipelines.runner.api.model.step.FeatureFlag;
import com.atlassian.pipelines.runner.api.model.step.service.Service;
import com.atlassian.pipelines.runner.api.model.variable.EnvironmentVariable;

import io.reactivex.Single;
import io.vavr.collection.List;
import io.vavr.collection.Map;

public interface ServiceFactory {

  /**
   * Takes the step uuid, variables and flags but no step model, so the clone service is built
   * without the step's own definition.
   */
  Single<Service> createClone(
      Uuid stepUuid, List<EnvironmentVariable> environmentVariables, Map<FeatureFlag, Object> featureFlags);

  /**
   * Needs the step model along with the uuid and variables, but no feature flags or token.
   */
  Single<Service> createBuild(
      Uuid stepUuid, InternalStepModel internalStepModel, List<EnvironmentVariable> environmentVariables);

  /**
   * The services the step declares, plus the pause service where the runtime needs one.
   */
  Single<List<Service>> create(
      InternalStepModel internalStepModel,
      List<EnvironmentVariable> environmentVariables,
      OauthToken oauthToken,
      Map<FeatureFlag, Object> featureFlags);
}
