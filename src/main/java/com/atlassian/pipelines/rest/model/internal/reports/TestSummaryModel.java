/*
 * Describes one test summary, the aggregated view of a test's executions, for JSON and API docs.
 * It holds its identity and names, custom properties, metrics, who changed it last and when, its
 * attribute set, its execution strategy and the last action taken, with counts per action. Jackson
 * builds it through the generated ImmutableTestSummaryModel builder and skips unknown fields.
 * Every property is marked nullable, so a missing field does not fail reading.
 */
package com.atlassian.pipelines.rest.model.internal.reports;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.atlassian.pipelines.report.model.ExecutionStrategy;
import com.atlassian.pipelines.report.model.TestSummaryAttribute;
import com.atlassian.pipelines.rest.model.v1.BitbucketInflatorModel;
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.OffsetDateTime;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import org.immutables.value.Value;

@ApiModel(
        "Information of a test summary that provides the aggregated view of test executions."
)
@JsonDeserialize(builder = ImmutableTestSummaryModel.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
@PipelinesImmutableStyle
@Value.Immutable
public interface TestSummaryModel {

    /**
     * The values name marking and unmarking a test as flaky, OK or quarantined. When the mapper's
     * default-enum feature is on, an unrecognized value is read as UNKNOWN instead of failing.
     */
    enum Action {
        MARKED_FLAKY,
        MARKED_OK,
        MARKED_QUARANTINE,
        UNMARKED_QUARANTINE,
        @JsonEnumDefaultValue
        UNKNOWN,
    }

    /**
     * This property and getName set no explicit JSON name, unlike their neighbours, so their wire
     * names come from the accessor names.
     */
    @ApiModelProperty("The uuid of this test summary.")
    @Nullable
    String getUuid();

    @ApiModelProperty("The fully qualified name of this test summary.")
    @JsonProperty("fully_qualified_name")
    @Nullable
    String getFullyQualifiedName();

    @ApiModelProperty("The class name of this specific test summary.")
    @JsonProperty("class_name")
    @Nullable
    String getClassName();

    @ApiModelProperty("The suite name of this specific test summary.")
    @JsonProperty("suite_name")
    @Nullable
    String getSuiteName();

    @ApiModelProperty("The name of this specific test summary.")
    @Nullable
    String getName();

    @ApiModelProperty("A list of custom properties for this test summary.")
    @JsonProperty("custom_properties")
    @Nullable
    List<TestCustomPropertyModel> getCustomProperties();

    @ApiModelProperty("The metrics of this test summary.")
    @JsonProperty("metrics")
    @Nullable
    TestSummaryMetricsModel getMetrics();

    @ApiModelProperty("The user who marked or unmarked the test summary as flaky.")
    @JsonProperty("last_updated_by_user")
    @Nullable
    BitbucketInflatorModel lastUpdatedByUser();

    @ApiModelProperty("The time when the summary was last updated.")
    @JsonProperty("last_updated_at")
    @Nullable
    OffsetDateTime lastUpdatedAt();

    @ApiModelProperty("Set of attributes for the test summary. (like flaky, etc)")
    @JsonProperty("attributes")
    @Nullable
    Set<TestSummaryAttribute> attributes();

    @ApiModelProperty("Execution Strategy for the test summary.")
    @JsonProperty("execution_strategy")
    @Nullable
    ExecutionStrategy executionStrategy();

    /**
     * This holds only the most recent action; the user and time of that same action are in
     * lastActionByUser and lastActionAt.
     */
    @ApiModelProperty("The last action taken on the test summary.")
    @JsonProperty("last_action_taken")
    @Nullable
    Action lastActionTaken();

    @ApiModelProperty("The user who took the last action.")
    @JsonProperty("last_action_by_user")
    @Nullable
    BitbucketInflatorModel lastActionByUser();

    @ApiModelProperty("The time at which the last action was take.")
    @JsonProperty("last_action_at")
    @Nullable
    OffsetDateTime lastActionAt();

    /**
     * The keys are plain strings, not Action values, so they are not checked against the enum, and
     * they may include names it lacks.
     */
    @ApiModelProperty("Counts of actions taken on the test summary, keyed by action type.")
    @JsonProperty("action_counts")
    @Nullable
    Map<String, Long> getActionCounts();
}
