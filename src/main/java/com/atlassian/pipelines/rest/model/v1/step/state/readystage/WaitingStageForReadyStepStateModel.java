/*
 * Immutable ready stage with no data beyond its type. Jackson selects it when "type" equals TYPE
 * and builds it through the generated builder, ignoring unknown fields.
 */
package com.atlassian.pipelines.rest.model.v1.step.state.readystage;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import org.immutables.value.Value;

@Value.Immutable
@PipelinesImmutableStyle
@JsonDeserialize(builder = ImmutableWaitingStageForReadyStepStateModel.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeName(WaitingStageForReadyStepStateModel.TYPE)
public interface WaitingStageForReadyStepStateModel extends ReadyStageModel {
  String TYPE = "pipeline_step_state_ready_waiting";

  /**
   * Derived, so the type is fixed and cannot be set on the builder.
   */
  @Override
  @Value.Derived
  default String getType() {
    return TYPE;
  }
}
