/*
 * Pairs a required test case with an optional reason, both read from JSON through the generated
 * builder, while unknown fields are dropped.
 */
package com.atlassian.pipelines.rest.model.internal.reports.internal;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.atlassian.pipelines.rest.model.internal.reports.TestCaseModel;
import com.atlassian.pipelines.rest.model.internal.reports.TestCaseReasonModel;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import javax.annotation.Nullable;

import org.immutables.value.Value;

@Value.Immutable
@PipelinesImmutableStyle
@JsonDeserialize(builder = ImmutableTestCaseModelInternal.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public interface TestCaseModelInternal {
    /**
     * Mandatory, so a body without test_case fails at build time instead of producing a
     * half-filled model.
     */
    @JsonProperty("test_case")
    TestCaseModel getTestCase();

    /**
     * Null when the body carries no reason, so callers must check before use.
     */
    @Nullable
    TestCaseReasonModel getReason();
}
