/*
 * Defines one titled, typed entry in a report's data, which Jackson builds through
 * ImmutableRestReportData.Builder while ignoring unknown keys.
 */
package com.atlassian.pipelines.report.model;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import org.immutables.value.Value;

@Value.Immutable
@PipelinesImmutableStyle
@JsonDeserialize(builder = ImmutableRestReportData.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public interface RestReportData {
  String getTitle();

  Type getType();

  /**
   * Declared as Object, so the stored value is whatever Jackson produced from the JSON, and Type
   * tells callers how to read it.
   */
  Object getValue();

  enum Type {
    BOOLEAN,
    DATE,
    DURATION,
    LINK,
    NUMBER,
    PERCENTAGE,
    TEXT,
    UNKNOWN
  }
}
