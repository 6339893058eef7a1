/*
 * Resolves container images asynchronously. The clone and pause images depend only on feature
 * flags, while the build and service images come from step models plus the variables used to
 * dereference them. Each result is a Single that emits one Image.
 */
package com.atlassian.pipelines.runner.api.factory;

import com.atlassian.pipelines.rest.model.v1.step.ImageModel;
import com.atlassian.pipelines.rest.model.v1.step.ServiceModel;
import com.atlassian.pipelines.runner.api.model.image.Image;
import com.atlassian.pipelines.runner.api.model.step.FeatureFlag;
import com.atlassian.pipelines.runner.api.model.variable.EnvironmentVariable;

import io.reactivex.Single;
import io.vavr.collection.List;
import io.vavr.collection.Map;

/**
 * The images of a step's containers. Names and credentials that reference a variable ("$NAME") are
 * dereferenced against the step's variables.
 */
public interface ImageFactory {

  /**
   * Depends only on feature flags, so no step model or variables take part in choosing this image.
   */
  Single<Image> getClone(Map<FeatureFlag, Object> featureFlags);

  Single<Image> from(ImageModel image, List<EnvironmentVariable> environmentVariables);

  Single<Image> getService(ServiceModel service, List<EnvironmentVariable> environmentVariables);

  Single<Image> getPause(Map<FeatureFlag, Object> featureFlags);
}
