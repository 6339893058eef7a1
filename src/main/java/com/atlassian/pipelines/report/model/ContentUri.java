/*
 * Immutable wrapper around one required URI, serialized and deserialized as ImmutableContentUri.
 * @Value.Parameter also gives the generated class a one-argument factory method.
 */
package com.atlassian.pipelines.report.model;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.net.URI;

import org.immutables.value.Value;

@Value.Immutable
@PipelinesImmutableStyle
@JsonSerialize(as = ImmutableContentUri.class)
@JsonDeserialize(as = ImmutableContentUri.class)
public interface ContentUri {
  @Value.Parameter
  URI getUri();
}
