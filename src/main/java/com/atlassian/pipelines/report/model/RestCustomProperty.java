/*
 * Pair of key and value strings, both required. Its own style names the builder setters withKey
 * and withValue.
 */
package com.atlassian.pipelines.report.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(get = {"is*", "get*"}, init = "with*")
@JsonDeserialize(builder = ImmutableRestCustomProperty.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public interface RestCustomProperty {
  String getKey();

  String getValue();
}
