/*
 * Pairs a flag name with a value of any type T. The concrete type of the value depends on the type
 * the caller asks Jackson to bind.
 */
package com.atlassian.pipelines.rest.model.v1.step;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import org.immutables.value.Value;

@Value.Immutable
@PipelinesImmutableStyle
@JsonDeserialize(builder = ImmutableFeatureFlagModel.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public interface FeatureFlagModel<T> {

  String getName();

  T getValue();
}
