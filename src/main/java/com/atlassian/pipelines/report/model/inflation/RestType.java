/*
 * The tag values that each model's getType returns.
 */
package com.atlassian.pipelines.report.model.inflation;

/**
 * The inflatable document types of the report models.
 */
public enum RestType {
  REPORT,
  COMMIT,
  REPOSITORY,
  PIPELINE,
  PULL_REQUEST,
  USER
}
