package com.atlassian.pipelines.result.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Objects;
import java.util.Optional;

import org.immutables.value.Generated;

@Generated(
    from = "RestStepAuth",
    generator = "Immutables")
@JsonIgnoreProperties(ignoreUnknown = true)
public final class ImmutableRestStepAuth
    implements RestStepAuth {
  private final RestStepAuth.RestSystemAuth system;

  private ImmutableRestStepAuth(RestStepAuth.RestSystemAuth system) {
    this.system = system;
  }

  /**
   * Optional system auth for the step.
   * @return value for system
   */
  @JsonProperty("system")
  @Override
  public Optional<RestStepAuth.RestSystemAuth> getSystem() {
    return Optional.ofNullable(system);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link RestStepAuth#getSystem() system} attribute.
   * @param value The value for system
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRestStepAuth withSystem(RestStepAuth.RestSystemAuth value) {
    RestStepAuth.RestSystemAuth newValue = Objects.requireNonNull(value, "system");
    if (this.system == newValue) return this;
    return new ImmutableRestStepAuth(newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link RestStepAuth#getSystem() system} attribute.
   * A reference equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for system
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRestStepAuth withSystem(Optional<? extends RestStepAuth.RestSystemAuth> optional) {
    RestStepAuth.RestSystemAuth value = optional.orElse(null);
    if (this.system == value) return this;
    return new ImmutableRestStepAuth(value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRestStepAuth} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRestStepAuth
        && equalsByValue((ImmutableRestStepAuth) another);
  }

  private boolean equalsByValue(ImmutableRestStepAuth another) {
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
   * Prints the immutable value {@code RestStepAuth} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("RestStepAuth")
        .omitNullValues()
        .add("system", system)
        .toString();
  }

  /**
   * Construct a new immutable {@code RestStepAuth} instance.
   * @param instance The instance to copy
   * @return A copied immutable RestStepAuth instance
   */
  public static RestStepAuth copyOf(RestStepAuth instance) {
    if (instance instanceof ImmutableRestStepAuth) {
      return (ImmutableRestStepAuth) instance;
    }
    return ImmutableRestStepAuth.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRestStepAuth ImmutableRestStepAuth}.
   * <pre>
   * ImmutableRestStepAuth.builder()
   *    .withSystem(RestStepAuth.RestSystemAuth) // optional {@link RestStepAuth#getSystem() system}
   *    .build();
   * </pre>
   * @return A new ImmutableRestStepAuth builder
   */
  public static ImmutableRestStepAuth.Builder builder() {
    return new ImmutableRestStepAuth.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRestStepAuth ImmutableRestStepAuth}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "RestStepAuth", generator = "Immutables")
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static final class Builder {
    private RestStepAuth.RestSystemAuth system;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RestStepAuth} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder from(RestStepAuth instance) {
      Objects.requireNonNull(instance, "instance");
      Optional<RestStepAuth.RestSystemAuth> systemOptional = instance.getSystem();
      if (systemOptional.isPresent()) {
        withSystem(systemOptional);
      }
      return this;
    }

    /**
     * Initializes the optional value {@link RestStepAuth#getSystem() system} to system.
     * @param system The value for system 
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder withSystem(RestStepAuth.RestSystemAuth system) {
      this.system = Objects.requireNonNull(system, "system");
      return this;
    }

    /**
     * Initializes the optional value {@link RestStepAuth#getSystem() system} to system.
     * @param system The value for system
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("system")
    @CanIgnoreReturnValue
    public final Builder withSystem(Optional<? extends RestStepAuth.RestSystemAuth> system) {
      this.system = system.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link ImmutableRestStepAuth ImmutableRestStepAuth}.
     * @return An immutable instance of RestStepAuth
     */
    public RestStepAuth build() {
      return new ImmutableRestStepAuth(system);
    }
  }

  /**
   * Immutable implementation of {@link RestStepAuth.RestSystemAuth}.
   * <p>
   * Use the builder to create immutable instances:
   * {@code ImmutableRestSystemAuth.builder()}.
   */
  @Generated(from = "RestStepAuth.RestSystemAuth", generator = "Immutables")
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static final class ImmutableRestSystemAuth
      implements RestStepAuth.RestSystemAuth {
    private final ImmutableSet<String> scopes;

    private ImmutableRestSystemAuth(ImmutableSet<String> scopes) {
      this.scopes = scopes;
    }

    /**
     * @return The value of the {@code scopes} attribute
     */
    @JsonProperty("scopes")
    @Override
    public ImmutableSet<String> getScopes() {
      return scopes;
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link RestStepAuth.RestSystemAuth#getScopes() scopes}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableRestSystemAuth withScopes(String... elements) {
      ImmutableSet<String> newValue = ImmutableSet.copyOf(elements);
      return new ImmutableRestSystemAuth(newValue);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link RestStepAuth.RestSystemAuth#getScopes() scopes}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of scopes elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableRestSystemAuth withScopes(Iterable<String> elements) {
      if (this.scopes == elements) return this;
      ImmutableSet<String> newValue = ImmutableSet.copyOf(elements);
      return new ImmutableRestSystemAuth(newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableRestSystemAuth} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
      if (this == another) return true;
      return another instanceof ImmutableRestSystemAuth
          && equalsByValue((ImmutableRestSystemAuth) another);
    }

    private boolean equalsByValue(ImmutableRestSystemAuth another) {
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
     * Prints the immutable value {@code RestSystemAuth} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
      return MoreObjects.toStringHelper("RestSystemAuth")
          .omitNullValues()
          .add("scopes", scopes)
          .toString();
    }

    /**
     * Construct a new immutable {@code RestSystemAuth} instance.
     * @param instance The instance to copy
     * @return A copied immutable RestSystemAuth instance
     */
    public static RestStepAuth.RestSystemAuth copyOf(RestStepAuth.RestSystemAuth instance) {
      if (instance instanceof ImmutableRestSystemAuth) {
        return (ImmutableRestSystemAuth) instance;
      }
      return ImmutableRestStepAuth.ImmutableRestSystemAuth.builder()
          .from(instance)
          .build();
    }

    /**
     * Creates a builder for {@link ImmutableRestStepAuth.ImmutableRestSystemAuth ImmutableRestSystemAuth}.
     * <pre>
     * ImmutableRestSystemAuth.builder()
     *    .addScopes|addAllScopes(String) // {@link RestStepAuth.RestSystemAuth#getScopes() scopes} elements
     *    .build();
     * </pre>
     * @return A new ImmutableRestSystemAuth builder
     */
    public static ImmutableRestStepAuth.ImmutableRestSystemAuth.Builder builder() {
      return new ImmutableRestStepAuth.ImmutableRestSystemAuth.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableRestStepAuth.ImmutableRestSystemAuth ImmutableRestSystemAuth}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "RestStepAuth.RestSystemAuth", generator = "Immutables")
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class Builder {
      private ImmutableSet.Builder<String> scopes = ImmutableSet.builder();

      private Builder() {
      }

      /**
       * Fill a builder with attribute values from the provided {@code RestSystemAuth} instance.
       * Collection elements and entries will be added, not replaced.
       * @param instance The instance from which to copy values
       * @return {@code this} builder for use in a chained invocation
       */
      @CanIgnoreReturnValue
      public final Builder from(RestStepAuth.RestSystemAuth instance) {
        Objects.requireNonNull(instance, "instance");
        addAllScopes(instance.getScopes());
        return this;
      }

      /**
       * Adds one element to {@link RestStepAuth.RestSystemAuth#getScopes() scopes} set.
       * @param element A scopes element
       * @return {@code this} builder for use in a chained invocation
       */
      @CanIgnoreReturnValue
      public final Builder addScope(String element) {
        this.scopes.add(element);
        return this;
      }

      /**
       * Adds elements to {@link RestStepAuth.RestSystemAuth#getScopes() scopes} set.
       * @param elements An array of scopes elements
       * @return {@code this} builder for use in a chained invocation
       */
      @CanIgnoreReturnValue
      public final Builder addScopes(String... elements) {
        this.scopes.add(elements);
        return this;
      }

      /**
       * Sets or replaces all elements for {@link RestStepAuth.RestSystemAuth#getScopes() scopes} set.
       * @param elements An iterable of scopes elements
       * @return {@code this} builder for use in a chained invocation
       */
      @JsonProperty("scopes")
      @CanIgnoreReturnValue
      public final Builder withScopes(Iterable<String> elements) {
        this.scopes = ImmutableSet.builder();
        return addAllScopes(elements);
      }

      /**
       * Adds elements to {@link RestStepAuth.RestSystemAuth#getScopes() scopes} set.
       * @param elements An iterable of scopes elements
       * @return {@code this} builder for use in a chained invocation
       */
      @CanIgnoreReturnValue
      public final Builder addAllScopes(Iterable<String> elements) {
        this.scopes.addAll(elements);
        return this;
      }

      /**
       * Builds a new {@link ImmutableRestStepAuth.ImmutableRestSystemAuth ImmutableRestSystemAuth}.
       * @return An immutable instance of RestSystemAuth
       */
      public RestStepAuth.RestSystemAuth build() {
        return new ImmutableRestStepAuth.ImmutableRestSystemAuth(scopes.build());
      }
    }
  }
}
