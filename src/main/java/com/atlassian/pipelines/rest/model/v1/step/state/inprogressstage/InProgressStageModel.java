/*
 * Lets Jackson choose an in-progress stage by its type field. Only the pulling-images stage is
 * registered, so other type names cannot be resolved.
 */
package com.atlassian.pipelines.rest.model.v1.step.state.inprogressstage;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * The stage of a step in progress, picked by its "type" name.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type")
@JsonSubTypes({
  @JsonSubTypes.Type(PullingImagesStageForInProgressStepStateModel.class)
})
public interface InProgressStageModel {

  String getType();
}
