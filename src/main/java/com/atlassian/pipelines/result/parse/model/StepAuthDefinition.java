/*
 * Mirrors RestStepAuth for the parse model: an optional system section holding a set of scopes.
 * The generated builder copies system from another instance only when it is present, adds scopes
 * to any already given rather than replacing them, and builds an empty set when none were given.
 */
package com.atlassian.pipelines.result.parse.model;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Optional;
import java.util.Set;

import org.immutables.value.Value;

@JsonDeserialize(builder = ImmutableStepAuthDefinition.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
@Value.Immutable
@Value.Enclosing
@PipelinesImmutableStyle
public interface StepAuthDefinition {

    Optional<SystemAuthDefinition> getSystem();

    @JsonDeserialize(builder = ImmutableStepAuthDefinition.ImmutableSystemAuthDefinition.Builder.class)
    @JsonIgnoreProperties(ignoreUnknown = true)
    @Value.Immutable
    @PipelinesImmutableStyle
    interface SystemAuthDefinition {

        Set<String> getScopes();
    }
}
