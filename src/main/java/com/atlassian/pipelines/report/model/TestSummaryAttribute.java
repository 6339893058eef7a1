/*
 * Marks carried in the attributes sets of the summary requests. UNKNOWN is the fallback for
 * lenient reads.
 */
package com.atlassian.pipelines.report.model;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

/**
 * A mark set on a test summary.
 */
public enum TestSummaryAttribute {
  FLAKY,
  QUARANTINED,
  @JsonEnumDefaultValue
  UNKNOWN
}
