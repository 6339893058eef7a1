/*
 * An immutable value holding a single boolean, built from the REST test-management model by the
 * static from() method.
 */
package com.atlassian.pipelines.runner.api.model.test.testmanagement;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.atlassian.pipelines.rest.model.internal.reports.TestManagementDefinitionModel;

import org.immutables.value.Value;

/**
 * Whether the step's test results go to test management.
 */
@Value.Immutable
@PipelinesImmutableStyle
public interface TestManagementDefinition {

  @Value.Parameter
  boolean isEnabled();

  static TestManagementDefinition from(final TestManagementDefinitionModel definition) {
    // Boolean.TRUE.equals makes a null or false flag read as false, so only an explicit true turns
    // it on.
    return ImmutableTestManagementDefinition.of(Boolean.TRUE.equals(definition.isEnabled()));
  }
}
