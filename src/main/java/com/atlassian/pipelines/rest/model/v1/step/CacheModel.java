/*
 * Describes a cache with a required name and path and an optional uuid and key hash, read from
 * JSON.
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
@JsonDeserialize(builder = ImmutableCacheModel.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public interface CacheModel {
  @Nullable
  String getUuid();

  String getName();

  String getPath();

  /**
   * Nullable, so a cache that has no key hash still deserializes.
   */
  @JsonProperty("key_hash")
  @Nullable
  String getKeyHash();
}
