/*
 * Metrics of a test summary, each nullable so a payload can carry any subset. Without
 * @JsonProperty, the keys follow attribute names such as failureRate or p90DurationInMillis,
 * subject to the mapper's naming settings.
 */
package com.atlassian.pipelines.report.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import javax.annotation.Nullable;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(get = {"is*", "get*"}, init = "with*")
@JsonDeserialize(builder = ImmutableRestTestSummaryMetrics.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public interface RestTestSummaryMetrics {
  @Nullable
  Double getFailureRate();

  @Nullable
  Double getFailureCorrelation();

  @Nullable
  Long getVarianceInMillis();

  @Nullable
  Long getP90DurationInMillis();

  @Nullable
  Long getAverageDurationInMillis();

  @Nullable
  Long getFlakinessScore();

  @Nullable
  Double getNewFlakinessScore();
}
