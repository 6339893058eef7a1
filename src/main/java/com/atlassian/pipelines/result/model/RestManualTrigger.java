/*
 * Immutable trigger subtype that Jackson selects for the type name "MANUAL". It is deserialized
 * through its generated builder with unknown fields ignored.
 */
package com.atlassian.pipelines.result.model;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import org.immutables.value.Value;

@Value.Immutable
@PipelinesImmutableStyle
@JsonDeserialize(builder = ImmutableRestManualTrigger.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeName("MANUAL")
public interface RestManualTrigger extends RestTrigger {
    /**
     * Derived, so the type is fixed to MANUAL and is not a builder attribute. It must match the
     * type name annotation.
     */
    @Override
    @Value.Derived
    default Type getType() {
        return Type.MANUAL;
    }
}
