package com.atlassian.pipelines.report.model.bbts;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.primitives.Booleans;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Generated(
  from = "RestAutoQuarantineDetectionConfig",
  generator = "Immutables"
)
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
@JsonIgnoreProperties(ignoreUnknown = true)
@SuppressWarnings({"all"})
public final class ImmutableRestAutoQuarantineDetectionConfig extends RestAutoQuarantineDetectionConfig {
  private final boolean enabled;
  private final @Nullable Double threshold;
  private final @Nullable Integer minimumTestExecutions;

  private ImmutableRestAutoQuarantineDetectionConfig(ImmutableRestAutoQuarantineDetectionConfig.Builder builder) {
    this.threshold = builder.threshold;
    this.minimumTestExecutions = builder.minimumTestExecutions;
    this.enabled = builder.enabledIsSet()
        ? builder.enabled
        : super.isEnabled();
  }

  private ImmutableRestAutoQuarantineDetectionConfig(
      boolean enabled,
      @Nullable Double threshold,
      @Nullable Integer minimumTestExecutions) {
    this.enabled = enabled;
    this.threshold = threshold;
    this.minimumTestExecutions = minimumTestExecutions;
  }

  @JsonProperty("enabled")
  @Override
  public boolean isEnabled() {
    return enabled;
  }

  @JsonProperty("threshold")
  @Override
  public @Nullable Double getThreshold() {
    return threshold;
  }

  @JsonProperty("minimum_test_executions")
  @Override
  public @Nullable Integer getMinimumTestExecutions() {
    return minimumTestExecutions;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RestAutoQuarantineDetectionConfig#isEnabled() enabled} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for enabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRestAutoQuarantineDetectionConfig withEnabled(boolean value) {
    if (this.enabled == value) return this;
    return new ImmutableRestAutoQuarantineDetectionConfig(value, this.threshold, this.minimumTestExecutions);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link RestAutoQuarantineDetectionConfig#getThreshold() threshold} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for threshold (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRestAutoQuarantineDetectionConfig withThreshold(@Nullable Double value) {
    if (Objects.equals(this.threshold, value)) return this;
    return new ImmutableRestAutoQuarantineDetectionConfig(this.enabled, value, this.minimumTestExecutions);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link RestAutoQuarantineDetectionConfig#getMinimumTestExecutions() minimumTestExecutions} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for minimumTestExecutions (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRestAutoQuarantineDetectionConfig withMinimumTestExecutions(@Nullable Integer value) {
    if (Objects.equals(this.minimumTestExecutions, value)) return this;
    return new ImmutableRestAutoQuarantineDetectionConfig(this.enabled, this.threshold, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRestAutoQuarantineDetectionConfig} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRestAutoQuarantineDetectionConfig
        && equalsByValue((ImmutableRestAutoQuarantineDetectionConfig) another);
  }

  private boolean equalsByValue(ImmutableRestAutoQuarantineDetectionConfig another) {
    return enabled == another.enabled
        && Objects.equals(threshold, another.threshold)
        && Objects.equals(minimumTestExecutions, another.minimumTestExecutions);
  }

  /**
   * Computes a hash code from attributes: {@code enabled}, {@code threshold}, {@code minimumTestExecutions}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Booleans.hashCode(enabled);
    h += (h << 5) + Objects.hashCode(threshold);
    h += (h << 5) + Objects.hashCode(minimumTestExecutions);
    return h;
  }

  /**
   * Prints the immutable value {@code RestAutoQuarantineDetectionConfig} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("RestAutoQuarantineDetectionConfig")
        .omitNullValues()
        .add("enabled", enabled)
        .add("threshold", threshold)
        .add("minimumTestExecutions", minimumTestExecutions)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link RestAutoQuarantineDetectionConfig} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RestAutoQuarantineDetectionConfig instance
   */
  public static RestAutoQuarantineDetectionConfig copyOf(RestAutoQuarantineDetectionConfig instance) {
    if (instance instanceof ImmutableRestAutoQuarantineDetectionConfig) {
      return (ImmutableRestAutoQuarantineDetectionConfig) instance;
    }
    return ImmutableRestAutoQuarantineDetectionConfig.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRestAutoQuarantineDetectionConfig ImmutableRestAutoQuarantineDetectionConfig}.
   * @return A new ImmutableRestAutoQuarantineDetectionConfig builder
   */
  public static ImmutableRestAutoQuarantineDetectionConfig.Builder builder() {
    return new ImmutableRestAutoQuarantineDetectionConfig.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRestAutoQuarantineDetectionConfig ImmutableRestAutoQuarantineDetectionConfig}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @JsonIgnoreProperties(ignoreUnknown = true)
  @Generated(
    from = "RestAutoQuarantineDetectionConfig",
    generator = "Immutables"
  )
  @NotThreadSafe
  public static final class Builder {
    private static final long OPT_BIT_ENABLED = 0x1L;
    private long optBits;

    private boolean enabled;
    private @Nullable Double threshold;
    private @Nullable Integer minimumTestExecutions;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RestAutoQuarantineDetectionConfig} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(RestAutoQuarantineDetectionConfig instance) {
      Objects.requireNonNull(instance, "instance");
      withEnabled(instance.isEnabled());
      @Nullable Double thresholdValue = instance.getThreshold();
      if (thresholdValue != null) {
        withThreshold(thresholdValue);
      }
      @Nullable Integer minimumTestExecutionsValue = instance.getMinimumTestExecutions();
      if (minimumTestExecutionsValue != null) {
        withMinimumTestExecutions(minimumTestExecutionsValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link RestAutoQuarantineDetectionConfig#isEnabled() enabled} attribute.
     * @param enabled The value for enabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("enabled")
    @CanIgnoreReturnValue 
    public final Builder withEnabled(boolean enabled) {
      this.enabled = enabled;
      optBits |= OPT_BIT_ENABLED;
      return this;
    }

    /**
     * Initializes the value for the {@link RestAutoQuarantineDetectionConfig#getThreshold() threshold} attribute.
     * @param threshold The value for threshold (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("threshold")
    @CanIgnoreReturnValue 
    public final Builder withThreshold(@Nullable Double threshold) {
      this.threshold = threshold;
      return this;
    }

    /**
     * Initializes the value for the {@link RestAutoQuarantineDetectionConfig#getMinimumTestExecutions() minimumTestExecutions} attribute.
     * @param minimumTestExecutions The value for minimumTestExecutions (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("minimum_test_executions")
    @CanIgnoreReturnValue 
    public final Builder withMinimumTestExecutions(@Nullable Integer minimumTestExecutions) {
      this.minimumTestExecutions = minimumTestExecutions;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRestAutoQuarantineDetectionConfig ImmutableRestAutoQuarantineDetectionConfig}.
     * @return An immutable instance of RestAutoQuarantineDetectionConfig
     */
    public RestAutoQuarantineDetectionConfig build() {
      return new ImmutableRestAutoQuarantineDetectionConfig(this);
    }

    private boolean enabledIsSet() {
      return (optBits & OPT_BIT_ENABLED) != 0;
    }
  }
}
