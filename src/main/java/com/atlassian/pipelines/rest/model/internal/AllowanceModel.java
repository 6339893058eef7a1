package com.atlassian.pipelines.rest.model.internal;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.atlassian.pipelines.common.json.PipelinesInflationType;
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.OffsetDateTime;

import javax.annotation.Nullable;

import org.immutables.value.Value;

/**
 * Built through the generated builder. Unknown JSON fields are ignored, so new server fields do
 * not break parsing.
 */
@ApiModel("A Bitbucket Pipelines account allowance.")
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonDeserialize(builder = ImmutableAllowanceModel.Builder.class)
@PipelinesImmutableStyle
@Value.Immutable
public interface AllowanceModel {

    enum BillingPlanType {
        ANNUAL,
        MONTHLY,
        ACADEMIC,
        COMMUNITY,
        INTERNAL,
        LEGACY,
        /**
         * Jackson maps unrecognised plan names here only when the mapper enables reading unknown
         * enum values as the default.
         */
        @JsonEnumDefaultValue
        UNKNOWN,
    }

    @ApiModelProperty("The top level document type.")
    default PipelinesInflationType getType() {
        return PipelinesInflationType.ALLOWANCE;
    }

    /** start date of allowance */
    @ApiModelProperty(
            "The start date of the allowance, when the allowance is first valid (inclusive).")
    @JsonProperty("start_date")
    @Nullable
    OffsetDateTime getStartDate();

    /** end date of allowance */
    @ApiModelProperty("The end date of the allowance, when the allowance expires (inclusive).")
    @JsonProperty("end_date")
    @Nullable
    OffsetDateTime getEndDate();

    /** the number of seconds an account has used within its allowance */
    @ApiModelProperty("The number of seconds an allowance has used.")
    @JsonProperty("usage_seconds")
    @Value.Default
    default long getUsageSeconds() {
        // An absent usage_seconds reads as 0, not null.
        return 0L;
    }

    /** the number of seconds the allowance is entitled to within the allowance time period */
    @JsonProperty("quota_seconds")
    @ApiModelProperty(
        "The number of seconds an allowance is entitled to this time period,"
                + " defined by the startDate and endDate."
    )
    @Value.Default
    default long getQuotaSeconds() {
        return 0L;
    }

    /** the remaining number of seconds within the allowance time period */
    @JsonProperty("remaining_seconds")
    @ApiModelProperty("The number of seconds remaining in the allowance for this time period.")
    @Value.Default
    default long getRemainingSeconds() {
        // Stored as supplied; nothing here derives it from quota and usage. For example, quota
        // 3000 with usage 1000 does not by itself produce 2000.
        return 0L;
    }

    /** the number of seconds included in the pricing plan */
    @JsonProperty("included_seconds")
    @ApiModelProperty("The number of seconds included in the plan.")
    @Value.Default
    default long getIncludedSeconds() {
        return 0L;
    }

    /**
     * An absent field gives null. UNKNOWN only appears for a value that is present but not
     * recognised.
     */
    @JsonProperty("billing_plan_type")
    @ApiModelProperty("The billing plan type of the account.")
    @Nullable
    BillingPlanType getBillingPlanType();

    /**
     * if the quota represents a hard limit (ie the account can not exceed the quota if it no
     * longer has quota) when true
     */
    @ApiModelProperty("True if the usage can not exceed the quota value.")
    @Nullable
    Boolean getLimited();

    /** if the team is on a paid plan */
    @JsonProperty("is_paid")
    @ApiModelProperty("True if the team is on a Bitbucket paid plan.")
    @Nullable
    Boolean isPaid();

    /** if the team is on a premium plan */
    @JsonProperty("is_premium")
    @ApiModelProperty("True if the team is on a Bitbucket premium plan.")
    @Nullable
    Boolean isPremium();

    /** if the user is in the trusted tier */
    @JsonProperty("is_trusted")
    @ApiModelProperty("True if the user is in the trusted tier.")
    @Nullable
    Boolean isTrusted();

    /**
     * Left out of serialized JSON when null, instead of being written as null.
     */
    @JsonProperty("runner_concurrency_limit")
    @ApiModelProperty("Concurrent runner builds limit.")
    @Nullable
    @JsonInclude(JsonInclude.Include.NON_NULL)
    Integer getRunnerConcurrencyLimit();

    /**
     * Primitive with default false, so a missing field can't be told apart from an explicit false.
     */
    @JsonProperty("is_premium_runners")
    @ApiModelProperty("True if premium runners is enabled.")
    @Value.Default
    default boolean isPremiumRunners() {
        return false;
    }

    /**
     * Boxed and nullable: missing means null, unlike the long second counts above, which fall back
     * to 0.
     */
    @JsonProperty("free_seconds")
    @ApiModelProperty("The number of free seconds available in the allowance.")
    @Nullable
    Long getFreeSeconds();
}
