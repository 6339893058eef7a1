/*
 * Jackson reads the "type" property the object already has and maps it to one of the two listed
 * subtypes by their declared names.
 */
package com.atlassian.pipelines.rest.model.v1.step.state.readystage;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * The stage of a ready step, picked by its "type" name.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type")
@JsonSubTypes({
  // Each subtype gives its name with @JsonTypeName, so a new stage must be listed here as well.
  @JsonSubTypes.Type(WaitingStageForReadyStepStateModel.class),
  @JsonSubTypes.Type(StartingAgentStageForReadyStepStateModel.class)
})
public interface ReadyStageModel {

  String getType();
}
