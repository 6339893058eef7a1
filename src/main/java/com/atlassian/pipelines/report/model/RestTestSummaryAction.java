/*
 * Unknown JSON values map to UNKNOWN only if the mapper enables
 * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE; otherwise Jackson rejects them.
 */
package com.atlassian.pipelines.report.model;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

/**
 * The last action taken on a test summary.
 */
public enum RestTestSummaryAction {
  MARKED_FLAKY,
  MARKED_OK,
  MARKED_QUARANTINE,
  UNMARKED_QUARANTINE,
  @JsonEnumDefaultValue
  UNKNOWN
}
