/*
 * Jackson maps the existing "type" property to a subtype by its name. Only the branch outcome is
 * listed so far.
 */
package com.atlassian.pipelines.result.model;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * A resource that an agent session produced, picked by its "type" name.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type")
@JsonSubTypes(@JsonSubTypes.Type(RestBranchAgentSessionOutcome.class))
public interface RestAgentSessionOutcome {

    /**
     * Also the property Jackson dispatches on, because the type info uses the existing property.
     */
    String getType();
}
