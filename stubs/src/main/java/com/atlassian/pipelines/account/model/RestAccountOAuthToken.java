/*
 * Stand-in for the outside account model library: an OAuth access token issued for a step.
 */
package com.atlassian.pipelines.account.model;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import org.immutables.value.Value;

@Value.Immutable
@PipelinesImmutableStyle
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonDeserialize(as = ImmutableRestAccountOAuthToken.class)
public interface RestAccountOAuthToken {

    @JsonProperty("access_token")
    String getAccessToken();
}
