/*
 * The pulling-images stage of an in-progress step, chosen by InProgressStageModel when the type
 * field equals TYPE. It adds no attributes beyond the type.
 */
package com.atlassian.pipelines.rest.model.v1.step.state.inprogressstage;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import org.immutables.value.Value;

@Value.Immutable
@PipelinesImmutableStyle
@JsonDeserialize(builder = ImmutablePullingImagesStageForInProgressStepStateModel.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeName(PullingImagesStageForInProgressStepStateModel.TYPE)
public interface PullingImagesStageForInProgressStepStateModel extends InProgressStageModel {
  String TYPE = "pipeline_step_state_in_progress_pulling_images";

  /**
   * Derived: computed by the generated class and absent from the builder, so JSON cannot change
   * it.
   */
  @Override
  @Value.Derived
  default String getType() {
    return TYPE;
  }
}
