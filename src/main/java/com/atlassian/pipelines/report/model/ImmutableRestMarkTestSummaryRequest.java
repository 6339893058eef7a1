package com.atlassian.pipelines.report.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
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
@Generated(from = "RestMarkTestSummaryRequest", generator = "Immutables")
@Immutable
public final class ImmutableRestMarkTestSummaryRequest implements RestMarkTestSummaryRequest {

  private final @Nullable ImmutableSet<TestSummaryAttribute> attributes;
  private final @Nullable ExecutionStrategy executionStrategy;

  private ImmutableRestMarkTestSummaryRequest(
      @Nullable ImmutableSet<TestSummaryAttribute> attributes,
      @Nullable ExecutionStrategy executionStrategy) {
    this.attributes = attributes;
    this.executionStrategy = executionStrategy;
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
   * RestMarkTestSummaryRequest#getAttributes() attributes}.
   *
   * @param elements The elements to set. A {@code null} value is treated the same as {@link
   *     #withAttributes(Iterable)} withAttributes((Iterable&lt;TestSummaryAttribute&gt;)null)}.
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRestMarkTestSummaryRequest withAttributes(
      @Nullable TestSummaryAttribute... elements) {
    if (elements == null) {
      if (this.attributes == null) {
        return this;
      }
      return new ImmutableRestMarkTestSummaryRequest(
          null,
          this.executionStrategy);
    }
    ImmutableSet<TestSummaryAttribute> newValue =
        Sets.immutableEnumSet(Arrays.asList(elements));
    return new ImmutableRestMarkTestSummaryRequest(newValue, this.executionStrategy);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link
   * RestMarkTestSummaryRequest#getAttributes() attributes}. A shallow reference equality check is
   * used to prevent copying of the same value by returning {@code this}.
   *
   * @param elements An iterable of attributes elements to set. A {@code null} value is treated same
   *     as {@code withAttributes((Iterable&lt;TestSummaryAttribute&gt;)null)}.
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRestMarkTestSummaryRequest withAttributes(
      @Nullable Iterable<TestSummaryAttribute> elements) {
    if (this.attributes == elements) {
      return this;
    }
    ImmutableSet<TestSummaryAttribute> newValue =
        elements == null ? null : Sets.immutableEnumSet(elements);
    return new ImmutableRestMarkTestSummaryRequest(newValue, this.executionStrategy);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link
   * RestMarkTestSummaryRequest#getExecutionStrategy() executionStrategy} attribute. A value
   * equality check is used to prevent copying of the same value by returning {@code this}.
   *
   * @param value A new value for executionStrategy (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRestMarkTestSummaryRequest withExecutionStrategy(
      @Nullable ExecutionStrategy value) {
    if (this.executionStrategy == value) {
      return this;
    }
    return new ImmutableRestMarkTestSummaryRequest(this.attributes, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRestMarkTestSummaryRequest} that have
   * equal attribute values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) {
      return true;
    }
    return another instanceof ImmutableRestMarkTestSummaryRequest
      && equalsByValue((ImmutableRestMarkTestSummaryRequest) another);
  }

  private boolean equalsByValue(ImmutableRestMarkTestSummaryRequest another) {
    return Objects.equals(attributes, another.attributes)
        && Objects.equals(executionStrategy, another.executionStrategy);
  }

  /**
   * Computes a hash code from attributes: {@code attributes}, {@code executionStrategy}.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(attributes);
    h += (h << 5) + Objects.hashCode(executionStrategy);
    return h;
  }

  /**
   * Prints the immutable value {@code RestMarkTestSummaryRequest} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("RestMarkTestSummaryRequest")
        .omitNullValues()
        .add("attributes", attributes)
        .add("executionStrategy", executionStrategy)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link RestMarkTestSummaryRequest} value. Uses accessors to get
   * values to initialize the new immutable instance. If an instance is already immutable, it is
   * returned as is.
   *
   * @param instance The instance to copy
   * @return A copied immutable RestMarkTestSummaryRequest instance
   */
  public static ImmutableRestMarkTestSummaryRequest copyOf(
      RestMarkTestSummaryRequest instance) {
    if (instance instanceof ImmutableRestMarkTestSummaryRequest) {
      return (ImmutableRestMarkTestSummaryRequest) instance;
    }
    return ImmutableRestMarkTestSummaryRequest.builder().from(instance).build();
  }

  /**
   * Creates a builder for {@link ImmutableRestMarkTestSummaryRequest
   * ImmutableRestMarkTestSummaryRequest}.
   *
   * @return A new ImmutableRestMarkTestSummaryRequest builder
   */
  public static ImmutableRestMarkTestSummaryRequest.Builder builder() {
    return new ImmutableRestMarkTestSummaryRequest.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRestMarkTestSummaryRequest
   * ImmutableRestMarkTestSummaryRequest}. Initialize attributes and then invoke the {@link #build()}
   * method to create an immutable instance.
   *
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or
   * collection, but instead used immediately to create instances.</em>
   */
  @JsonIgnoreProperties(ignoreUnknown = true)
  @Generated(from = "RestMarkTestSummaryRequest", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private @Nullable ImmutableSet.Builder<TestSummaryAttribute> attributes = null;
    private @Nullable ExecutionStrategy executionStrategy;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RestMarkTestSummaryRequest}
     * instance. Regular non-collection attributes will be overwritten, collection elements will be
     * merged
     *
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder from(RestMarkTestSummaryRequest instance) {
      Objects.requireNonNull(instance, "instance");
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
     * Adds one element to {@link RestMarkTestSummaryRequest#getAttributes() attributes} set.
     *
     * @param element A attributes element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder addAttributes(TestSummaryAttribute element) {
      if (this.attributes == null) {
        this.attributes = ImmutableSet.builder();
      }
      this.attributes.add(element);
      return this;
    }

    /**
     * Adds elements to {@link RestMarkTestSummaryRequest#getAttributes() attributes} set.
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
     * Sets or replaces all elements for {@link RestMarkTestSummaryRequest#getAttributes()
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
     * Adds elements to {@link RestMarkTestSummaryRequest#getAttributes() attributes} set.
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
     * Initializes the value for the {@link RestMarkTestSummaryRequest#getExecutionStrategy()
     * executionStrategy} attribute.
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
     * Builds a new {@link ImmutableRestMarkTestSummaryRequest ImmutableRestMarkTestSummaryRequest}.
     *
     * @return An immutable instance of RestMarkTestSummaryRequest
     */
    public ImmutableRestMarkTestSummaryRequest build() {
      return new ImmutableRestMarkTestSummaryRequest(
          attributes == null ? null : Sets.immutableEnumSet(attributes.build()),
          executionStrategy);
    }
  }
}
