/*
 * Describes one variable with a required key and an optional uuid and value, deserialized through
 * the generated builder.
 */
package com.atlassian.pipelines.rest.model.v1;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import javax.annotation.Nullable;

import org.immutables.value.Value;

@Value.Immutable
@PipelinesImmutableStyle
@JsonDeserialize(builder = ImmutableVariableModel.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public interface VariableModel {
  @Nullable
  String getUuid();

  String getKey();

  @Nullable
  String getValue();

  /**
   * When the JSON omits this flag the builder falls back to false, so a variable counts as
   * unsecured unless the body says otherwise.
   */
  @Value.Default
  default boolean isSecured() {
    return false;
  }
}
