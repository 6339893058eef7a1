/*
 * Request body that names several test summaries by UUID and carries an optional attribute set and
 * execution strategy. Unknown keys are dropped.
 */
package com.atlassian.pipelines.report.model;

import com.atlassian.bitbucketci.common.base.uuid.Uuid;
import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import org.immutables.value.Value;

@Value.Immutable
@PipelinesImmutableStyle
@JsonDeserialize(builder = ImmutableRestBatchUpdateTestSummaryRequest.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public interface RestBatchUpdateTestSummaryRequest {
  /**
   * The JSON key is test_uuids, not the attribute name testSummaryUuids.
   */
  @JsonProperty("test_uuids")
  List<Uuid> getTestSummaryUuids();

  @Nullable
  Set<TestSummaryAttribute> getAttributes();

  @JsonProperty("execution_strategy")
  @Nullable
  ExecutionStrategy getExecutionStrategy();
}
