/*
 * Immutable trigger subtype that Jackson selects for the type name
 * "PULL_REQUEST_AGENT_SESSION_CREATED". It is deserialized through its generated builder with
 * unknown fields ignored.
 */
package com.atlassian.pipelines.result.model;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import org.immutables.value.Value;

@Value.Immutable
@PipelinesImmutableStyle
@JsonDeserialize(builder = ImmutableRestPullRequestAgentSessionCreatedTrigger.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeName("PULL_REQUEST_AGENT_SESSION_CREATED")
public interface RestPullRequestAgentSessionCreatedTrigger extends RestTrigger {
    /**
     * Derived, so the type is fixed to PULL_REQUEST_AGENT_SESSION_CREATED. Note the underscore
     * spelling here differs from the PULLREQUEST_ triggers, and both names must match exactly.
     */
    @Override
    @Value.Derived
    default Type getType() {
        return Type.PULL_REQUEST_AGENT_SESSION_CREATED;
    }
}
