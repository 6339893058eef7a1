/*
 * Immutable JSON model of a session's self and html links, each an optional object that holds one
 * href. @Value.Enclosing places the nested Link's generated class inside
 * ImmutableRestAgentSessionLinks, which is why its builder is named
 * ImmutableRestAgentSessionLinks.ImmutableLink.Builder.
 */
package com.atlassian.pipelines.result.model;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import javax.annotation.Nullable;

import org.immutables.value.Value;

@Value.Immutable
@Value.Enclosing
@PipelinesImmutableStyle
@JsonDeserialize(builder = ImmutableRestAgentSessionLinks.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public interface RestAgentSessionLinks {
    @Nullable
    Link getSelf();

    @Nullable
    Link getHtml();

    /**
     * Nested link value whose href is required, so a link object without one fails to build.
     */
    @Value.Immutable
    @PipelinesImmutableStyle
    @JsonDeserialize(builder = ImmutableRestAgentSessionLinks.ImmutableLink.Builder.class)
    @JsonIgnoreProperties(ignoreUnknown = true)
    interface Link {

        String getHref();
    }
}
