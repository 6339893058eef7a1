/*
 * Describes a branch produced by an agent session as one kind of session outcome. The ref, name
 * and repository may each be null.
 */
package com.atlassian.pipelines.result.model;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import javax.annotation.Nullable;

import org.immutables.value.Value;

@JsonDeserialize(builder = ImmutableRestBranchAgentSessionOutcome.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeName(RestBranchAgentSessionOutcome.TYPE)
@Value.Immutable
@PipelinesImmutableStyle
public interface RestBranchAgentSessionOutcome extends RestAgentSessionOutcome {

    /**
     * Shared by the type-name annotation and getType, so the name Jackson matches on and the value
     * the outcome reports always agree.
     */
    String TYPE = "branch";

    @Override
    @Value.Derived
    default String getType() {
        return TYPE;
    }

    @Nullable
    String getRef();

    @Nullable
    String getName();

    @Nullable
    RestAgentSessionIdentity getRepository();
}
