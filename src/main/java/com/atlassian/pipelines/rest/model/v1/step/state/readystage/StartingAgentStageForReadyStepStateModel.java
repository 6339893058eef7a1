/*
 * Immutable ready stage that carries no data beyond its type. Jackson picks it when "type" equals
 * TYPE and builds it through the generated builder, skipping unknown fields.
 */
package com.atlassian.pipelines.rest.model.v1.step.state.readystage;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import org.immutables.value.Value;

@Value.Immutable
@PipelinesImmutableStyle
@JsonDeserialize(builder = ImmutableStartingAgentStageForReadyStepStateModel.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeName(StartingAgentStageForReadyStepStateModel.TYPE)
public interface StartingAgentStageForReadyStepStateModel extends ReadyStageModel {
  /**
   * Shared by the type name annotation and getType, so the name Jackson matches on and the one
   * written back stay equal.
   */
  String TYPE = "pipeline_step_state_ready_starting_agent";

  /**
   * Derived from TYPE, so no builder can set a different type.
   */
  @Override
  @Value.Derived
  default String getType() {
    return TYPE;
  }
}
