/*
 * Immutable JSON model of a session state holding one required name. Jackson builds it through the
 * generated builder and skips unknown fields.
 */
package com.atlassian.pipelines.result.model;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import org.immutables.value.Value;

@Value.Immutable
@PipelinesImmutableStyle
@JsonDeserialize(builder = ImmutableRestAgentSessionState.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public interface RestAgentSessionState {
    /**
     * Not nullable, so a state object with no name fails to build.
     */
    String getName();
}
