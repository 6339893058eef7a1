/*
 * Holds an aggregate failure rate and an average duration read from a test summary body, and
 * either one may be absent.
 */
package com.atlassian.pipelines.rest.model.internal.reports;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import javax.annotation.Nullable;

import org.immutables.value.Value;

@Value.Immutable
@PipelinesImmutableStyle
@JsonDeserialize(builder = ImmutableTestSummaryMetricsModel.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public interface TestSummaryMetricsModel {
    /**
     * Boxed and nullable: null means no rate was sent, which is not the same as a rate of 0.0.
     */
    @JsonProperty("failure_rate")
    @Nullable
    Double getFailureRate();

    /**
     * In milliseconds, as the JSON name says, and null when the body does not report it.
     */
    @JsonProperty("average_duration_in_millis")
    @Nullable
    Long getAverageDurationInMillis();
}
