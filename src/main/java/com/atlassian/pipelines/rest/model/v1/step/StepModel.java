/*
 * Adds an image, a time limit and the build seconds used to the base step attributes. All three
 * are optional, so any of them may be null.
 */
package com.atlassian.pipelines.rest.model.v1.step;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

/**
 * A step as the API describes it: the base attributes plus its image and time limits.
 */
public interface StepModel extends BaseStepModel {

  @Nullable
  ImageModel getImage();

  @Nullable
  Integer getMaxTime();

  @JsonProperty("build_seconds_used")
  @Nullable
  Long getBuildSecondsUsed();
}
