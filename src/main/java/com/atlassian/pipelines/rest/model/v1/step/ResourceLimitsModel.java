/*
 * Holds optional memory and CPU limits, each null when the body does not send it.
 */
package com.atlassian.pipelines.rest.model.v1.step;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import javax.annotation.Nullable;

import org.immutables.value.Value;

@Value.Immutable
@PipelinesImmutableStyle
@JsonDeserialize(builder = ImmutableResourceLimitsModel.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public interface ResourceLimitsModel {
  /**
   * In megabytes, so 1024 means one gigabyte.
   */
  @JsonProperty("memory_limit_in_megabytes")
  @Nullable
  Integer getMemoryLimitInMegabytes();

  /**
   * In millicores, so 1000 means one full core and 500 means half a core.
   */
  @JsonProperty("cpu_limit_in_millicores")
  @Nullable
  Integer getCpuLimitInMillicores();
}
