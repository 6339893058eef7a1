/*
 * Names a container image, with optional registry credentials and a numeric user to run as.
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
@JsonDeserialize(builder = ImmutableImageModel.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public interface ImageModel {
  /**
   * Required: building fails without a name.
   */
  String getName();

  @Nullable
  String getUsername();

  @Nullable
  String getPassword();

  /**
   * Boxed, so null (no user given) stays distinct from 0.
   */
  @JsonProperty("run_as_user")
  @Nullable
  Integer getRunAsUser();
}
