/*
 * Same nullable attributes and execution_strategy fields as RestBatchUpdateTestSummaryRequest, but
 * with no UUID list. Its builder setters are named with*.
 */
package com.atlassian.pipelines.report.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Set;

import javax.annotation.Nullable;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(get = {"is*", "get*"}, init = "with*")
@JsonDeserialize(builder = ImmutableRestMarkTestSummaryRequest.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public interface RestMarkTestSummaryRequest {
  // An absent attributes key leaves null rather than an empty set.
  @Nullable
  Set<TestSummaryAttribute> getAttributes();

  @JsonProperty("execution_strategy")
  @Nullable
  ExecutionStrategy getExecutionStrategy();
}
