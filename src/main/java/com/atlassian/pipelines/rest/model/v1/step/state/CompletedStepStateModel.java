/*
 * The completed variant of a step state, chosen by StepStateModel when the type field equals TYPE.
 * It adds no attributes of its own.
 */
package com.atlassian.pipelines.rest.model.v1.step.state;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import org.immutables.value.Value;

@Value.Immutable
@PipelinesImmutableStyle
@JsonDeserialize(builder = ImmutableCompletedStepStateModel.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeName(CompletedStepStateModel.TYPE)
public interface CompletedStepStateModel extends StepStateModel {
  String TYPE = "pipeline_step_state_completed";

  /**
   * Derived: the generated class computes it and the builder has no setter, so JSON cannot
   * override it.
   */
  @Override
  @Value.Derived
  default String getType() {
    return TYPE;
  }
}
