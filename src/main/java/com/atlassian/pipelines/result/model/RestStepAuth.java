/*
 * Models the auth settings of a step: an optional system section that, when present, lists its
 * scopes as a set, so duplicate scopes collapse to one.
 */
package com.atlassian.pipelines.result.model;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Optional;
import java.util.Set;

import org.immutables.value.Value;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonDeserialize(builder = ImmutableRestStepAuth.Builder.class)
@Value.Immutable
@Value.Enclosing
@PipelinesImmutableStyle
public interface RestStepAuth {

    Optional<RestSystemAuth> getSystem();

    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonDeserialize(builder = ImmutableRestStepAuth.ImmutableRestSystemAuth.Builder.class)
    @Value.Immutable
    @PipelinesImmutableStyle
    interface RestSystemAuth {

        Set<String> getScopes();
    }
}
