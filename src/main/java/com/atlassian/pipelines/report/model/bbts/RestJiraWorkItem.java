/*
 * Work item reference in which key and link are mandatory and the cloud id is optional. Unknown
 * keys in the response are dropped.
 */
package com.atlassian.pipelines.report.model.bbts;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import javax.annotation.Nullable;

import org.immutables.value.Value;

@Value.Immutable
@PipelinesImmutableStyle
@JsonDeserialize(builder = ImmutableRestJiraWorkItem.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public interface RestJiraWorkItem {
    @JsonProperty("issue_key")
    String getIssueKey();

    @JsonProperty("issue_link")
    String getIssueLink();

    /**
     * Nullable, so an absent selected_cloud_id gives null instead of a build failure.
     */
    @JsonProperty("selected_cloud_id")
    @Nullable
    String getSelectedCloudId();
}
