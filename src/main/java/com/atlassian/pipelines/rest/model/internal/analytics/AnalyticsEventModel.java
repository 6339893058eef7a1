/*
 * Describes a named event with free-form attributes, built from JSON through the generated
 * builder. The name is required, and the attributes default to an empty map when absent.
 */
package com.atlassian.pipelines.rest.model.internal.analytics;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Map;

import org.immutables.value.Value;

@Value.Immutable
@PipelinesImmutableStyle
@JsonDeserialize(builder = ImmutableAnalyticsEventModel.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public interface AnalyticsEventModel {
    String getName();

    Map<String, Object> getAttributes();
}
