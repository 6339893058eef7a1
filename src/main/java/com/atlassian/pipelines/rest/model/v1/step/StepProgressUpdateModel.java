/*
 * Carries a step progress update made of a required state string and an optional stage string.
 */
package com.atlassian.pipelines.rest.model.v1.step;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import javax.annotation.Nullable;

import org.immutables.value.Value;

@Value.Immutable
@PipelinesImmutableStyle
@JsonDeserialize(builder = ImmutableStepProgressUpdateModel.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public interface StepProgressUpdateModel {
  String getState();

  /**
   * Null when the update reports a state without a stage.
   */
  @Nullable
  String getStage();
}
