/*
 * Describes a service container with a required uuid and origin, plus an optional name, image,
 * resource limits and environment variables, all bound through the generated builder.
 */
package com.atlassian.pipelines.rest.model.v1.step;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.List;

import javax.annotation.Nullable;

import org.immutables.value.Value;

@Value.Immutable
@PipelinesImmutableStyle
@JsonDeserialize(builder = ImmutableServiceModel.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public interface ServiceModel {
  String getUuid();

  Origin getOrigin();

  @Nullable
  String getName();

  @Nullable
  ImageModel getImage();

  @JsonProperty("resource_limits")
  @Nullable
  ResourceLimitsModel getResourceLimits();

  /**
   * Nullable rather than an empty default, so an absent list and an empty list stay
   * distinguishable.
   */
  @JsonProperty("environment_variables")
  @Nullable
  List<EnvironmentVariableModel> getEnvironmentVariables();

  enum Origin {
    SYSTEM,
    YML
  }
}
