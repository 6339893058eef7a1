/*
 * Lets Jackson pick a concrete step state from the JSON type field, and only the three listed
 * subtypes can be resolved. EXISTING_PROPERTY means serialization writes the type through getType
 * rather than adding a second field.
 */
package com.atlassian.pipelines.rest.model.v1.step.state;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * The state of a step, picked by its "type" name.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type")
@JsonSubTypes({
  @JsonSubTypes.Type(ReadyStepStateModel.class),
  @JsonSubTypes.Type(InProgressStepStateModel.class),
  @JsonSubTypes.Type(CompletedStepStateModel.class)
})
public interface StepStateModel {

  String getType();
}
