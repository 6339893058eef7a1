/*
 * Defines the JSON contract for a test action. Jackson picks the concrete class from the value of
 * the "type" property, and each action exposes a trigger UUID, an optional creating user and two
 * timestamps.
 */
package com.atlassian.pipelines.report.model.bbts;

import com.atlassian.pipelines.report.model.UserModel;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.time.OffsetDateTime;

import javax.annotation.Nullable;

/**
 * EXISTING_PROPERTY reads the type id from the implementation's own "type" property instead of
 * adding one, and visible = true still passes it to the subtype.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.EXISTING_PROPERTY,
    property = "type",
    visible = true
)
@JsonSubTypes({
    // Each name must match the "type" value its subtype writes, so output reads back into the same
    // class.
    @JsonSubTypes.Type(value = RestFixFlakyTestAction.class, name = "FIX_FLAKY_TEST"),
    @JsonSubTypes.Type(value = RestCreateJiraWorkItemAction.class, name = "CREATE_JIRA_WORK_ITEM"),
    @JsonSubTypes.Type(value = RestRemoveTestSummaryAction.class, name = "REMOVE_TEST_SUMMARY"),
})
@JsonIgnoreProperties(ignoreUnknown = true)
public interface RestTestAction {
    @JsonProperty("action_trigger_uuid")
    String getActionTriggerUuid();

    // Only member marked nullable.
    @Nullable
    @JsonProperty("created_by_user")
    UserModel getCreatedByUser();

    @JsonProperty("created_at")
    OffsetDateTime getCreatedAt();

    @JsonProperty("last_updated_at")
    OffsetDateTime getLastUpdatedAt();
}
