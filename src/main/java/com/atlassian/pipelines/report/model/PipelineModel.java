/*
 * Pipeline reference built from JSON, where repository and build_number may both be absent.
 */
package com.atlassian.pipelines.report.model;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.atlassian.pipelines.report.model.inflation.RestType;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import javax.annotation.Nullable;

import org.immutables.value.Value;

@Value.Immutable
@PipelinesImmutableStyle
@JsonDeserialize(builder = ImmutablePipelineModel.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public interface PipelineModel extends BitbucketInflatorModel {
  @Override
  @Value.Default
  default RestType getType() {
    return RestType.PIPELINE;
  }

  @Nullable
  RepositoryModel getRepository();

  /**
   * Boxed Long, so an absent build_number stays null instead of becoming zero.
   */
  @JsonProperty("build_number")
  @Nullable
  Long getBuildNumber();
}
