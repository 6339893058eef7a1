/*
 * Carries the fields a client sends to create an agent session, read through the generated builder
 * with unknown fields ignored. It holds a subset of the session model's attributes; the
 * identifier, links, connection, state, repository, outcomes, creator and timestamps appear only
 * on the session. Title, provider, prompt, origin and target are required, so a body missing any
 * of them fails to build.
 */
package com.atlassian.pipelines.result.model;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@ApiModel("A request to create an Agent Session.")
@JsonDeserialize(builder = ImmutableRestAgentSessionCreateRequest.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
@Value.Immutable
@PipelinesImmutableStyle
public interface RestAgentSessionCreateRequest {

    @ApiModelProperty("A short user-facing label.")
    String getTitle();

    @ApiModelProperty("The provider selected to execute the session.")
    AgentSessionProvider getProvider();

    @ApiModelProperty("The instructions supplied by the user.")
    String getPrompt();

    @ApiModelProperty("The resource from which the session originated.")
    RestAgentSessionOrigin getOrigin();

    @ApiModelProperty("Typed references supplied as agent input.")
    @Value.Default
    default List<RestAgentSessionContext> getContext() {
        return Collections.emptyList();
    }

    @ApiModelProperty("The pinned execution starting point.")
    RestAgentSessionTarget getTarget();
}
