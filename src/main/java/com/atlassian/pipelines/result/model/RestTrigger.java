/*
 * Declares the polymorphic pipeline trigger. Jackson reads the type property already present in
 * the incoming JSON to pick one of the listed subtypes, and falls back to RestUnknownTrigger when
 * the name matches none of them. Every trigger exposes an optional timestamp and a type drawn from
 * the nested enum, whose UNKNOWN constant is the default for unrecognized values.
 */
package com.atlassian.pipelines.result.model;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.OffsetDateTime;

import javax.annotation.Nullable;

@ApiModel(value = "Represents the trigger of a pipeline.")
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.EXISTING_PROPERTY,
    property = "type",
    defaultImpl = RestUnknownTrigger.class)
@JsonSubTypes({
                // A trigger class left out of this list cannot be chosen by name, and its JSON is
                // read as RestUnknownTrigger.
                @JsonSubTypes.Type(value = RestPushTrigger.class),
                @JsonSubTypes.Type(value = RestManualTrigger.class),
                @JsonSubTypes.Type(value = RestScheduledTrigger.class),
                @JsonSubTypes.Type(value = RestOnDemandTrigger.class),
                @JsonSubTypes.Type(value = RestParentStepTrigger.class),
                @JsonSubTypes.Type(value = RestRepositoryPushTrigger.class),
                @JsonSubTypes.Type(value = RestPullRequestPushTrigger.class),
                @JsonSubTypes.Type(value = RestPullRequestCreatedTrigger.class),
                @JsonSubTypes.Type(value = RestPullRequestUpdatedTrigger.class),
                @JsonSubTypes.Type(value = RestPullRequestRejectedTrigger.class),
                @JsonSubTypes.Type(value = RestPullRequestFulfilledTrigger.class),
                @JsonSubTypes.Type(value = RestPullRequestReviewerStatusUpdatedTrigger.class),
                @JsonSubTypes.Type(value = RestPipelineCompletedTrigger.class),
                @JsonSubTypes.Type(value = RestDeploymentCompletedTrigger.class),
                @JsonSubTypes.Type(value = RestFixFailedStepTrigger.class),
                @JsonSubTypes.Type(value = RestPullRequestAgentSessionCreatedTrigger.class),
                @JsonSubTypes.Type(value = RestFlakyTestDetectedTrigger.class),
                @JsonSubTypes.Type(value = RestFixFlakyTestTrigger.class),
                @JsonSubTypes.Type(value = RestOptimizeTestTrigger.class),
                @JsonSubTypes.Type(value = RestCleanupTestTrigger.class),
                @JsonSubTypes.Type(value = RestPackageArtifactCreatedTrigger.class)
})
public interface RestTrigger {

    // Null is allowed, so a trigger may carry no timestamp.
    @Nullable
    @ApiModelProperty(value = "The datetime when the pipeline creation request was initiated in our system.")
    OffsetDateTime getTimestamp();

    @ApiModelProperty(value = "The type of pipeline trigger.")
    Type getType();

    // By default Jackson reads and writes each constant by its name exactly as written, so
    // renaming one, such as PULLREQUEST_CREATED, changes the text it matches.
    enum Type {
        PUSH,
        MANUAL,
        SCHEDULED,
        ON_DEMAND,
        PARENT_STEP,
        REPOSITORY_PUSH,
        PULL_REQUEST_PUSH,
        PULLREQUEST_CREATED,
        PULLREQUEST_UPDATED,
        PULLREQUEST_REJECTED,
        PULLREQUEST_FULFILLED,
        PULLREQUEST_REVIEWER_STATUS_UPDATED,
        PIPELINE_COMPLETED,
        DEPLOYMENT_COMPLETED,
        FIX_FAILED_STEP,
        PULL_REQUEST_AGENT_SESSION_CREATED,
        FLAKY_TEST_DETECTED,
        FIX_FLAKY_TEST,
        OPTIMIZE_TEST,
        CLEANUP_TEST,
        PACKAGE_ARTIFACT_CREATED,
        /**
         * An unrecognized type value lands here only when the mapper enables reading unknown enum
         * values as the default.
         */
        @JsonEnumDefaultValue
        UNKNOWN
    }
}
