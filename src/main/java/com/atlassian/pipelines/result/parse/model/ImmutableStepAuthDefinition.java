package com.atlassian.pipelines.result.parse.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Objects;
import java.util.Optional;

import org.immutables.value.Generated;

@JsonIgnoreProperties(ignoreUnknown = true)
@Generated(from = "StepAuthDefinition", generator = "Immutables")
public final class ImmutableStepAuthDefinition implements StepAuthDefinition {
  private final StepAuthDefinition.SystemAuthDefinition system;

  private ImmutableStepAuthDefinition(StepAuthDefinition.SystemAuthDefinition system) {
    this.system = system;
  }

  /**
   * Returns the value of the {@code system} attribute, wrapped in an {@link Optional}.
   * @return an optional value wrapping the system auth definition, if any
   */
  @JsonProperty("system")
  @Override
  public Optional<StepAuthDefinition.SystemAuthDefinition> getSystem() {
    return Optional.ofNullable(system);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link StepAuthDefinition#getSystem() system} attribute.
   * @param value The value for system
   * @return A modified copy of {@code this} object
   */
  public final ImmutableStepAuthDefinition withSystem(StepAuthDefinition.SystemAuthDefinition value) {
    StepAuthDefinition.SystemAuthDefinition newValue = Objects.requireNonNull(value, "system");
    if (this.system == newValue) return this;
    return new ImmutableStepAuthDefinition(newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link StepAuthDefinition#getSystem() system} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for system
   * @return A modified copy of {@code this} object
   */
  public final ImmutableStepAuthDefinition withSystem(Optional<? extends StepAuthDefinition.SystemAuthDefinition> optional) {
    StepAuthDefinition.SystemAuthDefinition value = optional.orElse(null);
    if (this.system == value) return this;
    return new ImmutableStepAuthDefinition(value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableStepAuthDefinition} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableStepAuthDefinition
        && equalsByValue((ImmutableStepAuthDefinition) another);
  }

  private boolean equalsByValue(ImmutableStepAuthDefinition another) {
    return Objects.equals(system, another.system);
  }

  /**
   * Computes a hash code from attributes: {@code system}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(system);
    return h;
  }

  /**
   * Prints the immutable value {@code StepAuthDefinition} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("StepAuthDefinition")
        .omitNullValues()
        .add("system", system)
        .toString();
  }

  public static StepAuthDefinition copyOf(StepAuthDefinition instance) {
    if (instance instanceof ImmutableStepAuthDefinition) {
      return (ImmutableStepAuthDefinition) instance;
    }
    return ImmutableStepAuthDefinition.builder()
        .from(instance)
        .build();
  }

  public static ImmutableStepAuthDefinition.Builder builder() {
    return new ImmutableStepAuthDefinition.Builder();
  }

  @JsonIgnoreProperties(ignoreUnknown = true)
  @Generated(from = "StepAuthDefinition.SystemAuthDefinition", generator = "Immutables")
  public static final class ImmutableSystemAuthDefinition implements StepAuthDefinition.SystemAuthDefinition {
    private final ImmutableSet<String> scopes;

    private ImmutableSystemAuthDefinition(ImmutableSet<String> scopes) {
      this.scopes = scopes;
    }

    @JsonProperty("scopes")
    @Override
    public ImmutableSet<String> getScopes() {
      return scopes;
    }

    /**
     * Copy the current immutable object by replacing the {@link StepAuthDefinition.SystemAuthDefinition#getScopes() scopes} attribute values with the provided ones.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSystemAuthDefinition withScopes(String... elements) {
      ImmutableSet<String> newValue = ImmutableSet.copyOf(elements);
      return new ImmutableSystemAuthDefinition(newValue);
    }

    /**
     * Copy the current immutable object by replacing the {@link StepAuthDefinition.SystemAuthDefinition#getScopes() scopes} attribute values with the provided ones.
     * An equality check is used on inner collection to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of scopes elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSystemAuthDefinition withScopes(Iterable<String> elements) {
      if (this.scopes == elements) return this;
      ImmutableSet<String> newValue = ImmutableSet.copyOf(elements);
      return new ImmutableSystemAuthDefinition(newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableSystemAuthDefinition} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
      if (this == another) return true;
      return another instanceof ImmutableSystemAuthDefinition
          && equalsByValue((ImmutableSystemAuthDefinition) another);
    }

    private boolean equalsByValue(ImmutableSystemAuthDefinition another) {
      return scopes.equals(another.scopes);
    }

    /**
     * Computes a hash code from attributes: {@code scopes}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
      int h = 5381;
      h += (h << 5) + scopes.hashCode();
      return h;
    }

    /**
     * Prints the immutable value {@code SystemAuthDefinition} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
      return MoreObjects.toStringHelper("SystemAuthDefinition")
          .omitNullValues()
          .add("scopes", scopes)
          .toString();
    }

    public static StepAuthDefinition.SystemAuthDefinition copyOf(StepAuthDefinition.SystemAuthDefinition instance) {
      if (instance instanceof ImmutableSystemAuthDefinition) {
        return (ImmutableSystemAuthDefinition) instance;
      }
      return ImmutableSystemAuthDefinition.builder()
          .from(instance)
          .build();
    }

    public static ImmutableSystemAuthDefinition.Builder builder() {
      return new ImmutableSystemAuthDefinition.Builder();
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    @Generated(from = "StepAuthDefinition.SystemAuthDefinition", generator = "Immutables")
    public static final class Builder {
      private ImmutableSet.Builder<String> scopes = ImmutableSet.builder();

      private Builder() {
      }

      /**
       * Fill a builder with attribute values from the provided {@code SystemAuthDefinition} instance.
       * Regular attribute values will be replaced with those from the given instance.
       * Absent optional values will not replace present values.
       * Collection elements and entries will be added, not replaced.
       * @param instance The instance from which to copy values
       * @return {@code this} builder for use in a chained invocation
       */
      @CanIgnoreReturnValue
      public final ImmutableSystemAuthDefinition.Builder from(StepAuthDefinition.SystemAuthDefinition instance) {
        Objects.requireNonNull(instance, "instance");
        addAllScopes(instance.getScopes());
        return this;
      }

      /**
       * Adds one element to {@link StepAuthDefinition.SystemAuthDefinition#getScopes() scopes} set.
       * @param element A scopes element
       * @return {@code this} builder for use in a chained invocation
       */
      @CanIgnoreReturnValue
      public final ImmutableSystemAuthDefinition.Builder addScope(String element) {
        this.scopes.add(element);
        return this;
      }

      /**
       * Adds elements to {@link StepAuthDefinition.SystemAuthDefinition#getScopes() scopes} set.
       * @param elements An array of scopes elements
       * @return {@code this} builder for use in a chained invocation
       */
      @CanIgnoreReturnValue
      public final ImmutableSystemAuthDefinition.Builder addScopes(String... elements) {
        this.scopes.add(elements);
        return this;
      }

      /**
       * Sets or replaces all elements for {@link StepAuthDefinition.SystemAuthDefinition#getScopes() scopes} set.
       * @param elements An iterable of scopes elements
       * @return {@code this} builder for use in a chained invocation
       */
      @JsonProperty("scopes")
      @CanIgnoreReturnValue
      public final ImmutableSystemAuthDefinition.Builder withScopes(Iterable<String> elements) {
        this.scopes = ImmutableSet.builder();
        return addAllScopes(elements);
      }

      /**
       * Adds elements to {@link StepAuthDefinition.SystemAuthDefinition#getScopes() scopes} set.
       * @param elements An iterable of scopes elements
       * @return {@code this} builder for use in a chained invocation
       */
      @CanIgnoreReturnValue
      public final ImmutableSystemAuthDefinition.Builder addAllScopes(Iterable<String> elements) {
        this.scopes.addAll(elements);
        return this;
      }

      /**
       * Builds a new {@link StepAuthDefinition.SystemAuthDefinition ImmutableSystemAuthDefinition}.
       * @return An immutable instance of SystemAuthDefinition
       */
      public StepAuthDefinition.SystemAuthDefinition build() {
        return new ImmutableSystemAuthDefinition(scopes.build());
      }
    }
  }

  /**
   * Builds instances of {@link StepAuthDefinition StepAuthDefinition}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @JsonIgnoreProperties(ignoreUnknown = true)
  @Generated(from = "StepAuthDefinition", generator = "Immutables")
  public static final class Builder {
    private StepAuthDefinition.SystemAuthDefinition system;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code StepAuthDefinition} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final ImmutableStepAuthDefinition.Builder from(StepAuthDefinition instance) {
      Objects.requireNonNull(instance, "instance");
      Optional<StepAuthDefinition.SystemAuthDefinition> systemOptional = instance.getSystem();
      if (systemOptional.isPresent()) {
        withSystem(systemOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link StepAuthDefinition#getSystem() system} attribute.
     * @param system The value for system
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final ImmutableStepAuthDefinition.Builder withSystem(StepAuthDefinition.SystemAuthDefinition system) {
      this.system = Objects.requireNonNull(system, "system");
      return this;
    }

    /**
     * Sets or replaces the value for the {@link StepAuthDefinition#getSystem() system} attribute.
     * @param system The value for system
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("system")
    @CanIgnoreReturnValue
    public final ImmutableStepAuthDefinition.Builder withSystem(Optional<? extends StepAuthDefinition.SystemAuthDefinition> system) {
      this.system = system.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link StepAuthDefinition StepAuthDefinition}.
     * @return An immutable instance of StepAuthDefinition
     */
    public StepAuthDefinition build() {
      return new ImmutableStepAuthDefinition(system);
    }
  }
}
