package com.atlassian.pipelines.rest.model.internal;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.primitives.Booleans;
import com.google.common.primitives.Longs;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link AllowanceModel}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableAllowanceModel.builder()}.
 */
@Generated(from = "AllowanceModel", generator = "Immutables")
@SuppressWarnings({"all"})
@JsonIgnoreProperties(ignoreUnknown = true)
public final class ImmutableAllowanceModel implements AllowanceModel {
  private final @Nullable OffsetDateTime startDate;
  private final @Nullable OffsetDateTime endDate;
  private final long usageSeconds;
  private final long quotaSeconds;
  private final long remainingSeconds;
  private final long includedSeconds;
  private final @Nullable AllowanceModel.BillingPlanType billingPlanType;
  private final @Nullable Boolean limited;
  private final @Nullable Boolean paid;
  private final @Nullable Boolean premium;
  private final @Nullable Boolean trusted;
  private final @Nullable Integer runnerConcurrencyLimit;
  private final boolean premiumRunners;
  private final @Nullable Long freeSeconds;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutableAllowanceModel(ImmutableAllowanceModel.Builder builder) {
    this.startDate = builder.startDate;
    this.endDate = builder.endDate;
    this.billingPlanType = builder.billingPlanType;
    this.limited = builder.limited;
    this.paid = builder.paid;
    this.premium = builder.premium;
    this.trusted = builder.trusted;
    this.runnerConcurrencyLimit = builder.runnerConcurrencyLimit;
    this.freeSeconds = builder.freeSeconds;
    if (builder.usageSecondsIsSet()) {
      initShim.withUsageSeconds(builder.usageSeconds);
    }
    if (builder.quotaSecondsIsSet()) {
      initShim.withQuotaSeconds(builder.quotaSeconds);
    }
    if (builder.remainingSecondsIsSet()) {
      initShim.withRemainingSeconds(builder.remainingSeconds);
    }
    if (builder.includedSecondsIsSet()) {
      initShim.withIncludedSeconds(builder.includedSeconds);
    }
    if (builder.premiumRunnersIsSet()) {
      initShim.withPremiumRunners(builder.premiumRunners);
    }
    this.usageSeconds = initShim.getUsageSeconds();
    this.quotaSeconds = initShim.getQuotaSeconds();
    this.remainingSeconds = initShim.getRemainingSeconds();
    this.includedSeconds = initShim.getIncludedSeconds();
    this.premiumRunners = initShim.isPremiumRunners();
    this.initShim = null;
  }

  private ImmutableAllowanceModel(
      @Nullable OffsetDateTime startDate,
      @Nullable OffsetDateTime endDate,
      long usageSeconds,
      long quotaSeconds,
      long remainingSeconds,
      long includedSeconds,
      @Nullable AllowanceModel.BillingPlanType billingPlanType,
      @Nullable Boolean limited,
      @Nullable Boolean paid,
      @Nullable Boolean premium,
      @Nullable Boolean trusted,
      @Nullable Integer runnerConcurrencyLimit,
      boolean premiumRunners,
      @Nullable Long freeSeconds) {
    this.startDate = startDate;
    this.endDate = endDate;
    this.usageSeconds = usageSeconds;
    this.quotaSeconds = quotaSeconds;
    this.remainingSeconds = remainingSeconds;
    this.includedSeconds = includedSeconds;
    this.billingPlanType = billingPlanType;
    this.limited = limited;
    this.paid = paid;
    this.premium = premium;
    this.trusted = trusted;
    this.runnerConcurrencyLimit = runnerConcurrencyLimit;
    this.premiumRunners = premiumRunners;
    this.freeSeconds = freeSeconds;
    this.initShim = null;
  }

  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "AllowanceModel", generator = "Immutables")
  private final class InitShim {
    private byte usageSecondsBuildStage = STAGE_UNINITIALIZED;
    private long usageSeconds;

    long getUsageSeconds() {
      if (usageSecondsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (usageSecondsBuildStage == STAGE_UNINITIALIZED) {
        usageSecondsBuildStage = STAGE_INITIALIZING;
        long computedValue = getUsageSecondsInitialize();
        this.usageSeconds = computedValue;
        usageSecondsBuildStage = STAGE_INITIALIZED;
      }
      return usageSeconds;
    }

    void withUsageSeconds(long usageSeconds) {
      this.usageSeconds = usageSeconds;
      usageSecondsBuildStage = STAGE_INITIALIZED;
    }

    private byte quotaSecondsBuildStage = STAGE_UNINITIALIZED;
    private long quotaSeconds;

    long getQuotaSeconds() {
      if (quotaSecondsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (quotaSecondsBuildStage == STAGE_UNINITIALIZED) {
        quotaSecondsBuildStage = STAGE_INITIALIZING;
        long computedValue = getQuotaSecondsInitialize();
        this.quotaSeconds = computedValue;
        quotaSecondsBuildStage = STAGE_INITIALIZED;
      }
      return quotaSeconds;
    }

    void withQuotaSeconds(long quotaSeconds) {
      this.quotaSeconds = quotaSeconds;
      quotaSecondsBuildStage = STAGE_INITIALIZED;
    }

    private byte remainingSecondsBuildStage = STAGE_UNINITIALIZED;
    private long remainingSeconds;

    long getRemainingSeconds() {
      if (remainingSecondsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (remainingSecondsBuildStage == STAGE_UNINITIALIZED) {
        remainingSecondsBuildStage = STAGE_INITIALIZING;
        long computedValue = getRemainingSecondsInitialize();
        this.remainingSeconds = computedValue;
        remainingSecondsBuildStage = STAGE_INITIALIZED;
      }
      return remainingSeconds;
    }

    void withRemainingSeconds(long remainingSeconds) {
      this.remainingSeconds = remainingSeconds;
      remainingSecondsBuildStage = STAGE_INITIALIZED;
    }

    private byte includedSecondsBuildStage = STAGE_UNINITIALIZED;
    private long includedSeconds;

    long getIncludedSeconds() {
      if (includedSecondsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (includedSecondsBuildStage == STAGE_UNINITIALIZED) {
        includedSecondsBuildStage = STAGE_INITIALIZING;
        long computedValue = getIncludedSecondsInitialize();
        this.includedSeconds = computedValue;
        includedSecondsBuildStage = STAGE_INITIALIZED;
      }
      return includedSeconds;
    }

    void withIncludedSeconds(long includedSeconds) {
      this.includedSeconds = includedSeconds;
      includedSecondsBuildStage = STAGE_INITIALIZED;
    }

    private byte premiumRunnersBuildStage = STAGE_UNINITIALIZED;
    private boolean premiumRunners;

    boolean isPremiumRunners() {
      if (premiumRunnersBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (premiumRunnersBuildStage == STAGE_UNINITIALIZED) {
        premiumRunnersBuildStage = STAGE_INITIALIZING;
        boolean computedValue = isPremiumRunnersInitialize();
        this.premiumRunners = computedValue;
        premiumRunnersBuildStage = STAGE_INITIALIZED;
      }
      return premiumRunners;
    }

    void withPremiumRunners(boolean premiumRunners) {
      this.premiumRunners = premiumRunners;
      premiumRunnersBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (usageSecondsBuildStage == STAGE_INITIALIZING) attributes.add("usageSeconds");
      if (quotaSecondsBuildStage == STAGE_INITIALIZING) attributes.add("quotaSeconds");
      if (remainingSecondsBuildStage == STAGE_INITIALIZING) attributes.add("remainingSeconds");
      if (includedSecondsBuildStage == STAGE_INITIALIZING) attributes.add("includedSeconds");
      if (premiumRunnersBuildStage == STAGE_INITIALIZING) attributes.add("premiumRunners");
      return "Cannot build AllowanceModel, attribute initializers form cycle " + attributes;
    }
  }

  private long getUsageSecondsInitialize() {
    return AllowanceModel.super.getUsageSeconds();
  }

  private long getQuotaSecondsInitialize() {
    return AllowanceModel.super.getQuotaSeconds();
  }

  private long getRemainingSecondsInitialize() {
    return AllowanceModel.super.getRemainingSeconds();
  }

  private long getIncludedSecondsInitialize() {
    return AllowanceModel.super.getIncludedSeconds();
  }

  private boolean isPremiumRunnersInitialize() {
    return AllowanceModel.super.isPremiumRunners();
  }

  /**
   * @return The value of the {@code startDate} attribute
   */
  @JsonProperty("start_date")
  @Override
  public @Nullable OffsetDateTime getStartDate() {
    return startDate;
  }

  /**
   * @return The value of the {@code endDate} attribute
   */
  @JsonProperty("end_date")
  @Override
  public @Nullable OffsetDateTime getEndDate() {
    return endDate;
  }

  /**
   * @return The value of the {@code usageSeconds} attribute
   */
  @JsonProperty("usage_seconds")
  @Override
  public long getUsageSeconds() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getUsageSeconds()
        : this.usageSeconds;
  }

  /**
   * @return The value of the {@code quotaSeconds} attribute
   */
  @JsonProperty("quota_seconds")
  @Override
  public long getQuotaSeconds() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getQuotaSeconds()
        : this.quotaSeconds;
  }

  /**
   * @return The value of the {@code remainingSeconds} attribute
   */
  @JsonProperty("remaining_seconds")
  @Override
  public long getRemainingSeconds() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getRemainingSeconds()
        : this.remainingSeconds;
  }

  /**
   * @return The value of the {@code includedSeconds} attribute
   */
  @JsonProperty("included_seconds")
  @Override
  public long getIncludedSeconds() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getIncludedSeconds()
        : this.includedSeconds;
  }

  /**
   * @return The value of the {@code billingPlanType} attribute
   */
  @JsonProperty("billing_plan_type")
  @Override
  public @Nullable AllowanceModel.BillingPlanType getBillingPlanType() {
    return billingPlanType;
  }

  /**
   * @return The value of the {@code limited} attribute
   */
  @JsonProperty("limited")
  @Override
  public @Nullable Boolean getLimited() {
    return limited;
  }

  /**
   * @return The value of the {@code paid} attribute
   */
  @JsonProperty("is_paid")
  @Override
  public @Nullable Boolean isPaid() {
    return paid;
  }

  /**
   * @return The value of the {@code premium} attribute
   */
  @JsonProperty("is_premium")
  @Override
  public @Nullable Boolean isPremium() {
    return premium;
  }

  /**
   * @return The value of the {@code trusted} attribute
   */
  @JsonProperty("is_trusted")
  @Override
  public @Nullable Boolean isTrusted() {
    return trusted;
  }

  /**
   * @return The value of the {@code runnerConcurrencyLimit} attribute
   */
  @JsonProperty("runner_concurrency_limit")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  @Override
  public @Nullable Integer getRunnerConcurrencyLimit() {
    return runnerConcurrencyLimit;
  }

  /**
   * @return The value of the {@code premiumRunners} attribute
   */
  @JsonProperty("is_premium_runners")
  @Override
  public boolean isPremiumRunners() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isPremiumRunners()
        : this.premiumRunners;
  }

  /**
   * @return The value of the {@code freeSeconds} attribute
   */
  @JsonProperty("free_seconds")
  @Override
  public @Nullable Long getFreeSeconds() {
    return freeSeconds;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AllowanceModel#getStartDate() startDate} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for startDate (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAllowanceModel withStartDate(@Nullable OffsetDateTime value) {
    if (this.startDate == value) return this;
    return new ImmutableAllowanceModel(
        value,
        this.endDate,
        this.usageSeconds,
        this.quotaSeconds,
        this.remainingSeconds,
        this.includedSeconds,
        this.billingPlanType,
        this.limited,
        this.paid,
        this.premium,
        this.trusted,
        this.runnerConcurrencyLimit,
        this.premiumRunners,
        this.freeSeconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AllowanceModel#getEndDate() endDate} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for endDate (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAllowanceModel withEndDate(@Nullable OffsetDateTime value) {
    if (this.endDate == value) return this;
    return new ImmutableAllowanceModel(
        this.startDate,
        value,
        this.usageSeconds,
        this.quotaSeconds,
        this.remainingSeconds,
        this.includedSeconds,
        this.billingPlanType,
        this.limited,
        this.paid,
        this.premium,
        this.trusted,
        this.runnerConcurrencyLimit,
        this.premiumRunners,
        this.freeSeconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AllowanceModel#getUsageSeconds() usageSeconds} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for usageSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAllowanceModel withUsageSeconds(long value) {
    if (this.usageSeconds == value) return this;
    return new ImmutableAllowanceModel(
        this.startDate,
        this.endDate,
        value,
        this.quotaSeconds,
        this.remainingSeconds,
        this.includedSeconds,
        this.billingPlanType,
        this.limited,
        this.paid,
        this.premium,
        this.trusted,
        this.runnerConcurrencyLimit,
        this.premiumRunners,
        this.freeSeconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AllowanceModel#getQuotaSeconds() quotaSeconds} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for quotaSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAllowanceModel withQuotaSeconds(long value) {
    if (this.quotaSeconds == value) return this;
    return new ImmutableAllowanceModel(
        this.startDate,
        this.endDate,
        this.usageSeconds,
        value,
        this.remainingSeconds,
        this.includedSeconds,
        this.billingPlanType,
        this.limited,
        this.paid,
        this.premium,
        this.trusted,
        this.runnerConcurrencyLimit,
        this.premiumRunners,
        this.freeSeconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AllowanceModel#getRemainingSeconds() remainingSeconds} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for remainingSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAllowanceModel withRemainingSeconds(long value) {
    if (this.remainingSeconds == value) return this;
    return new ImmutableAllowanceModel(
        this.startDate,
        this.endDate,
        this.usageSeconds,
        this.quotaSeconds,
        value,
        this.includedSeconds,
        this.billingPlanType,
        this.limited,
        this.paid,
        this.premium,
        this.trusted,
        this.runnerConcurrencyLimit,
        this.premiumRunners,
        this.freeSeconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AllowanceModel#getIncludedSeconds() includedSeconds} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for includedSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAllowanceModel withIncludedSeconds(long value) {
    if (this.includedSeconds == value) return this;
    return new ImmutableAllowanceModel(
        this.startDate,
        this.endDate,
        this.usageSeconds,
        this.quotaSeconds,
        this.remainingSeconds,
        value,
        this.billingPlanType,
        this.limited,
        this.paid,
        this.premium,
        this.trusted,
        this.runnerConcurrencyLimit,
        this.premiumRunners,
        this.freeSeconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AllowanceModel#getBillingPlanType() billingPlanType} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for billingPlanType (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAllowanceModel withBillingPlanType(@Nullable AllowanceModel.BillingPlanType value) {
    if (this.billingPlanType == value) return this;
    return new ImmutableAllowanceModel(
        this.startDate,
        this.endDate,
        this.usageSeconds,
        this.quotaSeconds,
        this.remainingSeconds,
        this.includedSeconds,
        value,
        this.limited,
        this.paid,
        this.premium,
        this.trusted,
        this.runnerConcurrencyLimit,
        this.premiumRunners,
        this.freeSeconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AllowanceModel#getLimited() limited} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for limited (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAllowanceModel withLimited(@Nullable Boolean value) {
    if (Objects.equals(this.limited, value)) return this;
    return new ImmutableAllowanceModel(
        this.startDate,
        this.endDate,
        this.usageSeconds,
        this.quotaSeconds,
        this.remainingSeconds,
        this.includedSeconds,
        this.billingPlanType,
        value,
        this.paid,
        this.premium,
        this.trusted,
        this.runnerConcurrencyLimit,
        this.premiumRunners,
        this.freeSeconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AllowanceModel#isPaid() paid} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for paid (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAllowanceModel withPaid(@Nullable Boolean value) {
    if (Objects.equals(this.paid, value)) return this;
    return new ImmutableAllowanceModel(
        this.startDate,
        this.endDate,
        this.usageSeconds,
        this.quotaSeconds,
        this.remainingSeconds,
        this.includedSeconds,
        this.billingPlanType,
        this.limited,
        value,
        this.premium,
        this.trusted,
        this.runnerConcurrencyLimit,
        this.premiumRunners,
        this.freeSeconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AllowanceModel#isPremium() premium} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for premium (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAllowanceModel withPremium(@Nullable Boolean value) {
    if (Objects.equals(this.premium, value)) return this;
    return new ImmutableAllowanceModel(
        this.startDate,
        this.endDate,
        this.usageSeconds,
        this.quotaSeconds,
        this.remainingSeconds,
        this.includedSeconds,
        this.billingPlanType,
        this.limited,
        this.paid,
        value,
        this.trusted,
        this.runnerConcurrencyLimit,
        this.premiumRunners,
        this.freeSeconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AllowanceModel#isTrusted() trusted} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for trusted (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAllowanceModel withTrusted(@Nullable Boolean value) {
    if (Objects.equals(this.trusted, value)) return this;
    return new ImmutableAllowanceModel(
        this.startDate,
        this.endDate,
        this.usageSeconds,
        this.quotaSeconds,
        this.remainingSeconds,
        this.includedSeconds,
        this.billingPlanType,
        this.limited,
        this.paid,
        this.premium,
        value,
        this.runnerConcurrencyLimit,
        this.premiumRunners,
        this.freeSeconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AllowanceModel#getRunnerConcurrencyLimit() runnerConcurrencyLimit} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for runnerConcurrencyLimit (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAllowanceModel withRunnerConcurrencyLimit(@Nullable Integer value) {
    if (Objects.equals(this.runnerConcurrencyLimit, value)) return this;
    return new ImmutableAllowanceModel(
        this.startDate,
        this.endDate,
        this.usageSeconds,
        this.quotaSeconds,
        this.remainingSeconds,
        this.includedSeconds,
        this.billingPlanType,
        this.limited,
        this.paid,
        this.premium,
        this.trusted,
        value,
        this.premiumRunners,
        this.freeSeconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AllowanceModel#isPremiumRunners() premiumRunners} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for premiumRunners
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAllowanceModel withPremiumRunners(boolean value) {
    if (this.premiumRunners == value) return this;
    return new ImmutableAllowanceModel(
        this.startDate,
        this.endDate,
        this.usageSeconds,
        this.quotaSeconds,
        this.remainingSeconds,
        this.includedSeconds,
        this.billingPlanType,
        this.limited,
        this.paid,
        this.premium,
        this.trusted,
        this.runnerConcurrencyLimit,
        value,
        this.freeSeconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AllowanceModel#getFreeSeconds() freeSeconds} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for freeSeconds (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAllowanceModel withFreeSeconds(@Nullable Long value) {
    if (Objects.equals(this.freeSeconds, value)) return this;
    return new ImmutableAllowanceModel(
        this.startDate,
        this.endDate,
        this.usageSeconds,
        this.quotaSeconds,
        this.remainingSeconds,
        this.includedSeconds,
        this.billingPlanType,
        this.limited,
        this.paid,
        this.premium,
        this.trusted,
        this.runnerConcurrencyLimit,
        this.premiumRunners,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAllowanceModel} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAllowanceModel
        && equalsByValue((ImmutableAllowanceModel) another);
  }

  private boolean equalsByValue(ImmutableAllowanceModel another) {
    return Objects.equals(startDate, another.startDate)
        && Objects.equals(endDate, another.endDate)
        && usageSeconds == another.usageSeconds
        && quotaSeconds == another.quotaSeconds
        && remainingSeconds == another.remainingSeconds
        && includedSeconds == another.includedSeconds
        && Objects.equals(billingPlanType, another.billingPlanType)
        && Objects.equals(limited, another.limited)
        && Objects.equals(paid, another.paid)
        && Objects.equals(premium, another.premium)
        && Objects.equals(trusted, another.trusted)
        && Objects.equals(runnerConcurrencyLimit, another.runnerConcurrencyLimit)
        && premiumRunners == another.premiumRunners
        && Objects.equals(freeSeconds, another.freeSeconds);
  }

  /**
   * Computes a hash code from attributes: {@code startDate}, {@code endDate}, {@code usageSeconds}, {@code quotaSeconds}, {@code remainingSeconds}, {@code includedSeconds}, {@code billingPlanType}, {@code limited}, {@code paid}, {@code premium}, {@code trusted}, {@code runnerConcurrencyLimit}, {@code premiumRunners}, {@code freeSeconds}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(startDate);
    h += (h << 5) + Objects.hashCode(endDate);
    h += (h << 5) + Longs.hashCode(usageSeconds);
    h += (h << 5) + Longs.hashCode(quotaSeconds);
    h += (h << 5) + Longs.hashCode(remainingSeconds);
    h += (h << 5) + Longs.hashCode(includedSeconds);
    h += (h << 5) + Objects.hashCode(billingPlanType);
    h += (h << 5) + Objects.hashCode(limited);
    h += (h << 5) + Objects.hashCode(paid);
    h += (h << 5) + Objects.hashCode(premium);
    h += (h << 5) + Objects.hashCode(trusted);
    h += (h << 5) + Objects.hashCode(runnerConcurrencyLimit);
    h += (h << 5) + Booleans.hashCode(premiumRunners);
    h += (h << 5) + Objects.hashCode(freeSeconds);
    return h;
  }

  /**
   * Prints the immutable value {@code AllowanceModel} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("AllowanceModel")
        .omitNullValues()
        .add("startDate", startDate)
        .add("endDate", endDate)
        .add("usageSeconds", usageSeconds)
        .add("quotaSeconds", quotaSeconds)
        .add("remainingSeconds", remainingSeconds)
        .add("includedSeconds", includedSeconds)
        .add("billingPlanType", billingPlanType)
        .add("limited", limited)
        .add("paid", paid)
        .add("premium", premium)
        .add("trusted", trusted)
        .add("runnerConcurrencyLimit", runnerConcurrencyLimit)
        .add("premiumRunners", premiumRunners)
        .add("freeSeconds", freeSeconds)
        .toString();
  }

  /**
   * Construct a new immutable {@code AllowanceModel} instance.
   * @param instance The instance from which to copy values
   * @return A copied immutable AllowanceModel instance
   */
  public static AllowanceModel copyOf(AllowanceModel instance) {
    if (instance instanceof ImmutableAllowanceModel) {
      return (ImmutableAllowanceModel) instance;
    }
    return ImmutableAllowanceModel.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAllowanceModel ImmutableAllowanceModel}.
   * <pre>
   * ImmutableAllowanceModel.builder()
   *    .withStartDate(java.time.OffsetDateTime | null) // nullable {@link AllowanceModel#getStartDate() startDate}
   *    .withEndDate(java.time.OffsetDateTime | null) // nullable {@link AllowanceModel#getEndDate() endDate}
   *    .withUsageSeconds(long) // optional {@link AllowanceModel#getUsageSeconds() usageSeconds}
   *    .withQuotaSeconds(long) // optional {@link AllowanceModel#getQuotaSeconds() quotaSeconds}
   *    .withRemainingSeconds(long) // optional {@link AllowanceModel#getRemainingSeconds() remainingSeconds}
   *    .withIncludedSeconds(long) // optional {@link AllowanceModel#getIncludedSeconds() includedSeconds}
   *    .withBillingPlanType(com.atlassian.pipelines.rest.model.internal.AllowanceModel.BillingPlanType | null) // nullable {@link AllowanceModel#getBillingPlanType() billingPlanType}
   *    .withLimited(Boolean | null) // nullable {@link AllowanceModel#getLimited() limited}
   *    .withPaid(Boolean | null) // nullable {@link AllowanceModel#isPaid() paid}
   *    .withPremium(Boolean | null) // nullable {@link AllowanceModel#isPremium() premium}
   *    .withTrusted(Boolean | null) // nullable {@link AllowanceModel#isTrusted() trusted}
   *    .withRunnerConcurrencyLimit(Integer | null) // nullable {@link AllowanceModel#getRunnerConcurrencyLimit() runnerConcurrencyLimit}
   *    .withPremiumRunners(boolean) // optional {@link AllowanceModel#isPremiumRunners() premiumRunners}
   *    .withFreeSeconds(Long | null) // nullable {@link AllowanceModel#getFreeSeconds() freeSeconds}
   *    .build();
   * </pre>
   * @return A new ImmutableAllowanceModel builder
   */
  public static ImmutableAllowanceModel.Builder builder() {
    return new ImmutableAllowanceModel.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAllowanceModel ImmutableAllowanceModel}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "AllowanceModel", generator = "Immutables")
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static final class Builder {
    private static final long INIT_BIT_USAGE_SECONDS = 0x1L;
    private static final long INIT_BIT_QUOTA_SECONDS = 0x2L;
    private static final long INIT_BIT_REMAINING_SECONDS = 0x4L;
    private static final long INIT_BIT_INCLUDED_SECONDS = 0x8L;
    private static final long INIT_BIT_PREMIUM_RUNNERS = 0x10L;
    private long optBits;

    private @Nullable OffsetDateTime startDate;
    private @Nullable OffsetDateTime endDate;
    private long usageSeconds;
    private long quotaSeconds;
    private long remainingSeconds;
    private long includedSeconds;
    private @Nullable AllowanceModel.BillingPlanType billingPlanType;
    private @Nullable Boolean limited;
    private @Nullable Boolean paid;
    private @Nullable Boolean premium;
    private @Nullable Boolean trusted;
    private @Nullable Integer runnerConcurrencyLimit;
    private boolean premiumRunners;
    private @Nullable Long freeSeconds;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AllowanceModel} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final ImmutableAllowanceModel.Builder from(AllowanceModel instance) {
      Objects.requireNonNull(instance, "instance");
      OffsetDateTime startDateValue = instance.getStartDate();
      if (startDateValue != null) {
        withStartDate(startDateValue);
      }
      OffsetDateTime endDateValue = instance.getEndDate();
      if (endDateValue != null) {
        withEndDate(endDateValue);
      }
      withUsageSeconds(instance.getUsageSeconds());
      withQuotaSeconds(instance.getQuotaSeconds());
      withRemainingSeconds(instance.getRemainingSeconds());
      withIncludedSeconds(instance.getIncludedSeconds());
      AllowanceModel.BillingPlanType billingPlanTypeValue = instance.getBillingPlanType();
      if (billingPlanTypeValue != null) {
        withBillingPlanType(billingPlanTypeValue);
      }
      Boolean limitedValue = instance.getLimited();
      if (limitedValue != null) {
        withLimited(limitedValue);
      }
      Boolean paidValue = instance.isPaid();
      if (paidValue != null) {
        withPaid(paidValue);
      }
      Boolean premiumValue = instance.isPremium();
      if (premiumValue != null) {
        withPremium(premiumValue);
      }
      Boolean trustedValue = instance.isTrusted();
      if (trustedValue != null) {
        withTrusted(trustedValue);
      }
      Integer runnerConcurrencyLimitValue = instance.getRunnerConcurrencyLimit();
      if (runnerConcurrencyLimitValue != null) {
        withRunnerConcurrencyLimit(runnerConcurrencyLimitValue);
      }
      withPremiumRunners(instance.isPremiumRunners());
      Long freeSecondsValue = instance.getFreeSeconds();
      if (freeSecondsValue != null) {
        withFreeSeconds(freeSecondsValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link AllowanceModel#getStartDate() startDate} attribute.
     * @param startDate The value for startDate (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("start_date")
    @CanIgnoreReturnValue 
    public final ImmutableAllowanceModel.Builder withStartDate(@Nullable OffsetDateTime startDate) {
      this.startDate = startDate;
      return this;
    }

    /**
     * Initializes the value for the {@link AllowanceModel#getEndDate() endDate} attribute.
     * @param endDate The value for endDate (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("end_date")
    @CanIgnoreReturnValue 
    public final ImmutableAllowanceModel.Builder withEndDate(@Nullable OffsetDateTime endDate) {
      this.endDate = endDate;
      return this;
    }

    /**
     * Initializes the value for the {@link AllowanceModel#getUsageSeconds() usageSeconds} attribute.
     * @param usageSeconds The value for usageSeconds 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("usage_seconds")
    @CanIgnoreReturnValue 
    public final ImmutableAllowanceModel.Builder withUsageSeconds(long usageSeconds) {
      this.usageSeconds = usageSeconds;
      optBits |= INIT_BIT_USAGE_SECONDS;
      return this;
    }

    /**
     * Initializes the value for the {@link AllowanceModel#getQuotaSeconds() quotaSeconds} attribute.
     * @param quotaSeconds The value for quotaSeconds 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("quota_seconds")
    @CanIgnoreReturnValue 
    public final ImmutableAllowanceModel.Builder withQuotaSeconds(long quotaSeconds) {
      this.quotaSeconds = quotaSeconds;
      optBits |= INIT_BIT_QUOTA_SECONDS;
      return this;
    }

    /**
     * Initializes the value for the {@link AllowanceModel#getRemainingSeconds() remainingSeconds} attribute.
     * @param remainingSeconds The value for remainingSeconds 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("remaining_seconds")
    @CanIgnoreReturnValue 
    public final ImmutableAllowanceModel.Builder withRemainingSeconds(long remainingSeconds) {
      this.remainingSeconds = remainingSeconds;
      optBits |= INIT_BIT_REMAINING_SECONDS;
      return this;
    }

    /**
     * Initializes the value for the {@link AllowanceModel#getIncludedSeconds() includedSeconds} attribute.
     * @param includedSeconds The value for includedSeconds 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("included_seconds")
    @CanIgnoreReturnValue 
    public final ImmutableAllowanceModel.Builder withIncludedSeconds(long includedSeconds) {
      this.includedSeconds = includedSeconds;
      optBits |= INIT_BIT_INCLUDED_SECONDS;
      return this;
    }

    /**
     * Initializes the value for the {@link AllowanceModel#getBillingPlanType() billingPlanType} attribute.
     * @param billingPlanType The value for billingPlanType (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("billing_plan_type")
    @CanIgnoreReturnValue 
    public final ImmutableAllowanceModel.Builder withBillingPlanType(@Nullable AllowanceModel.BillingPlanType billingPlanType) {
      this.billingPlanType = billingPlanType;
      return this;
    }

    /**
     * Initializes the value for the {@link AllowanceModel#getLimited() limited} attribute.
     * @param limited The value for limited (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("limited")
    @CanIgnoreReturnValue 
    public final ImmutableAllowanceModel.Builder withLimited(@Nullable Boolean limited) {
      this.limited = limited;
      return this;
    }

    /**
     * Initializes the value for the {@link AllowanceModel#isPaid() paid} attribute.
     * @param paid The value for paid (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("is_paid")
    @CanIgnoreReturnValue 
    public final ImmutableAllowanceModel.Builder withPaid(@Nullable Boolean paid) {
      this.paid = paid;
      return this;
    }

    /**
     * Initializes the value for the {@link AllowanceModel#isPremium() premium} attribute.
     * @param premium The value for premium (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("is_premium")
    @CanIgnoreReturnValue 
    public final ImmutableAllowanceModel.Builder withPremium(@Nullable Boolean premium) {
      this.premium = premium;
      return this;
    }

    /**
     * Initializes the value for the {@link AllowanceModel#isTrusted() trusted} attribute.
     * @param trusted The value for trusted (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("is_trusted")
    @CanIgnoreReturnValue 
    public final ImmutableAllowanceModel.Builder withTrusted(@Nullable Boolean trusted) {
      this.trusted = trusted;
      return this;
    }

    /**
     * Initializes the value for the {@link AllowanceModel#getRunnerConcurrencyLimit() runnerConcurrencyLimit} attribute.
     * @param runnerConcurrencyLimit The value for runnerConcurrencyLimit (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("runner_concurrency_limit")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @CanIgnoreReturnValue 
    public final ImmutableAllowanceModel.Builder withRunnerConcurrencyLimit(@Nullable Integer runnerConcurrencyLimit) {
      this.runnerConcurrencyLimit = runnerConcurrencyLimit;
      return this;
    }

    /**
     * Initializes the value for the {@link AllowanceModel#isPremiumRunners() premiumRunners} attribute.
     * @param premiumRunners The value for premiumRunners 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("is_premium_runners")
    @CanIgnoreReturnValue 
    public final ImmutableAllowanceModel.Builder withPremiumRunners(boolean premiumRunners) {
      this.premiumRunners = premiumRunners;
      optBits |= INIT_BIT_PREMIUM_RUNNERS;
      return this;
    }

    /**
     * Initializes the value for the {@link AllowanceModel#getFreeSeconds() freeSeconds} attribute.
     * @param freeSeconds The value for freeSeconds (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("free_seconds")
    @CanIgnoreReturnValue 
    public final ImmutableAllowanceModel.Builder withFreeSeconds(@Nullable Long freeSeconds) {
      this.freeSeconds = freeSeconds;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAllowanceModel ImmutableAllowanceModel}.
     * @return An immutable instance of AllowanceModel
     */
    public AllowanceModel build() {
      return new ImmutableAllowanceModel(this);
    }

    private boolean usageSecondsIsSet() {
      return (optBits & INIT_BIT_USAGE_SECONDS) != 0;
    }

    private boolean quotaSecondsIsSet() {
      return (optBits & INIT_BIT_QUOTA_SECONDS) != 0;
    }

    private boolean remainingSecondsIsSet() {
      return (optBits & INIT_BIT_REMAINING_SECONDS) != 0;
    }

    private boolean includedSecondsIsSet() {
      return (optBits & INIT_BIT_INCLUDED_SECONDS) != 0;
    }

    private boolean premiumRunnersIsSet() {
      return (optBits & INIT_BIT_PREMIUM_RUNNERS) != 0;
    }
  }
}
