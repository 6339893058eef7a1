/*
 * Action with no attributes of its own. It carries only what RestTestAction declares, and any
 * extra JSON keys are ignored.
 */
package com.atlassian.pipelines.report.model.bbts;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import org.immutables.value.Value;

@Value.Immutable
@PipelinesImmutableStyle
@JsonDeserialize(builder = ImmutableRestRemoveTestSummaryAction.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public interface RestRemoveTestSummaryAction extends RestTestAction {}
