/*
 * Defines an immutable test summary that Jackson builds through ImmutableRestTestSummary.Builder.
 * The style turns is* and get* accessors into attribute names and names builder setters with*,
 * which matches Jackson's default builder prefix.
 */
package com.atlassian.pipelines.report.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.time.OffsetDateTime;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(
    get = {"is*", "get*"},
    init = "with*")
@JsonDeserialize(builder = ImmutableRestTestSummary.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public interface RestTestSummary {

  // uuid is the only attribute without @Nullable, so building a summary that never set it fails.
  String getUuid();

  @Nullable
  String getFullyQualifiedName();

  @Nullable
  String getSuiteName();

  @Nullable
  String getClassName();

  @Nullable
  String getName();

  // Nullable collections keep null distinct from empty, so callers must check for null before
  // iterating.
  @Nullable
  List<RestCustomProperty> getCustomProperties();

  @Nullable
  RestTestSummaryMetrics getMetrics();

  @Nullable
  Boolean getMarkedFlaky();

  @Nullable
  Boolean getMarkedQuarantine();

  @Nullable
  Set<TestSummaryAttribute> getAttributes();

  @Nullable
  ExecutionStrategy getExecutionStrategy();

  @Nullable
  OffsetDateTime getMetricsUpdatedTime();

  @Nullable
  OffsetDateTime getLastActionAt();

  @Nullable
  RestTestSummaryAction getLastActionTaken();

  @Nullable
  String getActorUuid();

  @Nullable
  String getLastActionByUser();

  // Maps each string key to a count, or is null when no counts were given.
  @Nullable
  Map<String, Long> getActionCounts();
}
