/*
 * Reads a pipeline's uuid, optional build number and shadowed flag from JSON, and ignores unknown
 * fields.
 */
package com.atlassian.pipelines.rest.model.v1.pipeline;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import javax.annotation.Nullable;

import org.immutables.value.Value;

@Value.Immutable
@PipelinesImmutableStyle
@JsonDeserialize(builder = ImmutablePipelineModel.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public interface PipelineModel {
  /**
   * Required: building without a uuid fails.
   */
  String getUuid();

  @JsonProperty("build_number")
  @Nullable
  Long getBuildNumber();

  /**
   * Defaults to false when is_shadowed is missing, so bodies without the field still deserialize.
   */
  @JsonProperty("is_shadowed")
  @Value.Default
  default boolean isShadowed() {
    return false;
  }
}
