/*
 * Describes a single agent session as the API returns it, read by Jackson through the generated
 * immutable builder with unknown JSON fields skipped. Most attributes are required, so building
 * without one of them fails. The connection may be null, and the two list attributes fall back to
 * empty lists when omitted. The type is fixed rather than supplied.
 */
package com.atlassian.pipelines.result.model;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.OffsetDateTime;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import org.immutables.value.Value;

@ApiModel("An Agent Session representing a unit of agentic work owned by a repository.")
@JsonDeserialize(builder = ImmutableRestAgentSession.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
@Value.Immutable
@PipelinesImmutableStyle
public interface RestAgentSession {

    /**
     * Derived, so the builder offers no way to set it and every instance reports agent_session. An
     * incoming type field finds no builder method and is skipped under ignoreUnknown.
     */
    @ApiModelProperty("The Bitbucket resource type.")
    @Value.Derived
    default String getType() {
        return "agent_session";
    }

    @ApiModelProperty("The service-generated public session identifier.")
    String getUuid();

    @ApiModelProperty("Links for the Agent Session resource.")
    RestAgentSessionLinks getLinks();

    @ApiModelProperty("The provider connection, when one exists.")
    @Nullable
    RestAgentSessionConnection getConnection();

    @ApiModelProperty("A short user-facing label.")
    String getTitle();

    @ApiModelProperty("The provider selected to execute the session.")
    AgentSessionProvider getProvider();

    @ApiModelProperty("The current lifecycle state.")
    RestAgentSessionState getState();

    @ApiModelProperty("The instructions supplied by the user.")
    String getPrompt();

    @ApiModelProperty("The repository that owns the session.")
    RestAgentSessionIdentity getRepository();

    @ApiModelProperty("The resource from which the session originated.")
    RestAgentSessionOrigin getOrigin();

    @ApiModelProperty("Typed references supplied as agent input.")
    @Value.Default
    default List<RestAgentSessionContext> getContext() {
        return Collections.emptyList();
    }

    @ApiModelProperty("The pinned execution starting point.")
    RestAgentSessionTarget getTarget();

    @ApiModelProperty("Typed resources produced by the session.")
    @Value.Default
    default List<RestAgentSessionOutcome> getOutcomes() {
        return Collections.emptyList();
    }

    @ApiModelProperty("The authenticated user who created the session.")
    RestAgentSessionIdentity getCreator();

    @ApiModelProperty("The time at which the session was created.")
    @JsonProperty("created_on")
    OffsetDateTime getCreatedOn();

    @ApiModelProperty("The time at which the session was last updated.")
    @JsonProperty("updated_on")
    OffsetDateTime getUpdatedOn();
}
