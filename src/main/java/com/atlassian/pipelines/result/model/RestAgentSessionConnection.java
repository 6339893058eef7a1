/*
 * Models how to reach a provider's execution: a required URL plus a connection type that defaults
 * to http_get when the builder or the JSON leaves it unset.
 */
package com.atlassian.pipelines.result.model;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.immutables.value.Value;

@ApiModel("A connection to an Agent Session provider.")
@JsonDeserialize(builder = ImmutableRestAgentSessionConnection.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
@Value.Immutable
@PipelinesImmutableStyle
public interface RestAgentSessionConnection {

    @ApiModelProperty("The connection type.")
    @Value.Default
    default String getType() {
        return "http_get";
    }

    @ApiModelProperty("The URL used to connect to the provider execution.")
    String getUrl();
}
