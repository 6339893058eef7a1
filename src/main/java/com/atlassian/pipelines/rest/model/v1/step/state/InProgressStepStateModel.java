/*
 * The in-progress variant of a step state, chosen by StepStateModel when the type field equals
 * TYPE. It optionally carries the stage the step is in.
 */
package com.atlassian.pipelines.rest.model.v1.step.state;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.atlassian.pipelines.rest.model.v1.step.state.inprogressstage.InProgressStageModel;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import javax.annotation.Nullable;

import org.immutables.value.Value;

@Value.Immutable
@PipelinesImmutableStyle
@JsonDeserialize(builder = ImmutableInProgressStepStateModel.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeName(InProgressStepStateModel.TYPE)
public interface InProgressStepStateModel extends StepStateModel {
  String TYPE = "pipeline_step_state_in_progress";

  /**
   * Derived: fixed by the generated class and never settable through the builder.
   */
  @Override
  @Value.Derived
  default String getType() {
    return TYPE;
  }

  /**
   * Resolved polymorphically through InProgressStageModel by its own type field, and null when the
   * state carries no stage.
   */
  @Nullable
  InProgressStageModel getStage();
}
