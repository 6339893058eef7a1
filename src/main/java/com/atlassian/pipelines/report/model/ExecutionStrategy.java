/*
 * Read from the execution_strategy request fields. Unknown JSON values become UNKNOWN only when
 * the mapper enables READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE.
 */
package com.atlassian.pipelines.report.model;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

/**
 * Whether the tests of a summary still run.
 */
public enum ExecutionStrategy {
  RUN,
  SKIP,
  @JsonEnumDefaultValue
  UNKNOWN
}
