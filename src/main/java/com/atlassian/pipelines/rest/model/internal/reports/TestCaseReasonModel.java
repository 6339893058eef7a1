/*
 * Holds the message that postTestCaseReason attaches to a test case. The message is nullable, so a
 * reason can be built and sent with no text.
 */
package com.atlassian.pipelines.rest.model.internal.reports;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import javax.annotation.Nullable;

import org.immutables.value.Value;

@Value.Immutable
@PipelinesImmutableStyle
@JsonDeserialize(builder = ImmutableTestCaseReasonModel.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public interface TestCaseReasonModel {
    @Nullable
    String getMessage();
}
