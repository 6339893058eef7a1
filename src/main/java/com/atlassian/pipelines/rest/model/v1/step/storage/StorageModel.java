/*
 * Immutable JSON model of a step's storage, built by Jackson through the generated builder with
 * unknown fields skipped.
 */
package com.atlassian.pipelines.rest.model.v1.step.storage;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import javax.annotation.Nullable;

import org.immutables.value.Value;

@Value.Immutable
@PipelinesImmutableStyle
@JsonDeserialize(builder = ImmutableStorageModel.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public interface StorageModel {
  /**
   * Read from "size_in_gigabytes". It is null when the field is absent, because it is marked
   * nullable and boxed rather than an int.
   */
  @JsonProperty("size_in_gigabytes")
  @Nullable
  Integer getSizeInGigabytes();
}
