package com.atlassian.pipelines.report.model.bbts;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Generated(
  from = "RestBranchConfig",
  generator = "Immutables"
)
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
@JsonIgnoreProperties(ignoreUnknown = true)
@SuppressWarnings({"all"})
public final class ImmutableRestBranchConfig extends RestBranchConfig {
  private final @Nullable String defaultIngestionBranch;
  private final ImmutableSet<String> additionalIngestionBranches;

  private ImmutableRestBranchConfig(ImmutableRestBranchConfig.Builder builder) {
    this.defaultIngestionBranch = builder.defaultIngestionBranch;
    this.additionalIngestionBranches = builder.additionalIngestionBranchesIsSet()
        ? builder.additionalIngestionBranches.build()
        : ImmutableSet.copyOf(super.getAdditionalIngestionBranches());
  }

  private ImmutableRestBranchConfig(
      @Nullable String defaultIngestionBranch,
      ImmutableSet<String> additionalIngestionBranches) {
    this.defaultIngestionBranch = defaultIngestionBranch;
    this.additionalIngestionBranches = additionalIngestionBranches;
  }

  @JsonProperty("default_ingestion_branch")
  @Override
  public @Nullable String getDefaultIngestionBranch() {
    return defaultIngestionBranch;
  }

  @JsonProperty("additional_ingestion_branches")
  @Override
  public ImmutableSet<String> getAdditionalIngestionBranches() {
    return additionalIngestionBranches;
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link RestBranchConfig#getDefaultIngestionBranch() defaultIngestionBranch} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for defaultIngestionBranch (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRestBranchConfig withDefaultIngestionBranch(@Nullable String value) {
    if (Objects.equals(this.defaultIngestionBranch, value)) return this;
    return new ImmutableRestBranchConfig(value, this.additionalIngestionBranches);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link RestBranchConfig#getAdditionalIngestionBranches() additionalIngestionBranches}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRestBranchConfig withAdditionalIngestionBranches(String... elements) {
    ImmutableSet<String> newValue = ImmutableSet.copyOf(elements);
    return new ImmutableRestBranchConfig(this.defaultIngestionBranch, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link RestBranchConfig#getAdditionalIngestionBranches() additionalIngestionBranches}.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of additionalIngestionBranches elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRestBranchConfig withAdditionalIngestionBranches(Iterable<String> elements) {
    if (this.additionalIngestionBranches == elements) return this;
    ImmutableSet<String> newValue = ImmutableSet.copyOf(elements);
    return new ImmutableRestBranchConfig(this.defaultIngestionBranch, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRestBranchConfig} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRestBranchConfig
        && equalsByValue((ImmutableRestBranchConfig) another);
  }

  private boolean equalsByValue(ImmutableRestBranchConfig another) {
    return Objects.equals(defaultIngestionBranch, another.defaultIngestionBranch)
        && additionalIngestionBranches.equals(another.additionalIngestionBranches);
  }

  /**
   * Computes a hash code from attributes: {@code defaultIngestionBranch}, {@code additionalIngestionBranches}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(defaultIngestionBranch);
    h += (h << 5) + additionalIngestionBranches.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RestBranchConfig} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("RestBranchConfig")
        .omitNullValues()
        .add("defaultIngestionBranch", defaultIngestionBranch)
        .add("additionalIngestionBranches", additionalIngestionBranches)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link RestBranchConfig} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RestBranchConfig instance
   */
  public static RestBranchConfig copyOf(RestBranchConfig instance) {
    if (instance instanceof ImmutableRestBranchConfig) {
      return (ImmutableRestBranchConfig) instance;
    }
    return ImmutableRestBranchConfig.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRestBranchConfig ImmutableRestBranchConfig}.
   * @return A new ImmutableRestBranchConfig builder
   */
  public static ImmutableRestBranchConfig.Builder builder() {
    return new ImmutableRestBranchConfig.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRestBranchConfig ImmutableRestBranchConfig}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @JsonIgnoreProperties(ignoreUnknown = true)
  @Generated(
    from = "RestBranchConfig",
    generator = "Immutables"
  )
  @NotThreadSafe
  public static final class Builder {
    private static final long OPT_BIT_ADDITIONAL_INGESTION_BRANCHES = 0x1L;
    private long optBits;

    private @Nullable String defaultIngestionBranch;
    private ImmutableSet.Builder<String> additionalIngestionBranches = ImmutableSet.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RestBranchConfig} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(RestBranchConfig instance) {
      Objects.requireNonNull(instance, "instance");
      @Nullable String defaultIngestionBranchValue = instance.getDefaultIngestionBranch();
      if (defaultIngestionBranchValue != null) {
        withDefaultIngestionBranch(defaultIngestionBranchValue);
      }
      addAllAdditionalIngestionBranches(instance.getAdditionalIngestionBranches());
      return this;
    }

    /**
     * Initializes the value for the {@link RestBranchConfig#getDefaultIngestionBranch() defaultIngestionBranch} attribute.
     * @param defaultIngestionBranch The value for defaultIngestionBranch (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("default_ingestion_branch")
    @CanIgnoreReturnValue 
    public final Builder withDefaultIngestionBranch(@Nullable String defaultIngestionBranch) {
      this.defaultIngestionBranch = defaultIngestionBranch;
      return this;
    }

    /**
     * Adds one element to {@link RestBranchConfig#getAdditionalIngestionBranches() additionalIngestionBranches} set.
     * @param element A additionalIngestionBranches element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAdditionalIngestionBranche(String element) {
      this.additionalIngestionBranches.add(element);
      optBits |= OPT_BIT_ADDITIONAL_INGESTION_BRANCHES;
      return this;
    }

    /**
     * Adds elements to {@link RestBranchConfig#getAdditionalIngestionBranches() additionalIngestionBranches} set.
     * @param elements An array of additionalIngestionBranches elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAdditionalIngestionBranches(String... elements) {
      this.additionalIngestionBranches.add(elements);
      optBits |= OPT_BIT_ADDITIONAL_INGESTION_BRANCHES;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link RestBranchConfig#getAdditionalIngestionBranches() additionalIngestionBranches} set.
     * @param elements An iterable of additionalIngestionBranches elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("additional_ingestion_branches")
    @CanIgnoreReturnValue 
    public final Builder withAdditionalIngestionBranches(Iterable<String> elements) {
      this.additionalIngestionBranches = ImmutableSet.builder();
      return addAllAdditionalIngestionBranches(elements);
    }

    /**
     * Adds elements to {@link RestBranchConfig#getAdditionalIngestionBranches() additionalIngestionBranches} set.
     * @param elements An iterable of additionalIngestionBranches elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllAdditionalIngestionBranches(Iterable<String> elements) {
      this.additionalIngestionBranches.addAll(elements);
      optBits |= OPT_BIT_ADDITIONAL_INGESTION_BRANCHES;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRestBranchConfig ImmutableRestBranchConfig}.
     * @return An immutable instance of RestBranchConfig
     */
    public RestBranchConfig build() {
      return new ImmutableRestBranchConfig(this);
    }

    private boolean additionalIngestionBranchesIsSet() {
      return (optBits & OPT_BIT_ADDITIONAL_INGESTION_BRANCHES) != 0;
    }
  }
}
