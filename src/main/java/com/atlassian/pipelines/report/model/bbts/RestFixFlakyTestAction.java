/*
 * Test action that points at an optional pull request and an optional pipeline. The nested objects
 * go through PullRequestModel's and PipelineModel's own builders, including their type defaults.
 */
package com.atlassian.pipelines.report.model.bbts;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.atlassian.pipelines.report.model.PipelineModel;
import com.atlassian.pipelines.report.model.PullRequestModel;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import javax.annotation.Nullable;

import org.immutables.value.Value;

@Value.Immutable
@PipelinesImmutableStyle
@JsonDeserialize(builder = ImmutableRestFixFlakyTestAction.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public interface RestFixFlakyTestAction extends RestTestAction {
    /**
     * The JSON key is pullrequest, written as one word.
     */
    @JsonProperty("pullrequest")
    @Nullable
    PullRequestModel getPullRequest();

    @JsonProperty("pipeline")
    @Nullable
    PipelineModel getPipeline();
}
