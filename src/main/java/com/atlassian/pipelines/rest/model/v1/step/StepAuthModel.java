/*
 * Describes per-step authentication as an optional system section carrying a set of scope strings;
 * both interfaces are Immutables values that Jackson builds through their generated builders,
 * ignoring unknown properties at either level.
 */
package com.atlassian.pipelines.rest.model.v1.step;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Optional;
import java.util.Set;

import org.immutables.value.Value;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonDeserialize(builder = ImmutableStepAuthModel.Builder.class)
@Value.Immutable
@Value.Enclosing
@PipelinesImmutableStyle
public interface StepAuthModel {

  Optional<SystemAuthModel> getSystem();

  @JsonIgnoreProperties(ignoreUnknown = true)
  @JsonDeserialize(builder = ImmutableStepAuthModel.ImmutableSystemAuthModel.Builder.class)
  @Value.Immutable
  @PipelinesImmutableStyle
  interface SystemAuthModel {

    Set<String> getScopes();
  }
}
