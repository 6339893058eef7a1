package com.atlassian.pipelines.report.model;

import com.atlassian.bitbucketci.common.base.uuid.Uuid;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Arrays;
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
@Generated(from = "RestBatchUpdateTestSummaryRequest", generator = "Immutables")
@Immutable
public final class ImmutableRestBatchUpdateTestSummaryRequest
    implements RestBatchUpdateTestSummaryRequest {

  private final ImmutableList<Uuid> testSummaryUuids;
  private final @Nullable ImmutableSet<TestSummaryAttribute> attributes;
  private final @Nullable ExecutionStrategy executionStrategy;

  private ImmutableRestBatchUpdateTestSummaryRequest(
      ImmutableList<Uuid> testSummaryUuids,
      @Nullable ImmutableSet<TestSummaryAttribute> attributes,
      @Nullable ExecutionStrategy executionStrategy) {
    this.testSummaryUuids = testSummaryUuids;
    this.attributes = attributes;
    this.executionStrategy = executionStrategy;
  }

  /**
   * @return The value of the {@code testSummaryUuids} attribute
   */
  @JsonProperty("test_uuids")
  @Override
  public ImmutableList<Uuid> getTestSummaryUuids() {
    return testSummaryUuids;
  }

  /**
   * @return The value of the {@code attributes} attribute
   */
  @JsonProperty("attributes")
  @Override
  public @Nullable ImmutableSet<TestSummaryAttribute> getAttributes() {
    return attributes;
  }

  /**
   * @return The value of the {@code executionStrategy} attribute
   */
  @JsonProperty("execution_strategy")
  @Override
  public @Nullable ExecutionStrategy getExecutionStrategy() {
    return executionStrategy;
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link
   * RestBatchUpdateTestSummaryRequest#getTestSummaryUuids() testSummaryUuids}.
   *
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRestBatchUpdateTestSummaryRequest withTestSummaryUuids(Uuid... elements) {
    ImmutableList<Uuid> newValue = ImmutableList.copyOf(elements);
    return new ImmutableRestBatchUpdateTestSummaryRequest(
        newValue,
        this.attributes,
        this.executionStrategy);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link
   * RestBatchUpdateTestSummaryRequest#getTestSummaryUuids() testSummaryUuids}. A shallow reference
   * equality check is used to prevent copying of the same value by returning {@code this}.
   *
   * @param elements An iterable of testSummaryUuids elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRestBatchUpdateTestSummaryRequest withTestSummaryUuids(
      Iterable<? extends Uuid> elements) {
    if (this.testSummaryUuids == elements) {
      return this;
    }
    ImmutableList<Uuid> newValue = ImmutableList.copyOf(elements);
    return new ImmutableRestBatchUpdateTestSummaryRequest(
        newValue,
        this.attributes,
        this.executionStrategy);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link
   * RestBatchUpdateTestSummaryRequest#getAttributes() attributes}.
   *
   * @param elements The elements to set. A {@code null} value is treated the same as {@link
   *     #withAttributes(Iterable)} withAttributes((Iterable&lt;TestSummaryAttribute&gt;)null)}.
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRestBatchUpdateTestSummaryRequest withAttributes(
      @Nullable TestSummaryAttribute... elements) {
    if (elements == null) {
      if (this.attributes == null) {
        return this;
      }
      return new ImmutableRestBatchUpdateTestSummaryRequest(
          this.testSummaryUuids,
          null,
          this.executionStrategy);
    }
    ImmutableSet<TestSummaryAttribute> newValue =
        Sets.immutableEnumSet(Arrays.asList(elements));
    return new ImmutableRestBatchUpdateTestSummaryRequest(
        this.testSummaryUuids,
        newValue,
        this.executionStrategy);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link
   * RestBatchUpdateTestSummaryRequest#getAttributes() attributes}. A shallow reference equality
   * check is used to prevent copying of the same value by returning {@code this}.
   *
   * @param elements An iterable of attributes elements to set. A {@code null} value is treated same
   *     as {@code withAttributes((Iterable&lt;TestSummaryAttribute&gt;)null)}.
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRestBatchUpdateTestSummaryRequest withAttributes(
      @Nullable Iterable<TestSummaryAttribute> elements) {
    if (this.attributes == elements) {
      return this;
    }
    ImmutableSet<TestSummaryAttribute> newValue =
        elements == null ? null : Sets.immutableEnumSet(elements);
    return new ImmutableRestBatchUpdateTestSummaryRequest(
        this.testSummaryUuids,
        newValue,
        this.executionStrategy);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link
   * RestBatchUpdateTestSummaryRequest#getExecutionStrategy() executionStrategy} attribute. A value
   * equality check is used to prevent copying of the same value by returning {@code this}.
   *
   * @param value A new value for executionStrategy (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRestBatchUpdateTestSummaryRequest withExecutionStrategy(
      @Nullable ExecutionStrategy value) {
    if (this.executionStrategy == value) {
      return this;
    }
    return new ImmutableRestBatchUpdateTestSummaryRequest(
        this.testSummaryUuids,
        this.attributes,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRestBatchUpdateTestSummaryRequest}
   * that have equal attribute values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) {
      return true;
    }
    return another instanceof ImmutableRestBatchUpdateTestSummaryRequest
      && equalsByValue((ImmutableRestBatchUpdateTestSummaryRequest) another);
  }

  private boolean equalsByValue(ImmutableRestBatchUpdateTestSummaryRequest another) {
    return testSummaryUuids.equals(another.testSummaryUuids)
        && Objects.equals(attributes, another.attributes)
        && Objects.equals(executionStrategy, another.executionStrategy);
  }

  /**
   * Computes a hash code from attributes: {@code testSummaryUuids}, {@code attributes}, {@code
   * executionStrategy}.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + testSummaryUuids.hashCode();
    h += (h << 5) + Objects.hashCode(attributes);
    h += (h << 5) + Objects.hashCode(executionStrategy);
    return h;
  }

  /**
   * Prints the immutable value {@code RestBatchUpdateTestSummaryRequest} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("RestBatchUpdateTestSummaryRequest")
        .omitNullValues()
        .add("testSummaryUuids", testSummaryUuids)
        .add("attributes", attributes)
        .add("executionStrategy", executionStrategy)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link RestBatchUpdateTestSummaryRequest} value. Uses accessors
   * to get values to initialize the new immutable instance. If an instance is already immutable, it
   * is returned as is.
   *
   * @param instance The instance to copy
   * @return A copied immutable RestBatchUpdateTestSummaryRequest instance
   */
  public static RestBatchUpdateTestSummaryRequest copyOf(
      RestBatchUpdateTestSummaryRequest instance) {
    if (instance instanceof ImmutableRestBatchUpdateTestSummaryRequest) {
      return (ImmutableRestBatchUpdateTestSummaryRequest) instance;
    }
    return ImmutableRestBatchUpdateTestSummaryRequest.builder().from(instance).build();
  }

  /**
   * Creates a builder for {@link ImmutableRestBatchUpdateTestSummaryRequest
   * ImmutableRestBatchUpdateTestSummaryRequest}.
   *
   * @return A new ImmutableRestBatchUpdateTestSummaryRequest builder
   */
  public static ImmutableRestBatchUpdateTestSummaryRequest.Builder builder() {
    return new ImmutableRestBatchUpdateTestSummaryRequest.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRestBatchUpdateTestSummaryRequest
   * ImmutableRestBatchUpdateTestSummaryRequest}. Initialize attributes and then invoke the {@link
   * #build()} method to create an immutable instance.
   *
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or
   * collection, but instead used immediately to create instances.</em>
   */
  @JsonIgnoreProperties(ignoreUnknown = true)
  @Generated(from = "RestBatchUpdateTestSummaryRequest", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private ImmutableList.Builder<Uuid> testSummaryUuids = ImmutableList.builder();
    private @Nullable ImmutableSet.Builder<TestSummaryAttribute> attributes = null;
    private @Nullable ExecutionStrategy executionStrategy;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RestBatchUpdateTestSummaryRequest}
     * instance. Regular non-collection attributes will be overwritten, collection elements will be
     * merged
     *
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder from(RestBatchUpdateTestSummaryRequest instance) {
      Objects.requireNonNull(instance, "instance");
      addAllTestSummaryUuids(instance.getTestSummaryUuids());
      Set<TestSummaryAttribute> attributesValue = instance.getAttributes();
      if (attributesValue != null) {
        addAllAttributes(attributesValue);
      }
      ExecutionStrategy executionStrategyValue = instance.getExecutionStrategy();
      if (executionStrategyValue != null) {
        this.withExecutionStrategy(executionStrategyValue);
      }
      return this;
    }

    /**
     * Adds one element to {@link RestBatchUpdateTestSummaryRequest#getTestSummaryUuids()
     * testSummaryUuids} list.
     *
     * @param element A testSummaryUuids element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder addTestSummaryUuid(Uuid element) {
      this.testSummaryUuids.add(element);
      return this;
    }

    /**
     * Adds elements to {@link RestBatchUpdateTestSummaryRequest#getTestSummaryUuids()
     * testSummaryUuids} list.
     *
     * @param elements An array of testSummaryUuids elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder addTestSummaryUuids(Uuid... elements) {
      this.testSummaryUuids.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link RestBatchUpdateTestSummaryRequest#getTestSummaryUuids()
     * testSummaryUuids} list.
     *
     * @param elements An iterable of testSummaryUuids elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("test_uuids")
    @CanIgnoreReturnValue
    public final Builder withTestSummaryUuids(Iterable<? extends Uuid> elements) {
      this.testSummaryUuids = ImmutableList.builder();
      return addAllTestSummaryUuids(elements);
    }

    /**
     * Adds elements to {@link RestBatchUpdateTestSummaryRequest#getTestSummaryUuids()
     * testSummaryUuids} list.
     *
     * @param elements An iterable of testSummaryUuids elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder addAllTestSummaryUuids(Iterable<? extends Uuid> elements) {
      this.testSummaryUuids.addAll(elements);
      return this;
    }

    /**
     * Adds one element to {@link RestBatchUpdateTestSummaryRequest#getAttributes() attributes} set.
     *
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
     * Adds elements to {@link RestBatchUpdateTestSummaryRequest#getAttributes() attributes} set.
     *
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
     * Sets or replaces all elements for {@link RestBatchUpdateTestSummaryRequest#getAttributes()
     * attributes} set.
     *
     * @param elements An iterable of attributes elements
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
     * Adds elements to {@link RestBatchUpdateTestSummaryRequest#getAttributes() attributes} set.
     *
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
     * Initializes the value for the {@link
     * RestBatchUpdateTestSummaryRequest#getExecutionStrategy() executionStrategy} attribute.
     *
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
     * Builds a new {@link ImmutableRestBatchUpdateTestSummaryRequest
     * ImmutableRestBatchUpdateTestSummaryRequest}.
     *
     * @return An immutable instance of RestBatchUpdateTestSummaryRequest
     */
    public RestBatchUpdateTestSummaryRequest build() {
      return new ImmutableRestBatchUpdateTestSummaryRequest(
          testSummaryUuids.build(),
          attributes == null ? null : Sets.immutableEnumSet(attributes.build()),
          executionStrategy);
    }
  }
}
