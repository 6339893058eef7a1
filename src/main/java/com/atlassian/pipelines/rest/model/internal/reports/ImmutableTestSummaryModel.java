package com.atlassian.pipelines.rest.model.internal.reports;

import com.atlassian.pipelines.report.model.ExecutionStrategy;
import com.atlassian.pipelines.report.model.TestSummaryAttribute;
import com.atlassian.pipelines.rest.model.v1.BitbucketInflatorModel;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.time.OffsetDateTime;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Nullable;

import org.immutables.value.Generated;

@Generated(from = "TestSummaryModel", generator = "Immutables")
@JsonIgnoreProperties(ignoreUnknown = true)
public final class ImmutableTestSummaryModel implements TestSummaryModel {
  @Nullable
  private final String uuid;
  @Nullable
  private final String fullyQualifiedName;
  @Nullable
  private final String className;
  @Nullable
  private final String suiteName;
  @Nullable
  private final String name;
  @Nullable
  private final ImmutableList<TestCustomPropertyModel> customProperties;
  @Nullable
  private final TestSummaryMetricsModel metrics;
  @Nullable
  private final BitbucketInflatorModel lastUpdatedByUser;
  @Nullable
  private final OffsetDateTime lastUpdatedAt;
  @Nullable
  private final ImmutableSet<TestSummaryAttribute> attributes;
  @Nullable
  private final ExecutionStrategy executionStrategy;
  @Nullable
  private final Action lastActionTaken;
  @Nullable
  private final BitbucketInflatorModel lastActionByUser;
  @Nullable
  private final OffsetDateTime lastActionAt;
  @Nullable
  private final ImmutableMap<String, Long> actionCounts;

  private ImmutableTestSummaryModel(
      @Nullable String uuid,
      @Nullable String fullyQualifiedName,
      @Nullable String className,
      @Nullable String suiteName,
      @Nullable String name,
      @Nullable ImmutableList<TestCustomPropertyModel> customProperties,
      @Nullable TestSummaryMetricsModel metrics,
      @Nullable BitbucketInflatorModel lastUpdatedByUser,
      @Nullable OffsetDateTime lastUpdatedAt,
      @Nullable ImmutableSet<TestSummaryAttribute> attributes,
      @Nullable ExecutionStrategy executionStrategy,
      @Nullable Action lastActionTaken,
      @Nullable BitbucketInflatorModel lastActionByUser,
      @Nullable OffsetDateTime lastActionAt,
      @Nullable ImmutableMap<String, Long> actionCounts) {
    this.uuid = uuid;
    this.fullyQualifiedName = fullyQualifiedName;
    this.className = className;
    this.suiteName = suiteName;
    this.name = name;
    this.customProperties = customProperties;
    this.metrics = metrics;
    this.lastUpdatedByUser = lastUpdatedByUser;
    this.lastUpdatedAt = lastUpdatedAt;
    this.attributes = attributes;
    this.executionStrategy = executionStrategy;
    this.lastActionTaken = lastActionTaken;
    this.lastActionByUser = lastActionByUser;
    this.lastActionAt = lastActionAt;
    this.actionCounts = actionCounts;
  }

  /**
   * @return The value of the {@code uuid} attribute
   */
  @JsonProperty("uuid")
  @Override
  public @Nullable String getUuid() {
    return uuid;
  }

  /**
   * @return The value of the {@code fullyQualifiedName} attribute
   */
  @JsonProperty("fully_qualified_name")
  @Override
  public @Nullable String getFullyQualifiedName() {
    return fullyQualifiedName;
  }

  /**
   * @return The value of the {@code className} attribute
   */
  @JsonProperty("class_name")
  @Override
  public @Nullable String getClassName() {
    return className;
  }

  /**
   * @return The value of the {@code suiteName} attribute
   */
  @JsonProperty("suite_name")
  @Override
  public @Nullable String getSuiteName() {
    return suiteName;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @JsonProperty("name")
  @Override
  public @Nullable String getName() {
    return name;
  }

  /**
   * @return The value of the {@code customProperties} attribute
   */
  @JsonProperty("custom_properties")
  @Override
  public @Nullable ImmutableList<TestCustomPropertyModel> getCustomProperties() {
    return customProperties;
  }

  /**
   * @return The value of the {@code metrics} attribute
   */
  @JsonProperty("metrics")
  @Override
  public @Nullable TestSummaryMetricsModel getMetrics() {
    return metrics;
  }

  /**
   * @return The value of the {@code lastUpdatedByUser} attribute
   */
  @JsonProperty("last_updated_by_user")
  @Override
  public @Nullable BitbucketInflatorModel lastUpdatedByUser() {
    return lastUpdatedByUser;
  }

  /**
   * @return The value of the {@code lastUpdatedAt} attribute
   */
  @JsonProperty("last_updated_at")
  @Override
  public @Nullable OffsetDateTime lastUpdatedAt() {
    return lastUpdatedAt;
  }

  /**
   * @return The value of the {@code attributes} attribute
   */
  @JsonProperty("attributes")
  @Override
  public @Nullable ImmutableSet<TestSummaryAttribute> attributes() {
    return attributes;
  }

  /**
   * @return The value of the {@code executionStrategy} attribute
   */
  @JsonProperty("execution_strategy")
  @Override
  public @Nullable ExecutionStrategy executionStrategy() {
    return executionStrategy;
  }

  /**
   * @return The value of the {@code lastActionTaken} attribute
   */
  @JsonProperty("last_action_taken")
  @Override
  public @Nullable Action lastActionTaken() {
    return lastActionTaken;
  }

  /**
   * @return The value of the {@code lastActionByUser} attribute
   */
  @JsonProperty("last_action_by_user")
  @Override
  public @Nullable BitbucketInflatorModel lastActionByUser() {
    return lastActionByUser;
  }

  /**
   * @return The value of the {@code lastActionAt} attribute
   */
  @JsonProperty("last_action_at")
  @Override
  public @Nullable OffsetDateTime lastActionAt() {
    return lastActionAt;
  }

  /**
   * @return The value of the {@code actionCounts} attribute
   */
  @JsonProperty("action_counts")
  @Override
  public @Nullable ImmutableMap<String, Long> getActionCounts() {
    return actionCounts;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TestSummaryModel#getUuid() uuid} attribute.
   * A value strict equality check (according to {@link Objects#equals(Object, Object)}) is used to compare the existing value to the new value to determine if the {@code uuid} attribute value will change.
   * @param value A new value for uuid (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTestSummaryModel withUuid(@Nullable String value) {
    if (Objects.equals(this.uuid, value)) return this;
    return new ImmutableTestSummaryModel(
        value,
        this.fullyQualifiedName,
        this.className,
        this.suiteName,
        this.name,
        this.customProperties,
        this.metrics,
        this.lastUpdatedByUser,
        this.lastUpdatedAt,
        this.attributes,
        this.executionStrategy,
        this.lastActionTaken,
        this.lastActionByUser,
        this.lastActionAt,
        this.actionCounts);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TestSummaryModel#getFullyQualifiedName() fullyQualifiedName} attribute.
   * A value strict equality check (according to {@link Objects#equals(Object, Object)}) is used to compare the existing value to the new value to determine if the {@code fullyQualifiedName} attribute value will change.
   * @param value A new value for fullyQualifiedName (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTestSummaryModel withFullyQualifiedName(@Nullable String value) {
    if (Objects.equals(this.fullyQualifiedName, value)) return this;
    return new ImmutableTestSummaryModel(
        this.uuid,
        value,
        this.className,
        this.suiteName,
        this.name,
        this.customProperties,
        this.metrics,
        this.lastUpdatedByUser,
        this.lastUpdatedAt,
        this.attributes,
        this.executionStrategy,
        this.lastActionTaken,
        this.lastActionByUser,
        this.lastActionAt,
        this.actionCounts);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TestSummaryModel#getClassName() className} attribute.
   * A value strict equality check (according to {@link Objects#equals(Object, Object)}) is used to compare the existing value to the new value to determine if the {@code className} attribute value will change.
   * @param value A new value for className (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTestSummaryModel withClassName(@Nullable String value) {
    if (Objects.equals(this.className, value)) return this;
    return new ImmutableTestSummaryModel(
        this.uuid,
        this.fullyQualifiedName,
        value,
        this.suiteName,
        this.name,
        this.customProperties,
        this.metrics,
        this.lastUpdatedByUser,
        this.lastUpdatedAt,
        this.attributes,
        this.executionStrategy,
        this.lastActionTaken,
        this.lastActionByUser,
        this.lastActionAt,
        this.actionCounts);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TestSummaryModel#getSuiteName() suiteName} attribute.
   * A value strict equality check (according to {@link Objects#equals(Object, Object)}) is used to compare the existing value to the new value to determine if the {@code suiteName} attribute value will change.
   * @param value A new value for suiteName (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTestSummaryModel withSuiteName(@Nullable String value) {
    if (Objects.equals(this.suiteName, value)) return this;
    return new ImmutableTestSummaryModel(
        this.uuid,
        this.fullyQualifiedName,
        this.className,
        value,
        this.name,
        this.customProperties,
        this.metrics,
        this.lastUpdatedByUser,
        this.lastUpdatedAt,
        this.attributes,
        this.executionStrategy,
        this.lastActionTaken,
        this.lastActionByUser,
        this.lastActionAt,
        this.actionCounts);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TestSummaryModel#getName() name} attribute.
   * A value strict equality check (according to {@link Objects#equals(Object, Object)}) is used to compare the existing value to the new value to determine if the {@code name} attribute value will change.
   * @param value A new value for name (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTestSummaryModel withName(@Nullable String value) {
    if (Objects.equals(this.name, value)) return this;
    return new ImmutableTestSummaryModel(
        this.uuid,
        this.fullyQualifiedName,
        this.className,
        this.suiteName,
        value,
        this.customProperties,
        this.metrics,
        this.lastUpdatedByUser,
        this.lastUpdatedAt,
        this.attributes,
        this.executionStrategy,
        this.lastActionTaken,
        this.lastActionByUser,
        this.lastActionAt,
        this.actionCounts);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link TestSummaryModel#getCustomProperties() customProperties}.
   * This method is <em>safe</em> to use even when the collection is {@code null}
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTestSummaryModel withCustomProperties(@Nullable TestCustomPropertyModel... elements) {
    if (elements == null) {
      if (this.customProperties == null) return this;
      return new ImmutableTestSummaryModel(
          this.uuid,
          this.fullyQualifiedName,
          this.className,
          this.suiteName,
          this.name,
          null,
          this.metrics,
          this.lastUpdatedByUser,
          this.lastUpdatedAt,
          this.attributes,
          this.executionStrategy,
          this.lastActionTaken,
          this.lastActionByUser,
          this.lastActionAt,
          this.actionCounts);
    }
    ImmutableList<TestCustomPropertyModel> newValue = ImmutableList.copyOf(elements);
    return new ImmutableTestSummaryModel(
        this.uuid,
        this.fullyQualifiedName,
        this.className,
        this.suiteName,
        this.name,
        newValue,
        this.metrics,
        this.lastUpdatedByUser,
        this.lastUpdatedAt,
        this.attributes,
        this.executionStrategy,
        this.lastActionTaken,
        this.lastActionByUser,
        this.lastActionAt,
        this.actionCounts);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link TestSummaryModel#getCustomProperties() customProperties}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of customProperties elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTestSummaryModel withCustomProperties(@Nullable Iterable<? extends TestCustomPropertyModel> elements) {
    if (this.customProperties == elements) return this;
    ImmutableList<TestCustomPropertyModel> newValue = elements == null ? null : ImmutableList.copyOf(elements);
    return new ImmutableTestSummaryModel(
        this.uuid,
        this.fullyQualifiedName,
        this.className,
        this.suiteName,
        this.name,
        newValue,
        this.metrics,
        this.lastUpdatedByUser,
        this.lastUpdatedAt,
        this.attributes,
        this.executionStrategy,
        this.lastActionTaken,
        this.lastActionByUser,
        this.lastActionAt,
        this.actionCounts);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TestSummaryModel#getMetrics() metrics} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for metrics (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTestSummaryModel withMetrics(@Nullable TestSummaryMetricsModel value) {
    if (this.metrics == value) return this;
    return new ImmutableTestSummaryModel(
        this.uuid,
        this.fullyQualifiedName,
        this.className,
        this.suiteName,
        this.name,
        this.customProperties,
        value,
        this.lastUpdatedByUser,
        this.lastUpdatedAt,
        this.attributes,
        this.executionStrategy,
        this.lastActionTaken,
        this.lastActionByUser,
        this.lastActionAt,
        this.actionCounts);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TestSummaryModel#lastUpdatedByUser() lastUpdatedByUser} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for lastUpdatedByUser (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTestSummaryModel withLastUpdatedByUser(@Nullable BitbucketInflatorModel value) {
    if (this.lastUpdatedByUser == value) return this;
    return new ImmutableTestSummaryModel(
        this.uuid,
        this.fullyQualifiedName,
        this.className,
        this.suiteName,
        this.name,
        this.customProperties,
        this.metrics,
        value,
        this.lastUpdatedAt,
        this.attributes,
        this.executionStrategy,
        this.lastActionTaken,
        this.lastActionByUser,
        this.lastActionAt,
        this.actionCounts);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TestSummaryModel#lastUpdatedAt() lastUpdatedAt} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for lastUpdatedAt (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTestSummaryModel withLastUpdatedAt(@Nullable OffsetDateTime value) {
    if (this.lastUpdatedAt == value) return this;
    return new ImmutableTestSummaryModel(
        this.uuid,
        this.fullyQualifiedName,
        this.className,
        this.suiteName,
        this.name,
        this.customProperties,
        this.metrics,
        this.lastUpdatedByUser,
        value,
        this.attributes,
        this.executionStrategy,
        this.lastActionTaken,
        this.lastActionByUser,
        this.lastActionAt,
        this.actionCounts);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link TestSummaryModel#attributes() attributes}.
   * This method is <em>safe</em> to use even when the collection is {@code null}
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTestSummaryModel withAttributes(@Nullable TestSummaryAttribute... elements) {
    if (elements == null) {
      if (this.attributes == null) return this;
      return new ImmutableTestSummaryModel(
          this.uuid,
          this.fullyQualifiedName,
          this.className,
          this.suiteName,
          this.name,
          this.customProperties,
          this.metrics,
          this.lastUpdatedByUser,
          this.lastUpdatedAt,
          null,
          this.executionStrategy,
          this.lastActionTaken,
          this.lastActionByUser,
          this.lastActionAt,
          this.actionCounts);
    }
    ImmutableSet<TestSummaryAttribute> newValue = Sets.immutableEnumSet(Arrays.asList(elements));
    return new ImmutableTestSummaryModel(
        this.uuid,
        this.fullyQualifiedName,
        this.className,
        this.suiteName,
        this.name,
        this.customProperties,
        this.metrics,
        this.lastUpdatedByUser,
        this.lastUpdatedAt,
        newValue,
        this.executionStrategy,
        this.lastActionTaken,
        this.lastActionByUser,
        this.lastActionAt,
        this.actionCounts);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link TestSummaryModel#attributes() attributes}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of attributes elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTestSummaryModel withAttributes(@Nullable Iterable<TestSummaryAttribute> elements) {
    if (this.attributes == elements) return this;
    ImmutableSet<TestSummaryAttribute> newValue = elements == null ? null : Sets.immutableEnumSet(elements);
    return new ImmutableTestSummaryModel(
        this.uuid,
        this.fullyQualifiedName,
        this.className,
        this.suiteName,
        this.name,
        this.customProperties,
        this.metrics,
        this.lastUpdatedByUser,
        this.lastUpdatedAt,
        newValue,
        this.executionStrategy,
        this.lastActionTaken,
        this.lastActionByUser,
        this.lastActionAt,
        this.actionCounts);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TestSummaryModel#executionStrategy() executionStrategy} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for executionStrategy (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTestSummaryModel withExecutionStrategy(@Nullable ExecutionStrategy value) {
    if (this.executionStrategy == value) return this;
    return new ImmutableTestSummaryModel(
        this.uuid,
        this.fullyQualifiedName,
        this.className,
        this.suiteName,
        this.name,
        this.customProperties,
        this.metrics,
        this.lastUpdatedByUser,
        this.lastUpdatedAt,
        this.attributes,
        value,
        this.lastActionTaken,
        this.lastActionByUser,
        this.lastActionAt,
        this.actionCounts);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TestSummaryModel#lastActionTaken() lastActionTaken} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for lastActionTaken (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTestSummaryModel withLastActionTaken(@Nullable Action value) {
    if (this.lastActionTaken == value) return this;
    return new ImmutableTestSummaryModel(
        this.uuid,
        this.fullyQualifiedName,
        this.className,
        this.suiteName,
        this.name,
        this.customProperties,
        this.metrics,
        this.lastUpdatedByUser,
        this.lastUpdatedAt,
        this.attributes,
        this.executionStrategy,
        value,
        this.lastActionByUser,
        this.lastActionAt,
        this.actionCounts);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TestSummaryModel#lastActionByUser() lastActionByUser} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for lastActionByUser (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTestSummaryModel withLastActionByUser(@Nullable BitbucketInflatorModel value) {
    if (this.lastActionByUser == value) return this;
    return new ImmutableTestSummaryModel(
        this.uuid,
        this.fullyQualifiedName,
        this.className,
        this.suiteName,
        this.name,
        this.customProperties,
        this.metrics,
        this.lastUpdatedByUser,
        this.lastUpdatedAt,
        this.attributes,
        this.executionStrategy,
        this.lastActionTaken,
        value,
        this.lastActionAt,
        this.actionCounts);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TestSummaryModel#lastActionAt() lastActionAt} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for lastActionAt (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTestSummaryModel withLastActionAt(@Nullable OffsetDateTime value) {
    if (this.lastActionAt == value) return this;
    return new ImmutableTestSummaryModel(
        this.uuid,
        this.fullyQualifiedName,
        this.className,
        this.suiteName,
        this.name,
        this.customProperties,
        this.metrics,
        this.lastUpdatedByUser,
        this.lastUpdatedAt,
        this.attributes,
        this.executionStrategy,
        this.lastActionTaken,
        this.lastActionByUser,
        value,
        this.actionCounts);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link TestSummaryModel#getActionCounts() actionCounts}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param entries A map of actionCounts entries to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTestSummaryModel withActionCounts(@Nullable Map<String, ? extends Long> entries) {
    if (this.actionCounts == entries) return this;
    ImmutableMap<String, Long> newValue = entries == null ? null : ImmutableMap.copyOf(entries);
    return new ImmutableTestSummaryModel(
        this.uuid,
        this.fullyQualifiedName,
        this.className,
        this.suiteName,
        this.name,
        this.customProperties,
        this.metrics,
        this.lastUpdatedByUser,
        this.lastUpdatedAt,
        this.attributes,
        this.executionStrategy,
        this.lastActionTaken,
        this.lastActionByUser,
        this.lastActionAt,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTestSummaryModel} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTestSummaryModel
        && equalsByValue((ImmutableTestSummaryModel) another);
  }

  private boolean equalsByValue(ImmutableTestSummaryModel another) {
    return Objects.equals(uuid, another.uuid)
        && Objects.equals(fullyQualifiedName, another.fullyQualifiedName)
        && Objects.equals(className, another.className)
        && Objects.equals(suiteName, another.suiteName)
        && Objects.equals(name, another.name)
        && Objects.equals(customProperties, another.customProperties)
        && Objects.equals(metrics, another.metrics)
        && Objects.equals(lastUpdatedByUser, another.lastUpdatedByUser)
        && Objects.equals(lastUpdatedAt, another.lastUpdatedAt)
        && Objects.equals(attributes, another.attributes)
        && Objects.equals(executionStrategy, another.executionStrategy)
        && Objects.equals(lastActionTaken, another.lastActionTaken)
        && Objects.equals(lastActionByUser, another.lastActionByUser)
        && Objects.equals(lastActionAt, another.lastActionAt)
        && Objects.equals(actionCounts, another.actionCounts);
  }

  /**
   * Computes a hash code from attributes: {@code uuid}, {@code fullyQualifiedName}, {@code className}, {@code suiteName}, {@code name}, {@code customProperties}, {@code metrics}, {@code lastUpdatedByUser}, {@code lastUpdatedAt}, {@code attributes}, {@code executionStrategy}, {@code lastActionTaken}, {@code lastActionByUser}, {@code lastActionAt}, {@code actionCounts}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(uuid);
    h += (h << 5) + Objects.hashCode(fullyQualifiedName);
    h += (h << 5) + Objects.hashCode(className);
    h += (h << 5) + Objects.hashCode(suiteName);
    h += (h << 5) + Objects.hashCode(name);
    h += (h << 5) + Objects.hashCode(customProperties);
    h += (h << 5) + Objects.hashCode(metrics);
    h += (h << 5) + Objects.hashCode(lastUpdatedByUser);
    h += (h << 5) + Objects.hashCode(lastUpdatedAt);
    h += (h << 5) + Objects.hashCode(attributes);
    h += (h << 5) + Objects.hashCode(executionStrategy);
    h += (h << 5) + Objects.hashCode(lastActionTaken);
    h += (h << 5) + Objects.hashCode(lastActionByUser);
    h += (h << 5) + Objects.hashCode(lastActionAt);
    h += (h << 5) + Objects.hashCode(actionCounts);
    return h;
  }

  /**
   * Prints the immutable value {@code TestSummaryModel} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("TestSummaryModel")
        .omitNullValues()
        .add("uuid", uuid)
        .add("fullyQualifiedName", fullyQualifiedName)
        .add("className", className)
        .add("suiteName", suiteName)
        .add("name", name)
        .add("customProperties", customProperties)
        .add("metrics", metrics)
        .add("lastUpdatedByUser", lastUpdatedByUser)
        .add("lastUpdatedAt", lastUpdatedAt)
        .add("attributes", attributes)
        .add("executionStrategy", executionStrategy)
        .add("lastActionTaken", lastActionTaken)
        .add("lastActionByUser", lastActionByUser)
        .add("lastActionAt", lastActionAt)
        .add("actionCounts", actionCounts)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link TestSummaryModel} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TestSummaryModel instance
   */
  public static TestSummaryModel copyOf(TestSummaryModel instance) {
    if (instance instanceof ImmutableTestSummaryModel) {
      return (ImmutableTestSummaryModel) instance;
    }
    return ImmutableTestSummaryModel.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTestSummaryModel ImmutableTestSummaryModel}.
   * <pre>
   * ImmutableTestSummaryModel.builder()
   *    .withUuid(String | null) // nullable {@link TestSummaryModel#getUuid() uuid}
   *    .withFullyQualifiedName(String | null) // nullable {@link TestSummaryModel#getFullyQualifiedName() fullyQualifiedName}
   *    .withClassName(String | null) // nullable {@link TestSummaryModel#getClassName() className}
   *    .withSuiteName(String | null) // nullable {@link TestSummaryModel#getSuiteName() suiteName}
   *    .withName(String | null) // nullable {@link TestSummaryModel#getName() name}
   *    .addCustomProperty|addAllCustomProperties(com.atlassian.pipelines.rest.model.internal.reports.TestCustomPropertyModel) // {@link TestSummaryModel#getCustomProperties() customProperties} elements
   *    .withMetrics(com.atlassian.pipelines.rest.model.internal.reports.TestSummaryMetricsModel | null) // nullable {@link TestSummaryModel#getMetrics() metrics}
   *    .withLastUpdatedByUser(com.atlassian.pipelines.rest.model.v1.BitbucketInflatorModel | null) // nullable {@link TestSummaryModel#lastUpdatedByUser() lastUpdatedByUser}
   *    .withLastUpdatedAt(java.time.OffsetDateTime | null) // nullable {@link TestSummaryModel#lastUpdatedAt() lastUpdatedAt}
   *    .addAttribute|addAllAttributes(com.atlassian.pipelines.report.model.TestSummaryAttribute) // {@link TestSummaryModel#attributes() attributes} elements
   *    .withExecutionStrategy(com.atlassian.pipelines.report.model.ExecutionStrategy | null) // nullable {@link TestSummaryModel#executionStrategy() executionStrategy}
   *    .withLastActionTaken(TestSummaryModel.Action | null) // nullable {@link TestSummaryModel#lastActionTaken() lastActionTaken}
   *    .withLastActionByUser(com.atlassian.pipelines.rest.model.v1.BitbucketInflatorModel | null) // nullable {@link TestSummaryModel#lastActionByUser() lastActionByUser}
   *    .withLastActionAt(java.time.OffsetDateTime | null) // nullable {@link TestSummaryModel#lastActionAt() lastActionAt}
   *    .putActionCount|putAllActionCounts(String =&gt; Long) // {@link TestSummaryModel#getActionCounts() actionCounts} mappings
   *    .build();
   * </pre>
   * @return A new ImmutableTestSummaryModel builder
   */
  public static ImmutableTestSummaryModel.Builder builder() {
    return new ImmutableTestSummaryModel.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTestSummaryModel ImmutableTestSummaryModel}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "TestSummaryModel", generator = "Immutables")
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static final class Builder {
    private String uuid;
    private String fullyQualifiedName;
    private String className;
    private String suiteName;
    private String name;
    private ImmutableList.Builder<TestCustomPropertyModel> customProperties = null;
    private TestSummaryMetricsModel metrics;
    private BitbucketInflatorModel lastUpdatedByUser;
    private OffsetDateTime lastUpdatedAt;
    private ImmutableSet.Builder<TestSummaryAttribute> attributes = null;
    private ExecutionStrategy executionStrategy;
    private Action lastActionTaken;
    private BitbucketInflatorModel lastActionByUser;
    private OffsetDateTime lastActionAt;
    private ImmutableMap.Builder<String, Long> actionCounts = null;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TestSummaryModel} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(TestSummaryModel instance) {
      Objects.requireNonNull(instance, "instance");
      @Nullable String uuidValue = instance.getUuid();
      if (uuidValue != null) {
        withUuid(uuidValue);
      }
      @Nullable String fullyQualifiedNameValue = instance.getFullyQualifiedName();
      if (fullyQualifiedNameValue != null) {
        withFullyQualifiedName(fullyQualifiedNameValue);
      }
      @Nullable String classNameValue = instance.getClassName();
      if (classNameValue != null) {
        withClassName(classNameValue);
      }
      @Nullable String suiteNameValue = instance.getSuiteName();
      if (suiteNameValue != null) {
        withSuiteName(suiteNameValue);
      }
      @Nullable String nameValue = instance.getName();
      if (nameValue != null) {
        withName(nameValue);
      }
      @Nullable List<TestCustomPropertyModel> customPropertiesValue = instance.getCustomProperties();
      if (customPropertiesValue != null) {
        addAllCustomProperties(customPropertiesValue);
      }
      @Nullable TestSummaryMetricsModel metricsValue = instance.getMetrics();
      if (metricsValue != null) {
        withMetrics(metricsValue);
      }
      @Nullable BitbucketInflatorModel lastUpdatedByUserValue = instance.lastUpdatedByUser();
      if (lastUpdatedByUserValue != null) {
        withLastUpdatedByUser(lastUpdatedByUserValue);
      }
      @Nullable OffsetDateTime lastUpdatedAtValue = instance.lastUpdatedAt();
      if (lastUpdatedAtValue != null) {
        withLastUpdatedAt(lastUpdatedAtValue);
      }
      @Nullable Set<TestSummaryAttribute> attributesValue = instance.attributes();
      if (attributesValue != null) {
        addAllAttributes(attributesValue);
      }
      @Nullable ExecutionStrategy executionStrategyValue = instance.executionStrategy();
      if (executionStrategyValue != null) {
        withExecutionStrategy(executionStrategyValue);
      }
      @Nullable Action lastActionTakenValue = instance.lastActionTaken();
      if (lastActionTakenValue != null) {
        withLastActionTaken(lastActionTakenValue);
      }
      @Nullable BitbucketInflatorModel lastActionByUserValue = instance.lastActionByUser();
      if (lastActionByUserValue != null) {
        withLastActionByUser(lastActionByUserValue);
      }
      @Nullable OffsetDateTime lastActionAtValue = instance.lastActionAt();
      if (lastActionAtValue != null) {
        withLastActionAt(lastActionAtValue);
      }
      @Nullable Map<String, Long> actionCountsValue = instance.getActionCounts();
      if (actionCountsValue != null) {
        putAllActionCounts(actionCountsValue);
      }
      return this;
    }

    /**
     * Sets or replaces the value for the {@link TestSummaryModel#getUuid() uuid} attribute.
     * @param uuid The value for uuid (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("uuid")
    @CanIgnoreReturnValue 
    public final Builder withUuid(@Nullable String uuid) {
      this.uuid = uuid;
      return this;
    }

    /**
     * Sets or replaces the value for the {@link TestSummaryModel#getFullyQualifiedName() fullyQualifiedName} attribute.
     * @param fullyQualifiedName The value for fullyQualifiedName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("fully_qualified_name")
    @CanIgnoreReturnValue 
    public final Builder withFullyQualifiedName(@Nullable String fullyQualifiedName) {
      this.fullyQualifiedName = fullyQualifiedName;
      return this;
    }

    /**
     * Sets or replaces the value for the {@link TestSummaryModel#getClassName() className} attribute.
     * @param className The value for className (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("class_name")
    @CanIgnoreReturnValue 
    public final Builder withClassName(@Nullable String className) {
      this.className = className;
      return this;
    }

    /**
     * Sets or replaces the value for the {@link TestSummaryModel#getSuiteName() suiteName} attribute.
     * @param suiteName The value for suiteName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("suite_name")
    @CanIgnoreReturnValue 
    public final Builder withSuiteName(@Nullable String suiteName) {
      this.suiteName = suiteName;
      return this;
    }

    /**
     * Sets or replaces the value for the {@link TestSummaryModel#getName() name} attribute.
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
     * Adds one element to {@link TestSummaryModel#getCustomProperties() customProperties} list.
     * @param element A customProperties element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addCustomProperty(TestCustomPropertyModel element) {
      if (this.customProperties == null) {
        this.customProperties = ImmutableList.builder();
      }
      this.customProperties.add(element);
      return this;
    }

    /**
     * Adds elements to {@link TestSummaryModel#getCustomProperties() customProperties} list.
     * @param elements An array of customProperties elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addCustomProperties(TestCustomPropertyModel... elements) {
      if (this.customProperties == null) {
        this.customProperties = ImmutableList.builder();
      }
      this.customProperties.add(elements);
      return this;
    }

    /**
     * Sets or replaces all elements for {@link TestSummaryModel#getCustomProperties() customProperties} list.
     * A tri-state is used for nullable collections. Set to {@code null} to unset all elements for the list.
     * @param elements An iterable of customProperties elements (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("custom_properties")
    @CanIgnoreReturnValue 
    public final Builder withCustomProperties(@Nullable Iterable<? extends TestCustomPropertyModel> elements) {
      if (elements == null) {
        this.customProperties = null;
        return this;
      }
      this.customProperties = ImmutableList.builder();
      return addAllCustomProperties(elements);
    }

    /**
     * Adds elements to {@link TestSummaryModel#getCustomProperties() customProperties} list.
     * @param elements An iterable of customProperties elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllCustomProperties(Iterable<? extends TestCustomPropertyModel> elements) {
      Objects.requireNonNull(elements, "customProperties element");
      if (this.customProperties == null) {
        this.customProperties = ImmutableList.builder();
      }
      this.customProperties.addAll(elements);
      return this;
    }

    /**
     * Sets or replaces the value for the {@link TestSummaryModel#getMetrics() metrics} attribute.
     * @param metrics The value for metrics (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("metrics")
    @CanIgnoreReturnValue 
    public final Builder withMetrics(@Nullable TestSummaryMetricsModel metrics) {
      this.metrics = metrics;
      return this;
    }

    /**
     * Sets or replaces the value for the {@link TestSummaryModel#lastUpdatedByUser() lastUpdatedByUser} attribute.
     * @param lastUpdatedByUser The value for lastUpdatedByUser (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("last_updated_by_user")
    @CanIgnoreReturnValue 
    public final Builder withLastUpdatedByUser(@Nullable BitbucketInflatorModel lastUpdatedByUser) {
      this.lastUpdatedByUser = lastUpdatedByUser;
      return this;
    }

    /**
     * Sets or replaces the value for the {@link TestSummaryModel#lastUpdatedAt() lastUpdatedAt} attribute.
     * @param lastUpdatedAt The value for lastUpdatedAt (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("last_updated_at")
    @CanIgnoreReturnValue 
    public final Builder withLastUpdatedAt(@Nullable OffsetDateTime lastUpdatedAt) {
      this.lastUpdatedAt = lastUpdatedAt;
      return this;
    }

    /**
     * Adds one element to {@link TestSummaryModel#attributes() attributes} set.
     * @param element A attributes element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAttribute(TestSummaryAttribute element) {
      if (this.attributes == null) {
        this.attributes = ImmutableSet.builder();
      }
      this.attributes.add(element);
      return this;
    }

    /**
     * Adds elements to {@link TestSummaryModel#attributes() attributes} set.
     * @param elements An array of attributes elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAttributes(TestSummaryAttribute... elements) {
      if (this.attributes == null) {
        this.attributes = ImmutableSet.builder();
      }
      this.attributes.addAll(Arrays.asList(elements));
      return this;
    }

    /**
     * Sets or replaces all elements for {@link TestSummaryModel#attributes() attributes} set.
     * A tri-state is used for nullable collections. Set to {@code null} to unset all elements for the set.
     * @param elements An iterable of attributes elements (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("attributes")
    @CanIgnoreReturnValue 
    public final Builder withAttributes(@Nullable Iterable<TestSummaryAttribute> elements) {
      if (elements == null) {
        this.attributes = null;
        return this;
      }
      this.attributes = ImmutableSet.builder();
      return addAllAttributes(elements);
    }

    /**
     * Adds elements to {@link TestSummaryModel#attributes() attributes} set.
     * @param elements An iterable of attributes elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllAttributes(Iterable<TestSummaryAttribute> elements) {
      Objects.requireNonNull(elements, "attributes element");
      if (this.attributes == null) {
        this.attributes = ImmutableSet.builder();
      }
      this.attributes.addAll(elements);
      return this;
    }

    /**
     * Sets or replaces the value for the {@link TestSummaryModel#executionStrategy() executionStrategy} attribute.
     * @param executionStrategy The value for executionStrategy (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("execution_strategy")
    @CanIgnoreReturnValue 
    public final Builder withExecutionStrategy(@Nullable ExecutionStrategy executionStrategy) {
      this.executionStrategy = executionStrategy;
      return this;
    }

    /**
     * Sets or replaces the value for the {@link TestSummaryModel#lastActionTaken() lastActionTaken} attribute.
     * @param lastActionTaken The value for lastActionTaken (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("last_action_taken")
    @CanIgnoreReturnValue 
    public final Builder withLastActionTaken(@Nullable Action lastActionTaken) {
      this.lastActionTaken = lastActionTaken;
      return this;
    }

    /**
     * Sets or replaces the value for the {@link TestSummaryModel#lastActionByUser() lastActionByUser} attribute.
     * @param lastActionByUser The value for lastActionByUser (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("last_action_by_user")
    @CanIgnoreReturnValue 
    public final Builder withLastActionByUser(@Nullable BitbucketInflatorModel lastActionByUser) {
      this.lastActionByUser = lastActionByUser;
      return this;
    }

    /**
     * Sets or replaces the value for the {@link TestSummaryModel#lastActionAt() lastActionAt} attribute.
     * @param lastActionAt The value for lastActionAt (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("last_action_at")
    @CanIgnoreReturnValue 
    public final Builder withLastActionAt(@Nullable OffsetDateTime lastActionAt) {
      this.lastActionAt = lastActionAt;
      return this;
    }

    /**
     * Put one entry to the {@link TestSummaryModel#getActionCounts() actionCounts} map.
     * @param key The key in the actionCounts map
     * @param value The associated value in the actionCounts map
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder putActionCount(String key, long value) {
      if (this.actionCounts == null) {
        this.actionCounts = ImmutableMap.builder();
      }
      this.actionCounts.put(key, value);
      return this;
    }

    /**
     * Put one entry to the {@link TestSummaryModel#getActionCounts() actionCounts} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder putActionCount(Map.Entry<String, ? extends Long> entry) {
      if (this.actionCounts == null) {
        this.actionCounts = ImmutableMap.builder();
      }
      this.actionCounts.put(entry);
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for {@link TestSummaryModel#getActionCounts() actionCounts} map.
     * Set to {@code null} to unset all mappings.
     * @param entries The entries that will be added to the actionCounts map (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("action_counts")
    @CanIgnoreReturnValue 
    public final Builder withActionCounts(@Nullable Map<String, ? extends Long> entries) {
      if (entries == null) {
        this.actionCounts = null;
        return this;
      }
      this.actionCounts = ImmutableMap.builder();
      return putAllActionCounts(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link TestSummaryModel#getActionCounts() actionCounts} map. Nulls are not permitted
     * @param entries The entries that will be added to the actionCounts map
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder putAllActionCounts(Map<String, ? extends Long> entries) {
      if (this.actionCounts == null) {
        this.actionCounts = ImmutableMap.builder();
      }
      this.actionCounts.putAll(entries);
      return this;
    }

    /**
     * Builds a new {@link ImmutableTestSummaryModel ImmutableTestSummaryModel}.
     * @return An immutable instance of TestSummaryModel
     */
    public TestSummaryModel build() {
      return new ImmutableTestSummaryModel(
          uuid,
          fullyQualifiedName,
          className,
          suiteName,
          name,
          customProperties == null ? null : customProperties.build(),
          metrics,
          lastUpdatedByUser,
          lastUpdatedAt,
          attributes == null ? null : Sets.immutableEnumSet(attributes.build()),
          executionStrategy,
          lastActionTaken,
          lastActionByUser,
          lastActionAt,
          actionCounts == null ? null : actionCounts.build());
    }
  }
}
