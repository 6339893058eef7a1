package com.atlassian.pipelines.report.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@CheckReturnValue
@JsonIgnoreProperties(ignoreUnknown = true)
@Generated(from = "RestTestSummary", generator = "Immutables")
@Immutable
public final class ImmutableRestTestSummary implements RestTestSummary {
    private final String uuid;
    private final @Nullable String fullyQualifiedName;
    private final @Nullable String suiteName;
    private final @Nullable String className;
    private final @Nullable String name;
    private final @Nullable ImmutableList<RestCustomProperty> customProperties;
    private final @Nullable RestTestSummaryMetrics metrics;
    private final @Nullable Boolean markedFlaky;
    private final @Nullable Boolean markedQuarantine;
    private final @Nullable ImmutableSet<TestSummaryAttribute> attributes;
    private final @Nullable ExecutionStrategy executionStrategy;
    private final @Nullable OffsetDateTime metricsUpdatedTime;
    private final @Nullable OffsetDateTime lastActionAt;
    private final @Nullable RestTestSummaryAction lastActionTaken;
    private final @Nullable String actorUuid;
    private final @Nullable String lastActionByUser;
    private final @Nullable ImmutableMap<String, Long> actionCounts;

    private ImmutableRestTestSummary(
            String uuid,
            @Nullable String fullyQualifiedName,
            @Nullable String suiteName,
            @Nullable String className,
            @Nullable String name,
            @Nullable ImmutableList<RestCustomProperty> customProperties,
            @Nullable RestTestSummaryMetrics metrics,
            @Nullable Boolean markedFlaky,
            @Nullable Boolean markedQuarantine,
            @Nullable ImmutableSet<TestSummaryAttribute> attributes,
            @Nullable ExecutionStrategy executionStrategy,
            @Nullable OffsetDateTime metricsUpdatedTime,
            @Nullable OffsetDateTime lastActionAt,
            @Nullable RestTestSummaryAction lastActionTaken,
            @Nullable String actorUuid,
            @Nullable String lastActionByUser,
            @Nullable ImmutableMap<String, Long> actionCounts) {
        this.uuid = uuid;
        this.fullyQualifiedName = fullyQualifiedName;
        this.suiteName = suiteName;
        this.className = className;
        this.name = name;
        this.customProperties = customProperties;
        this.metrics = metrics;
        this.markedFlaky = markedFlaky;
        this.markedQuarantine = markedQuarantine;
        this.attributes = attributes;
        this.executionStrategy = executionStrategy;
        this.metricsUpdatedTime = metricsUpdatedTime;
        this.lastActionAt = lastActionAt;
        this.lastActionTaken = lastActionTaken;
        this.actorUuid = actorUuid;
        this.lastActionByUser = lastActionByUser;
        this.actionCounts = actionCounts;
    }

    /**
     * The unique identifier of the test.
     * @return The value of the {@code uuid} attribute
     */
    @JsonProperty(value = "uuid", required = true)
    @Override
    public String getUuid() {
        return uuid;
    }

    /**
     * Fully qualified class name.
     * @return The value of the {@code fullyQualifiedName} attribute
     */
    @JsonProperty("fullyQualifiedName")
    @Override
    public @Nullable String getFullyQualifiedName() {
        return fullyQualifiedName;
    }

    /**
     * Name of the test suite.
     * @return The value of the {@code suiteName} attribute
     */
    @JsonProperty("suiteName")
    @Override
    public @Nullable String getSuiteName() {
        return suiteName;
    }

    /**
     * Name of the test class.
     * @return The value of the {@code className} attribute
     */
    @JsonProperty("className")
    @Override
    public @Nullable String getClassName() {
        return className;
    }

    /**
     * Name of the test.
     * @return The value of the {@code name} attribute
     */
    @JsonProperty("name")
    @Override
    public @Nullable String getName() {
        return name;
    }

    /**
     * List of custom properties.
     * @return The value of the {@code customProperties} attribute
     */
    @JsonProperty("customProperties")
    @Override
    public @Nullable ImmutableList<RestCustomProperty> getCustomProperties() {
        return customProperties;
    }

    /**
     *  Test metrics
     * @return The value of the {@code metrics} attribute
     */
    @JsonProperty("metrics")
    @Override
    public @Nullable RestTestSummaryMetrics getMetrics() {
        return metrics;
    }

    /**
     * Whether this test is marked as flaky.
     * @return The value of the {@code markedFlaky} attribute
     */
    @JsonProperty("markedFlaky")
    @Override
    public @Nullable Boolean getMarkedFlaky() {
        return markedFlaky;
    }

    /**
     * Whether this test is in quarantine.
     * @return The value of the {@code markedQuarantine} attribute
     */
    @JsonProperty("markedQuarantine")
    @Override
    public @Nullable Boolean getMarkedQuarantine() {
        return markedQuarantine;
    }

    /**
     * Attributes that describe the test.
     * @return The value of the {@code attributes} attribute
     */
    @JsonProperty("attributes")
    @Override
    public @Nullable ImmutableSet<TestSummaryAttribute> getAttributes() {
        return attributes;
    }

    /**
     * Test execution info
     * @return The value of the {@code executionStrategy} attribute
     */
    @JsonProperty("executionStrategy")
    @Override
    public @Nullable ExecutionStrategy getExecutionStrategy() {
        return executionStrategy;
    }

    /**
     * When the metrics for this test summary were last updated.
     * @return The value of the {@code metricsUpdatedTime} attribute
     */
    @JsonProperty("metricsUpdatedTime")
    @Override
    public @Nullable OffsetDateTime getMetricsUpdatedTime() {
        return metricsUpdatedTime;
    }

    /**
     * Timestamp of the last time that action was taken on a test.
     * @return The value of the {@code lastActionAt} attribute
     */
    @JsonProperty("lastActionAt")
    @Override
    public @Nullable OffsetDateTime getLastActionAt() {
        return lastActionAt;
    }

    /**
     * The last action taken on the test.
     * @return The value of the {@code lastActionTaken} attribute
     */
    @JsonProperty("lastActionTaken")
    @Override
    public @Nullable RestTestSummaryAction getLastActionTaken() {
        return lastActionTaken;
    }

    /**
     * The UUID of the actor who took the last action on the test.
     * @return The value of the {@code actorUuid} attribute
     */
    @JsonProperty("actorUuid")
    @Override
    public @Nullable String getActorUuid() {
        return actorUuid;
    }

    /**
     * Displayable information about who took the last action on this test summary.
     * @return The value of the {@code lastActionByUser} attribute
     */
    @JsonProperty("lastActionByUser")
    @Override
    public @Nullable String getLastActionByUser() {
        return lastActionByUser;
    }

    /**
     * Summary of action types taken on this test summary and the respective counts of each.
     * @return The value of the {@code actionCounts} attribute
     */
    @JsonProperty("actionCounts")
    @Override
    public @Nullable ImmutableMap<String, Long> getActionCounts() {
        return actionCounts;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RestTestSummary#getUuid() uuid} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for uuid
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRestTestSummary withUuid(String value) {
        String newValue = Objects.requireNonNull(value, "uuid");
        if (this.uuid.equals(newValue)) {
            return this;
        }
        return new ImmutableRestTestSummary(
                newValue,
                this.fullyQualifiedName,
                this.suiteName,
                this.className,
                this.name,
                this.customProperties,
                this.metrics,
                this.markedFlaky,
                this.markedQuarantine,
                this.attributes,
                this.executionStrategy,
                this.metricsUpdatedTime,
                this.lastActionAt,
                this.lastActionTaken,
                this.actorUuid,
                this.lastActionByUser,
                this.actionCounts);
    }

    /**
     * Copy the current immutable object by replacing the {@link RestTestSummary#getFullyQualifiedName() fullyQualifiedName} attribute with the specified value.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for fullyQualifiedName (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRestTestSummary withFullyQualifiedName(@Nullable String value) {
        if (Objects.equals(this.fullyQualifiedName, value)) {
            return this;
        }
        return new ImmutableRestTestSummary(
                this.uuid,
                value,
                this.suiteName,
                this.className,
                this.name,
                this.customProperties,
                this.metrics,
                this.markedFlaky,
                this.markedQuarantine,
                this.attributes,
                this.executionStrategy,
                this.metricsUpdatedTime,
                this.lastActionAt,
                this.lastActionTaken,
                this.actorUuid,
                this.lastActionByUser,
                this.actionCounts);
    }

    /**
     * Copy the current immutable object by replacing the {@link RestTestSummary#getSuiteName() suiteName} attribute with the specified value.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for suiteName (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRestTestSummary withSuiteName(@Nullable String value) {
        if (Objects.equals(this.suiteName, value)) {
            return this;
        }
        return new ImmutableRestTestSummary(
                this.uuid,
                this.fullyQualifiedName,
                value,
                this.className,
                this.name,
                this.customProperties,
                this.metrics,
                this.markedFlaky,
                this.markedQuarantine,
                this.attributes,
                this.executionStrategy,
                this.metricsUpdatedTime,
                this.lastActionAt,
                this.lastActionTaken,
                this.actorUuid,
                this.lastActionByUser,
                this.actionCounts);
    }

    /**
     * Copy the current immutable object by replacing the {@link RestTestSummary#getClassName() className} attribute with the specified value.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for className (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRestTestSummary withClassName(@Nullable String value) {
        if (Objects.equals(this.className, value)) {
            return this;
        }
        return new ImmutableRestTestSummary(
                this.uuid,
                this.fullyQualifiedName,
                this.suiteName,
                value,
                this.name,
                this.customProperties,
                this.metrics,
                this.markedFlaky,
                this.markedQuarantine,
                this.attributes,
                this.executionStrategy,
                this.metricsUpdatedTime,
                this.lastActionAt,
                this.lastActionTaken,
                this.actorUuid,
                this.lastActionByUser,
                this.actionCounts);
    }

    /**
     * Copy the current immutable object by replacing the {@link RestTestSummary#getName() name} attribute with the specified value.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for name (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRestTestSummary withName(@Nullable String value) {
        if (Objects.equals(this.name, value)) {
            return this;
        }
        return new ImmutableRestTestSummary(
                this.uuid,
                this.fullyQualifiedName,
                this.suiteName,
                this.className,
                value,
                this.customProperties,
                this.metrics,
                this.markedFlaky,
                this.markedQuarantine,
                this.attributes,
                this.executionStrategy,
                this.metricsUpdatedTime,
                this.lastActionAt,
                this.lastActionTaken,
                this.actorUuid,
                this.lastActionByUser,
                this.actionCounts);
    }

    /**
     * Copy the current immutable object by setting the elements of the {@link RestTestSummary#getCustomProperties() customProperties} attribute.
     * If both the given elements and the current value are {@code null}, {@code this} is returned.
     * @param elements The elements to set (can be {@code null})
     * @return A modified copy of {@code this} object
     */
    public final ImmutableRestTestSummary withCustomProperties(@Nullable RestCustomProperty... elements) {
        if (elements == null) {
            if (this.customProperties == null) {
                return this;
            }
            return new ImmutableRestTestSummary(
                    this.uuid,
                    this.fullyQualifiedName,
                    this.suiteName,
                    this.className,
                    this.name,
                    null,
                    this.metrics,
                    this.markedFlaky,
                    this.markedQuarantine,
                    this.attributes,
                    this.executionStrategy,
                    this.metricsUpdatedTime,
                    this.lastActionAt,
                    this.lastActionTaken,
                    this.actorUuid,
                    this.lastActionByUser,
                    this.actionCounts);
        } else {
            ImmutableList<RestCustomProperty> newValue = ImmutableList.copyOf(elements);
            return new ImmutableRestTestSummary(
                    this.uuid,
                    this.fullyQualifiedName,
                    this.suiteName,
                    this.className,
                    this.name,
                    newValue,
                    this.metrics,
                    this.markedFlaky,
                    this.markedQuarantine,
                    this.attributes,
                    this.executionStrategy,
                    this.metricsUpdatedTime,
                    this.lastActionAt,
                    this.lastActionTaken,
                    this.actorUuid,
                    this.lastActionByUser,
                    this.actionCounts);
        }
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link RestTestSummary#getCustomProperties() customProperties} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements The elements for customProperties (can be {@code null})
     * @return A modified copy of {@code this} object
     */
    public final ImmutableRestTestSummary withCustomProperties(@Nullable Iterable<? extends RestCustomProperty> elements) {
        if (this.customProperties == elements) {
            return this;
        }
        ImmutableList<RestCustomProperty> newValue = elements == null ? null : ImmutableList.copyOf(elements);
        return new ImmutableRestTestSummary(
                this.uuid,
                this.fullyQualifiedName,
                this.suiteName,
                this.className,
                this.name,
                newValue,
                this.metrics,
                this.markedFlaky,
                this.markedQuarantine,
                this.attributes,
                this.executionStrategy,
                this.metricsUpdatedTime,
                this.lastActionAt,
                this.lastActionTaken,
                this.actorUuid,
                this.lastActionByUser,
                this.actionCounts);
    }

    /**
     * Copy the current immutable object by replacing the {@link RestTestSummary#getMetrics() metrics} attribute with the specified value.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for metrics (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRestTestSummary withMetrics(@Nullable RestTestSummaryMetrics value) {
        if (this.metrics == value) {
            return this;
        }
        return new ImmutableRestTestSummary(
                this.uuid,
                this.fullyQualifiedName,
                this.suiteName,
                this.className,
                this.name,
                this.customProperties,
                value,
                this.markedFlaky,
                this.markedQuarantine,
                this.attributes,
                this.executionStrategy,
                this.metricsUpdatedTime,
                this.lastActionAt,
                this.lastActionTaken,
                this.actorUuid,
                this.lastActionByUser,
                this.actionCounts);
    }

    /**
     * Copy the current immutable object by replacing the {@link RestTestSummary#getMarkedFlaky() markedFlaky} attribute with the specified value.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for markedFlaky (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRestTestSummary withMarkedFlaky(@Nullable Boolean value) {
        if (Objects.equals(this.markedFlaky, value)) {
            return this;
        }
        return new ImmutableRestTestSummary(
                this.uuid,
                this.fullyQualifiedName,
                this.suiteName,
                this.className,
                this.name,
                this.customProperties,
                this.metrics,
                value,
                this.markedQuarantine,
                this.attributes,
                this.executionStrategy,
                this.metricsUpdatedTime,
                this.lastActionAt,
                this.lastActionTaken,
                this.actorUuid,
                this.lastActionByUser,
                this.actionCounts);
    }

    /**
     * Copy the current immutable object by replacing the {@link RestTestSummary#getMarkedQuarantine() markedQuarantine} attribute with the specified value.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for markedQuarantine (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRestTestSummary withMarkedQuarantine(@Nullable Boolean value) {
        if (Objects.equals(this.markedQuarantine, value)) {
            return this;
        }
        return new ImmutableRestTestSummary(
                this.uuid,
                this.fullyQualifiedName,
                this.suiteName,
                this.className,
                this.name,
                this.customProperties,
                this.metrics,
                this.markedFlaky,
                value,
                this.attributes,
                this.executionStrategy,
                this.metricsUpdatedTime,
                this.lastActionAt,
                this.lastActionTaken,
                this.actorUuid,
                this.lastActionByUser,
                this.actionCounts);
    }

    /**
     * Copy the current immutable object by setting the elements of the {@link RestTestSummary#getAttributes() attributes} attribute.
     * If both the given elements and the current value are {@code null}, {@code this} is returned.
     * @param elements The elements to set (can be {@code null})
     * @return A modified copy of {@code this} object
     */
    public final ImmutableRestTestSummary withAttributes(@Nullable TestSummaryAttribute... elements) {
        if (elements == null) {
            if (this.attributes == null) {
                return this;
            }
            return new ImmutableRestTestSummary(
                    this.uuid,
                    this.fullyQualifiedName,
                    this.suiteName,
                    this.className,
                    this.name,
                    this.customProperties,
                    this.metrics,
                    this.markedFlaky,
                    this.markedQuarantine,
                    null,
                    this.executionStrategy,
                    this.metricsUpdatedTime,
                    this.lastActionAt,
                    this.lastActionTaken,
                    this.actorUuid,
                    this.lastActionByUser,
                    this.actionCounts);
        } else {
            ImmutableSet<TestSummaryAttribute> newValue = Sets.immutableEnumSet(Arrays.asList(elements));
            return new ImmutableRestTestSummary(
                    this.uuid,
                    this.fullyQualifiedName,
                    this.suiteName,
                    this.className,
                    this.name,
                    this.customProperties,
                    this.metrics,
                    this.markedFlaky,
                    this.markedQuarantine,
                    newValue,
                    this.executionStrategy,
                    this.metricsUpdatedTime,
                    this.lastActionAt,
                    this.lastActionTaken,
                    this.actorUuid,
                    this.lastActionByUser,
                    this.actionCounts);
        }
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link RestTestSummary#getAttributes() attributes} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements The elements for attributes (can be {@code null})
     * @return A modified copy of {@code this} object
     */
    public final ImmutableRestTestSummary withAttributes(@Nullable Iterable<TestSummaryAttribute> elements) {
        if (this.attributes == elements) {
            return this;
        }
        ImmutableSet<TestSummaryAttribute> newValue = elements == null ? null : Sets.immutableEnumSet(elements);
        return new ImmutableRestTestSummary(
                this.uuid,
                this.fullyQualifiedName,
                this.suiteName,
                this.className,
                this.name,
                this.customProperties,
                this.metrics,
                this.markedFlaky,
                this.markedQuarantine,
                newValue,
                this.executionStrategy,
                this.metricsUpdatedTime,
                this.lastActionAt,
                this.lastActionTaken,
                this.actorUuid,
                this.lastActionByUser,
                this.actionCounts);
    }

    /**
     * Copy the current immutable object by replacing the {@link RestTestSummary#getExecutionStrategy() executionStrategy} attribute with the specified value.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for executionStrategy (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRestTestSummary withExecutionStrategy(@Nullable ExecutionStrategy value) {
        if (this.executionStrategy == value) {
            return this;
        }
        return new ImmutableRestTestSummary(
                this.uuid,
                this.fullyQualifiedName,
                this.suiteName,
                this.className,
                this.name,
                this.customProperties,
                this.metrics,
                this.markedFlaky,
                this.markedQuarantine,
                this.attributes,
                value,
                this.metricsUpdatedTime,
                this.lastActionAt,
                this.lastActionTaken,
                this.actorUuid,
                this.lastActionByUser,
                this.actionCounts);
    }

    /**
     * Copy the current immutable object by replacing the {@link RestTestSummary#getMetricsUpdatedTime() metricsUpdatedTime} attribute with the specified value.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for metricsUpdatedTime (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRestTestSummary withMetricsUpdatedTime(@Nullable OffsetDateTime value) {
        if (this.metricsUpdatedTime == value) {
            return this;
        }
        return new ImmutableRestTestSummary(
                this.uuid,
                this.fullyQualifiedName,
                this.suiteName,
                this.className,
                this.name,
                this.customProperties,
                this.metrics,
                this.markedFlaky,
                this.markedQuarantine,
                this.attributes,
                this.executionStrategy,
                value,
                this.lastActionAt,
                this.lastActionTaken,
                this.actorUuid,
                this.lastActionByUser,
                this.actionCounts);
    }

    /**
     * Copy the current immutable object by replacing the {@link RestTestSummary#getLastActionAt() lastActionAt} attribute with the specified value.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for lastActionAt (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRestTestSummary withLastActionAt(@Nullable OffsetDateTime value) {
        if (this.lastActionAt == value) {
            return this;
        }
        return new ImmutableRestTestSummary(
                this.uuid,
                this.fullyQualifiedName,
                this.suiteName,
                this.className,
                this.name,
                this.customProperties,
                this.metrics,
                this.markedFlaky,
                this.markedQuarantine,
                this.attributes,
                this.executionStrategy,
                this.metricsUpdatedTime,
                value,
                this.lastActionTaken,
                this.actorUuid,
                this.lastActionByUser,
                this.actionCounts);
    }

    /**
     * Copy the current immutable object by replacing the {@link RestTestSummary#getLastActionTaken() lastActionTaken} attribute with the specified value.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for lastActionTaken (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRestTestSummary withLastActionTaken(@Nullable RestTestSummaryAction value) {
        if (this.lastActionTaken == value) {
            return this;
        }
        return new ImmutableRestTestSummary(
                this.uuid,
                this.fullyQualifiedName,
                this.suiteName,
                this.className,
                this.name,
                this.customProperties,
                this.metrics,
                this.markedFlaky,
                this.markedQuarantine,
                this.attributes,
                this.executionStrategy,
                this.metricsUpdatedTime,
                this.lastActionAt,
                value,
                this.actorUuid,
                this.lastActionByUser,
                this.actionCounts);
    }

    /**
     * Copy the current immutable object by replacing the {@link RestTestSummary#getActorUuid() actorUuid} attribute with the specified value.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for actorUuid (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRestTestSummary withActorUuid(@Nullable String value) {
        if (Objects.equals(this.actorUuid, value)) {
            return this;
        }
        return new ImmutableRestTestSummary(
                this.uuid,
                this.fullyQualifiedName,
                this.suiteName,
                this.className,
                this.name,
                this.customProperties,
                this.metrics,
                this.markedFlaky,
                this.markedQuarantine,
                this.attributes,
                this.executionStrategy,
                this.metricsUpdatedTime,
                this.lastActionAt,
                this.lastActionTaken,
                value,
                this.lastActionByUser,
                this.actionCounts);
    }

    /**
     * Copy the current immutable object by replacing the {@link RestTestSummary#getLastActionByUser() lastActionByUser} attribute with the specified value.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for lastActionByUser (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRestTestSummary withLastActionByUser(@Nullable String value) {
        if (Objects.equals(this.lastActionByUser, value)) {
            return this;
        }
        return new ImmutableRestTestSummary(
                this.uuid,
                this.fullyQualifiedName,
                this.suiteName,
                this.className,
                this.name,
                this.customProperties,
                this.metrics,
                this.markedFlaky,
                this.markedQuarantine,
                this.attributes,
                this.executionStrategy,
                this.metricsUpdatedTime,
                this.lastActionAt,
                this.lastActionTaken,
                this.actorUuid,
                value,
                this.actionCounts);
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link RestTestSummary#getActionCounts() actionCounts} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param entries The entries for actionCounts (can be {@code null})
     * @return A modified copy of {@code this} object
     */
    public final ImmutableRestTestSummary withActionCounts(@Nullable Map<String, ? extends Long> entries) {
        if (this.actionCounts == entries) {
            return this;
        }
        ImmutableMap<String, Long> newValue = entries == null ? null : ImmutableMap.copyOf(entries);
        return new ImmutableRestTestSummary(
                this.uuid,
                this.fullyQualifiedName,
                this.suiteName,
                this.className,
                this.name,
                this.customProperties,
                this.metrics,
                this.markedFlaky,
                this.markedQuarantine,
                this.attributes,
                this.executionStrategy,
                this.metricsUpdatedTime,
                this.lastActionAt,
                this.lastActionTaken,
                this.actorUuid,
                this.lastActionByUser,
                newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableRestTestSummary} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) return true;
        return another instanceof ImmutableRestTestSummary
                && equalsByValue((ImmutableRestTestSummary) another);
    }

    private boolean equalsByValue(ImmutableRestTestSummary another) {
        return uuid.equals(another.uuid)
            && Objects.equals(fullyQualifiedName, another.fullyQualifiedName)
            && Objects.equals(suiteName, another.suiteName)
            && Objects.equals(className, another.className)
            && Objects.equals(name, another.name)
            && Objects.equals(customProperties, another.customProperties)
            && Objects.equals(metrics, another.metrics)
            && Objects.equals(markedFlaky, another.markedFlaky)
            && Objects.equals(markedQuarantine, another.markedQuarantine)
            && Objects.equals(attributes, another.attributes)
            && Objects.equals(executionStrategy, another.executionStrategy)
            && Objects.equals(metricsUpdatedTime, another.metricsUpdatedTime)
            && Objects.equals(lastActionAt, another.lastActionAt)
            && Objects.equals(lastActionTaken, another.lastActionTaken)
            && Objects.equals(actorUuid, another.actorUuid)
            && Objects.equals(lastActionByUser, another.lastActionByUser)
            && Objects.equals(actionCounts, another.actionCounts);
    }

    /**
     * Computes a hash code from attributes: {@code uuid}, {@code fullyQualifiedName}, {@code suiteName}, {@code className}, {@code name}, {@code customProperties}, {@code metrics}, {@code markedFlaky}, {@code markedQuarantine}, {@code attributes}, {@code executionStrategy}, {@code metricsUpdatedTime}, {@code lastActionAt}, {@code lastActionTaken}, {@code actorUuid}, {@code lastActionByUser}, {@code actionCounts}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + uuid.hashCode();
        h += (h << 5) + Objects.hashCode(fullyQualifiedName);
        h += (h << 5) + Objects.hashCode(suiteName);
        h += (h << 5) + Objects.hashCode(className);
        h += (h << 5) + Objects.hashCode(name);
        h += (h << 5) + Objects.hashCode(customProperties);
        h += (h << 5) + Objects.hashCode(metrics);
        h += (h << 5) + Objects.hashCode(markedFlaky);
        h += (h << 5) + Objects.hashCode(markedQuarantine);
        h += (h << 5) + Objects.hashCode(attributes);
        h += (h << 5) + Objects.hashCode(executionStrategy);
        h += (h << 5) + Objects.hashCode(metricsUpdatedTime);
        h += (h << 5) + Objects.hashCode(lastActionAt);
        h += (h << 5) + Objects.hashCode(lastActionTaken);
        h += (h << 5) + Objects.hashCode(actorUuid);
        h += (h << 5) + Objects.hashCode(lastActionByUser);
        h += (h << 5) + Objects.hashCode(actionCounts);
        return h;
    }

    /**
     * Prints the immutable value {@code RestTestSummary} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("RestTestSummary")
                .omitNullValues()
                .add("uuid", uuid)
                .add("fullyQualifiedName", fullyQualifiedName)
                .add("suiteName", suiteName)
                .add("className", className)
                .add("name", name)
                .add("customProperties", customProperties)
                .add("metrics", metrics)
                .add("markedFlaky", markedFlaky)
                .add("markedQuarantine", markedQuarantine)
                .add("attributes", attributes)
                .add("executionStrategy", executionStrategy)
                .add("metricsUpdatedTime", metricsUpdatedTime)
                .add("lastActionAt", lastActionAt)
                .add("lastActionTaken", lastActionTaken)
                .add("actorUuid", actorUuid)
                .add("lastActionByUser", lastActionByUser)
                .add("actionCounts", actionCounts)
                .toString();
    }

    /**
     * Creates an immutable copy of a {@link RestTestSummary} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable RestTestSummary instance
     */
    public static ImmutableRestTestSummary copyOf(RestTestSummary instance) {
        if (instance instanceof ImmutableRestTestSummary) {
            return (ImmutableRestTestSummary) instance;
        }
        return ImmutableRestTestSummary.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableRestTestSummary ImmutableRestTestSummary}.
     * <pre>
     * ImmutableRestTestSummary.builder()
     *    .withUuid(String) // required {@link RestTestSummary#getUuid() uuid}
     *    .withFullyQualifiedName(String | null) // nullable {@link RestTestSummary#getFullyQualifiedName() fullyQualifiedName}
     *    .withSuiteName(String | null) // nullable {@link RestTestSummary#getSuiteName() suiteName}
     *    .withClassName(String | null) // nullable {@link RestTestSummary#getClassName() className}
     *    .withName(String | null) // nullable {@link RestTestSummary#getName() name}
     *    .addCustomProperties|addAllCustomProperties(com.atlassian.pipelines.report.model.RestCustomProperty) // {@link RestTestSummary#getCustomProperties() customProperties} elements
     *    .withMetrics(com.atlassian.pipelines.report.model.RestTestSummaryMetrics | null) // nullable {@link RestTestSummary#getMetrics() metrics}
     *    .withMarkedFlaky(Boolean | null) // nullable {@link RestTestSummary#getMarkedFlaky() markedFlaky}
     *    .withMarkedQuarantine(Boolean | null) // nullable {@link RestTestSummary#getMarkedQuarantine() markedQuarantine}
     *    .addAttributes|addAllAttributes(com.atlassian.pipelines.report.model.TestSummaryAttribute) // {@link RestTestSummary#getAttributes() attributes} elements
     *    .withExecutionStrategy(com.atlassian.pipelines.report.model.ExecutionStrategy | null) // nullable {@link RestTestSummary#getExecutionStrategy() executionStrategy}
     *    .withMetricsUpdatedTime(java.time.OffsetDateTime | null) // nullable {@link RestTestSummary#getMetricsUpdatedTime() metricsUpdatedTime}
     *    .withLastActionAt(java.time.OffsetDateTime | null) // nullable {@link RestTestSummary#getLastActionAt() lastActionAt}
     *    .withLastActionTaken(com.atlassian.pipelines.report.model.RestTestSummaryAction | null) // nullable {@link RestTestSummary#getLastActionTaken() lastActionTaken}
     *    .withActorUuid(String | null) // nullable {@link RestTestSummary#getActorUuid() actorUuid}
     *    .withLastActionByUser(String | null) // nullable {@link RestTestSummary#getLastActionByUser() lastActionByUser}
     *    .putActionCounts|putAllActionCounts(String =&gt; long) // {@link RestTestSummary#getActionCounts() actionCounts} mappings
     *    .build();
     * </pre>
     * @return A new ImmutableRestTestSummary builder
     */
    public static ImmutableRestTestSummary.Builder builder() {
        return new ImmutableRestTestSummary.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableRestTestSummary ImmutableRestTestSummary}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @Generated(from = "RestTestSummary", generator = "Immutables")
    @NotThreadSafe
    public static final class Builder {
        private static final long INIT_BIT_UUID = 0x1L;
        private long initBits = 0x1L;

        private @Nullable String uuid;
        private @Nullable String fullyQualifiedName;
        private @Nullable String suiteName;
        private @Nullable String className;
        private @Nullable String name;
        private @Nullable ImmutableList.Builder<RestCustomProperty> customProperties = null;
        private @Nullable RestTestSummaryMetrics metrics;
        private @Nullable Boolean markedFlaky;
        private @Nullable Boolean markedQuarantine;
        private @Nullable ImmutableSet.Builder<TestSummaryAttribute> attributes = null;
        private @Nullable ExecutionStrategy executionStrategy;
        private @Nullable OffsetDateTime metricsUpdatedTime;
        private @Nullable OffsetDateTime lastActionAt;
        private @Nullable RestTestSummaryAction lastActionTaken;
        private @Nullable String actorUuid;
        private @Nullable String lastActionByUser;
        private @Nullable ImmutableMap.Builder<String, Long> actionCounts = null;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code RestTestSummary} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder from(RestTestSummary instance) {
            Objects.requireNonNull(instance, "instance");
            withUuid(instance.getUuid());
            @Nullable String fullyQualifiedNameValue = instance.getFullyQualifiedName();
            if (fullyQualifiedNameValue != null) {
                withFullyQualifiedName(fullyQualifiedNameValue);
            }
            @Nullable String suiteNameValue = instance.getSuiteName();
            if (suiteNameValue != null) {
                withSuiteName(suiteNameValue);
            }
            @Nullable String classNameValue = instance.getClassName();
            if (classNameValue != null) {
                withClassName(classNameValue);
            }
            @Nullable String nameValue = instance.getName();
            if (nameValue != null) {
                withName(nameValue);
            }
            @Nullable List<RestCustomProperty> customPropertiesValue = instance.getCustomProperties();
            if (customPropertiesValue != null) {
                addAllCustomProperties(customPropertiesValue);
            }
            @Nullable RestTestSummaryMetrics metricsValue = instance.getMetrics();
            if (metricsValue != null) {
                withMetrics(metricsValue);
            }
            @Nullable Boolean markedFlakyValue = instance.getMarkedFlaky();
            if (markedFlakyValue != null) {
                withMarkedFlaky(markedFlakyValue);
            }
            @Nullable Boolean markedQuarantineValue = instance.getMarkedQuarantine();
            if (markedQuarantineValue != null) {
                withMarkedQuarantine(markedQuarantineValue);
            }
            @Nullable Set<TestSummaryAttribute> attributesValue = instance.getAttributes();
            if (attributesValue != null) {
                addAllAttributes(attributesValue);
            }
            @Nullable ExecutionStrategy executionStrategyValue = instance.getExecutionStrategy();
            if (executionStrategyValue != null) {
                withExecutionStrategy(executionStrategyValue);
            }
            @Nullable OffsetDateTime metricsUpdatedTimeValue = instance.getMetricsUpdatedTime();
            if (metricsUpdatedTimeValue != null) {
                withMetricsUpdatedTime(metricsUpdatedTimeValue);
            }
            @Nullable OffsetDateTime lastActionAtValue = instance.getLastActionAt();
            if (lastActionAtValue != null) {
                withLastActionAt(lastActionAtValue);
            }
            @Nullable RestTestSummaryAction lastActionTakenValue = instance.getLastActionTaken();
            if (lastActionTakenValue != null) {
                withLastActionTaken(lastActionTakenValue);
            }
            @Nullable String actorUuidValue = instance.getActorUuid();
            if (actorUuidValue != null) {
                withActorUuid(actorUuidValue);
            }
            @Nullable String lastActionByUserValue = instance.getLastActionByUser();
            if (lastActionByUserValue != null) {
                withLastActionByUser(lastActionByUserValue);
            }
            @Nullable Map<String, Long> actionCountsValue = instance.getActionCounts();
            if (actionCountsValue != null) {
                putAllActionCounts(actionCountsValue);
            }
            return this;
        }

        /**
         * Initializes the value for the {@link RestTestSummary#getUuid() uuid} attribute.
         * @param uuid The value for uuid 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(value = "uuid", required = true)
        @CanIgnoreReturnValue
        public final Builder withUuid(String uuid) {
            this.uuid = Objects.requireNonNull(uuid, "uuid");
            initBits &= ~INIT_BIT_UUID;
            return this;
        }

        /**
         * Initializes the value for the {@link RestTestSummary#getFullyQualifiedName() fullyQualifiedName} attribute.
         * @param fullyQualifiedName The value for fullyQualifiedName (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("fullyQualifiedName")
        @CanIgnoreReturnValue
        public final Builder withFullyQualifiedName(@Nullable String fullyQualifiedName) {
            this.fullyQualifiedName = fullyQualifiedName;
            return this;
        }

        /**
         * Initializes the value for the {@link RestTestSummary#getSuiteName() suiteName} attribute.
         * @param suiteName The value for suiteName (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("suiteName")
        @CanIgnoreReturnValue
        public final Builder withSuiteName(@Nullable String suiteName) {
            this.suiteName = suiteName;
            return this;
        }

        /**
         * Initializes the value for the {@link RestTestSummary#getClassName() className} attribute.
         * @param className The value for className (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("className")
        @CanIgnoreReturnValue
        public final Builder withClassName(@Nullable String className) {
            this.className = className;
            return this;
        }

        /**
         * Initializes the value for the {@link RestTestSummary#getName() name} attribute.
         * @param name The value for name (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("name")
        @CanIgnoreReturnValue
        public final Builder withName(@Nullable String name) {
            this.name = name;
            return this;
        }

        /**
         * Adds one element to {@link RestTestSummary#getCustomProperties() customProperties} list.
         * @param element A customProperties element
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder addCustomProperties(RestCustomProperty element) {
            if (customProperties == null) {
                customProperties = ImmutableList.builder();
            }
            customProperties.add(element);
            return this;
        }

        /**
         * Adds elements to {@link RestTestSummary#getCustomProperties() customProperties} list.
         * @param elements An array of customProperties elements
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder addCustomProperties(RestCustomProperty... elements) {
            if (customProperties == null) {
                customProperties = ImmutableList.builder();
            }
            customProperties.add(elements);
            return this;
        }

        /**
         * Sets or replaces all elements for {@link RestTestSummary#getCustomProperties() customProperties} list.
         * @param elements An iterable of customProperties elements (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("customProperties")
        @CanIgnoreReturnValue
        public final Builder withCustomProperties(@Nullable Iterable<? extends RestCustomProperty> elements) {
            if (elements == null) {
                customProperties = null;
                return this;
            }
            customProperties = ImmutableList.builder();
            return addAllCustomProperties(elements);
        }

        /**
         * Adds elements to {@link RestTestSummary#getCustomProperties() customProperties} list.
         * @param elements An iterable of customProperties elements
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder addAllCustomProperties(Iterable<? extends RestCustomProperty> elements) {
            Objects.requireNonNull(elements, "customProperties element");
            if (customProperties == null) {
                customProperties = ImmutableList.builder();
            }
            customProperties.addAll(elements);
            return this;
        }

        /**
         * Initializes the value for the {@link RestTestSummary#getMetrics() metrics} attribute.
         * @param metrics The value for metrics (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("metrics")
        @CanIgnoreReturnValue
        public final Builder withMetrics(@Nullable RestTestSummaryMetrics metrics) {
            this.metrics = metrics;
            return this;
        }

        /**
         * Initializes the value for the {@link RestTestSummary#getMarkedFlaky() markedFlaky} attribute.
         * @param markedFlaky The value for markedFlaky (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("markedFlaky")
        @CanIgnoreReturnValue
        public final Builder withMarkedFlaky(@Nullable Boolean markedFlaky) {
            this.markedFlaky = markedFlaky;
            return this;
        }

        /**
         * Initializes the value for the {@link RestTestSummary#getMarkedQuarantine() markedQuarantine} attribute.
         * @param markedQuarantine The value for markedQuarantine (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("markedQuarantine")
        @CanIgnoreReturnValue
        public final Builder withMarkedQuarantine(@Nullable Boolean markedQuarantine) {
            this.markedQuarantine = markedQuarantine;
            return this;
        }

        /**
         * Adds one element to {@link RestTestSummary#getAttributes() attributes} set.
         * @param element A attributes element
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder addAttributes(TestSummaryAttribute element) {
            if (attributes == null) {
                attributes = ImmutableSet.builder();
            }
            attributes.add(element);
            return this;
        }

        /**
         * Adds elements to {@link RestTestSummary#getAttributes() attributes} set.
         * @param elements An array of attributes elements
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder addAttributes(TestSummaryAttribute... elements) {
            if (attributes == null) {
                attributes = ImmutableSet.builder();
            }
            attributes.addAll(Arrays.asList(elements));
            return this;
        }

        /**
         * Sets or replaces all elements for {@link RestTestSummary#getAttributes() attributes} set.
         * @param elements An iterable of attributes elements (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("attributes")
        @CanIgnoreReturnValue
        public final Builder withAttributes(@Nullable Iterable<TestSummaryAttribute> elements) {
            if (elements == null) {
                attributes = null;
                return this;
            }
            attributes = ImmutableSet.builder();
            return addAllAttributes(elements);
        }

        /**
         * Adds elements to {@link RestTestSummary#getAttributes() attributes} set.
         * @param elements An iterable of attributes elements
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder addAllAttributes(Iterable<TestSummaryAttribute> elements) {
            Objects.requireNonNull(elements, "attributes element");
            if (attributes == null) {
                attributes = ImmutableSet.builder();
            }
            attributes.addAll(elements);
            return this;
        }

        /**
         * Initializes the value for the {@link RestTestSummary#getExecutionStrategy() executionStrategy} attribute.
         * @param executionStrategy The value for executionStrategy (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("executionStrategy")
        @CanIgnoreReturnValue
        public final Builder withExecutionStrategy(@Nullable ExecutionStrategy executionStrategy) {
            this.executionStrategy = executionStrategy;
            return this;
        }

        /**
         * Initializes the value for the {@link RestTestSummary#getMetricsUpdatedTime() metricsUpdatedTime} attribute.
         * @param metricsUpdatedTime The value for metricsUpdatedTime (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("metricsUpdatedTime")
        @CanIgnoreReturnValue
        public final Builder withMetricsUpdatedTime(@Nullable OffsetDateTime metricsUpdatedTime) {
            this.metricsUpdatedTime = metricsUpdatedTime;
            return this;
        }

        /**
         * Initializes the value for the {@link RestTestSummary#getLastActionAt() lastActionAt} attribute.
         * @param lastActionAt The value for lastActionAt (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("lastActionAt")
        @CanIgnoreReturnValue
        public final Builder withLastActionAt(@Nullable OffsetDateTime lastActionAt) {
            this.lastActionAt = lastActionAt;
            return this;
        }

        /**
         * Initializes the value for the {@link RestTestSummary#getLastActionTaken() lastActionTaken} attribute.
         * @param lastActionTaken The value for lastActionTaken (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("lastActionTaken")
        @CanIgnoreReturnValue
        public final Builder withLastActionTaken(@Nullable RestTestSummaryAction lastActionTaken) {
            this.lastActionTaken = lastActionTaken;
            return this;
        }

        /**
         * Initializes the value for the {@link RestTestSummary#getActorUuid() actorUuid} attribute.
         * @param actorUuid The value for actorUuid (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("actorUuid")
        @CanIgnoreReturnValue
        public final Builder withActorUuid(@Nullable String actorUuid) {
            this.actorUuid = actorUuid;
            return this;
        }

        /**
         * Initializes the value for the {@link RestTestSummary#getLastActionByUser() lastActionByUser} attribute.
         * @param lastActionByUser The value for lastActionByUser (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("lastActionByUser")
        @CanIgnoreReturnValue
        public final Builder withLastActionByUser(@Nullable String lastActionByUser) {
            this.lastActionByUser = lastActionByUser;
            return this;
        }

        /**
         * Put one entry to the {@link RestTestSummary#getActionCounts() actionCounts} map.
         * @param key The key in the actionCounts map
         * @param value The associated value in the actionCounts map
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder putActionCounts(String key, long value) {
            if (actionCounts == null) {
                actionCounts = ImmutableMap.builder();
            }
            actionCounts.put(key, value);
            return this;
        }

        /**
         * Put one entry to the {@link RestTestSummary#getActionCounts() actionCounts} map. Nulls are not permitted
         * @param entry The key and value entry
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder putActionCounts(Map.Entry<String, ? extends Long> entry) {
            if (actionCounts == null) {
                actionCounts = ImmutableMap.builder();
            }
            actionCounts.put(entry);
            return this;
        }

        /**
         * Sets or replaces all mappings from the specified map as entries for the {@link RestTestSummary#getActionCounts() actionCounts} map. Nulls are not permitted
         * @param entries The entries that will be added to the actionCounts map (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("actionCounts")
        @CanIgnoreReturnValue
        public final Builder withActionCounts(@Nullable Map<String, ? extends Long> entries) {
            if (entries == null) {
                actionCounts = null;
                return this;
            }
            actionCounts = ImmutableMap.builder();
            return putAllActionCounts(entries);
        }

        /**
         * Put all mappings from the specified map as entries to {@link RestTestSummary#getActionCounts() actionCounts} map. Nulls are not permitted
         * @param entries The entries that will be added to the actionCounts map
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder putAllActionCounts(Map<String, ? extends Long> entries) {
            if (actionCounts == null) {
                actionCounts = ImmutableMap.builder();
            }
            actionCounts.putAll(entries);
            return this;
        }

        /**
         * Builds a new {@link ImmutableRestTestSummary ImmutableRestTestSummary}.
         * @return An immutable instance of RestTestSummary
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableRestTestSummary build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableRestTestSummary(
                    uuid,
                    fullyQualifiedName,
                    suiteName,
                    className,
                    name,
                    customProperties == null ? null : customProperties.build(),
                    metrics,
                    markedFlaky,
                    markedQuarantine,
                    attributes == null ? null : Sets.immutableEnumSet(attributes.build()),
                    executionStrategy,
                    metricsUpdatedTime,
                    lastActionAt,
                    lastActionTaken,
                    actorUuid,
                    lastActionByUser,
                    actionCounts == null ? null : actionCounts.build());
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_UUID) != 0) attributes.add("uuid");
            return "Cannot build RestTestSummary, some of required attributes are not set " + attributes;
        }
    }
}
