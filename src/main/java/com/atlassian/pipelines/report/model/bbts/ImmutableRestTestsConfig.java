package com.atlassian.pipelines.report.model.bbts;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@CheckReturnValue
@JsonIgnoreProperties(ignoreUnknown = true)
@Generated(from = "RestTestsConfig", generator = "Immutables")
@Immutable
public final class ImmutableRestTestsConfig extends RestTestsConfig {
  private final RestBranchConfig branchConfig;
  private final RestAutoFlakyDetectionConfig autoFlakyDetectionConfig;
  private final RestAutoQuarantineDetectionConfig autoQuarantineDetectionConfig;

  private ImmutableRestTestsConfig(Builder builder) {
    if (builder.branchConfig != null) {
      initShim.withBranchConfig(builder.branchConfig);
    }
    if (builder.autoFlakyDetectionConfig != null) {
      initShim.withAutoFlakyDetectionConfig(builder.autoFlakyDetectionConfig);
    }
    if (builder.autoQuarantineDetectionConfig != null) {
      initShim.withAutoQuarantineDetectionConfig(builder.autoQuarantineDetectionConfig);
    }
    this.branchConfig = initShim.getBranchConfig();
    this.autoFlakyDetectionConfig = initShim.getAutoFlakyDetectionConfig();
    this.autoQuarantineDetectionConfig = initShim.getAutoQuarantineDetectionConfig();
    this.initShim = null;
  }

  private ImmutableRestTestsConfig(
      RestBranchConfig branchConfig,
      RestAutoFlakyDetectionConfig autoFlakyDetectionConfig,
      RestAutoQuarantineDetectionConfig autoQuarantineDetectionConfig) {
    this.branchConfig = branchConfig;
    this.autoFlakyDetectionConfig = autoFlakyDetectionConfig;
    this.autoQuarantineDetectionConfig = autoQuarantineDetectionConfig;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "RestTestsConfig", generator = "Immutables")
  private final class InitShim {
    private byte branchConfigBuildStage = STAGE_UNINITIALIZED;
    private RestBranchConfig branchConfig;

    RestBranchConfig getBranchConfig() {
      if (branchConfigBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (branchConfigBuildStage == STAGE_UNINITIALIZED) {
        branchConfigBuildStage = STAGE_INITIALIZING;
        this.branchConfig = Objects.requireNonNull(ImmutableRestTestsConfig.super.getBranchConfig(), "branchConfig");
        branchConfigBuildStage = STAGE_INITIALIZED;
      }
      return this.branchConfig;
    }

    void withBranchConfig(RestBranchConfig branchConfig) {
      this.branchConfig = branchConfig;
      branchConfigBuildStage = STAGE_INITIALIZED;
    }

    private byte autoFlakyDetectionConfigBuildStage = STAGE_UNINITIALIZED;
    private RestAutoFlakyDetectionConfig autoFlakyDetectionConfig;

    RestAutoFlakyDetectionConfig getAutoFlakyDetectionConfig() {
      if (autoFlakyDetectionConfigBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (autoFlakyDetectionConfigBuildStage == STAGE_UNINITIALIZED) {
        autoFlakyDetectionConfigBuildStage = STAGE_INITIALIZING;
        this.autoFlakyDetectionConfig = Objects.requireNonNull(ImmutableRestTestsConfig.super.getAutoFlakyDetectionConfig(), "autoFlakyDetectionConfig");
        autoFlakyDetectionConfigBuildStage = STAGE_INITIALIZED;
      }
      return this.autoFlakyDetectionConfig;
    }

    void withAutoFlakyDetectionConfig(RestAutoFlakyDetectionConfig autoFlakyDetectionConfig) {
      this.autoFlakyDetectionConfig = autoFlakyDetectionConfig;
      autoFlakyDetectionConfigBuildStage = STAGE_INITIALIZED;
    }

    private byte autoQuarantineDetectionConfigBuildStage = STAGE_UNINITIALIZED;
    private RestAutoQuarantineDetectionConfig autoQuarantineDetectionConfig;

    RestAutoQuarantineDetectionConfig getAutoQuarantineDetectionConfig() {
      if (autoQuarantineDetectionConfigBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (autoQuarantineDetectionConfigBuildStage == STAGE_UNINITIALIZED) {
        autoQuarantineDetectionConfigBuildStage = STAGE_INITIALIZING;
        this.autoQuarantineDetectionConfig = Objects.requireNonNull(ImmutableRestTestsConfig.super.getAutoQuarantineDetectionConfig(), "autoQuarantineDetectionConfig");
        autoQuarantineDetectionConfigBuildStage = STAGE_INITIALIZED;
      }
      return this.autoQuarantineDetectionConfig;
    }

    void withAutoQuarantineDetectionConfig(RestAutoQuarantineDetectionConfig autoQuarantineDetectionConfig) {
      this.autoQuarantineDetectionConfig = autoQuarantineDetectionConfig;
      autoQuarantineDetectionConfigBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (branchConfigBuildStage == STAGE_INITIALIZING) attributes.add("branchConfig");
      if (autoFlakyDetectionConfigBuildStage == STAGE_INITIALIZING) attributes.add("autoFlakyDetectionConfig");
      if (autoQuarantineDetectionConfigBuildStage == STAGE_INITIALIZING) attributes.add("autoQuarantineDetectionConfig");
      return "Cannot build RestTestsConfig, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The value of the {@code branchConfig} attribute
   */
  @JsonProperty("branch_config")
  @Override
  public RestBranchConfig getBranchConfig() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getBranchConfig()
        : this.branchConfig;
  }

  /**
   * @return The value of the {@code autoFlakyDetectionConfig} attribute
   */
  @JsonProperty("auto_flaky_detection_config")
  @Override
  public RestAutoFlakyDetectionConfig getAutoFlakyDetectionConfig() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getAutoFlakyDetectionConfig()
        : this.autoFlakyDetectionConfig;
  }

  /**
   * @return The value of the {@code autoQuarantineDetectionConfig} attribute
   */
  @JsonProperty("auto_quarantine_detection_config")
  @Override
  public RestAutoQuarantineDetectionConfig getAutoQuarantineDetectionConfig() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getAutoQuarantineDetectionConfig()
        : this.autoQuarantineDetectionConfig;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RestTestsConfig#getBranchConfig() branchConfig} attribute.
   * A value strict bytecode equality used for reference equality optimization.
   * @param value A new value for branchConfig
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRestTestsConfig withBranchConfig(RestBranchConfig value) {
    if (this.branchConfig == value) return this;
    RestBranchConfig newValue = Objects.requireNonNull(value, "branchConfig");
    return new ImmutableRestTestsConfig(newValue, this.autoFlakyDetectionConfig, this.autoQuarantineDetectionConfig);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RestTestsConfig#getAutoFlakyDetectionConfig() autoFlakyDetectionConfig} attribute.
   * A value strict bytecode equality used for reference equality optimization.
   * @param value A new value for autoFlakyDetectionConfig
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRestTestsConfig withAutoFlakyDetectionConfig(RestAutoFlakyDetectionConfig value) {
    if (this.autoFlakyDetectionConfig == value) return this;
    RestAutoFlakyDetectionConfig newValue = Objects.requireNonNull(value, "autoFlakyDetectionConfig");
    return new ImmutableRestTestsConfig(this.branchConfig, newValue, this.autoQuarantineDetectionConfig);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RestTestsConfig#getAutoQuarantineDetectionConfig() autoQuarantineDetectionConfig} attribute.
   * A value strict bytecode equality used for reference equality optimization.
   * @param value A new value for autoQuarantineDetectionConfig
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRestTestsConfig withAutoQuarantineDetectionConfig(RestAutoQuarantineDetectionConfig value) {
    if (this.autoQuarantineDetectionConfig == value) return this;
    RestAutoQuarantineDetectionConfig newValue = Objects.requireNonNull(value, "autoQuarantineDetectionConfig");
    return new ImmutableRestTestsConfig(this.branchConfig, this.autoFlakyDetectionConfig, newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRestTestsConfig
        && equalsByValue((ImmutableRestTestsConfig) another);
  }

  private boolean equalsByValue(ImmutableRestTestsConfig another) {
    return branchConfig.equals(another.branchConfig)
        && autoFlakyDetectionConfig.equals(another.autoFlakyDetectionConfig)
        && autoQuarantineDetectionConfig.equals(another.autoQuarantineDetectionConfig);
  }

  /**
   * Computes a hash code from attributes: {@code branchConfig}, {@code autoFlakyDetectionConfig}, {@code autoQuarantineDetectionConfig}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + branchConfig.hashCode();
    h += (h << 5) + autoFlakyDetectionConfig.hashCode();
    h += (h << 5) + autoQuarantineDetectionConfig.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RestTestsConfig} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("RestTestsConfig")
        .omitNullValues()
        .add("branchConfig", branchConfig)
        .add("autoFlakyDetectionConfig", autoFlakyDetectionConfig)
        .add("autoQuarantineDetectionConfig", autoQuarantineDetectionConfig)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link RestTestsConfig} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RestTestsConfig instance
   */
  public static RestTestsConfig copyOf(RestTestsConfig instance) {
    if (instance instanceof ImmutableRestTestsConfig) {
      return (ImmutableRestTestsConfig) instance;
    }
    return ImmutableRestTestsConfig.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRestTestsConfig ImmutableRestTestsConfig}.
   * <pre>
   * ImmutableRestTestsConfig.builder()
   *    .withBranchConfig(com.atlassian.pipelines.report.model.bbts.RestBranchConfig) // optional {@link RestTestsConfig#getBranchConfig() branchConfig}
   *    .withAutoFlakyDetectionConfig(com.atlassian.pipelines.report.model.bbts.RestAutoFlakyDetectionConfig) // optional {@link RestTestsConfig#getAutoFlakyDetectionConfig() autoFlakyDetectionConfig}
   *    .withAutoQuarantineDetectionConfig(com.atlassian.pipelines.report.model.bbts.RestAutoQuarantineDetectionConfig) // optional {@link RestTestsConfig#getAutoQuarantineDetectionConfig() autoQuarantineDetectionConfig}
   *    .build();
   * </pre>
   * @return A new ImmutableRestTestsConfig builder
   */
  public static ImmutableRestTestsConfig.Builder builder() {
    return new ImmutableRestTestsConfig.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRestTestsConfig ImmutableRestTestsConfig}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "RestTestsConfig", generator = "Immutables")
  @NotThreadSafe
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static final class Builder {
    private @Nullable RestBranchConfig branchConfig;
    private @Nullable RestAutoFlakyDetectionConfig autoFlakyDetectionConfig;
    private @Nullable RestAutoQuarantineDetectionConfig autoQuarantineDetectionConfig;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RestTestsConfig} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder from(RestTestsConfig instance) {
      Objects.requireNonNull(instance, "instance");
      withBranchConfig(instance.getBranchConfig());
      withAutoFlakyDetectionConfig(instance.getAutoFlakyDetectionConfig());
      withAutoQuarantineDetectionConfig(instance.getAutoQuarantineDetectionConfig());
      return this;
    }

    /**
     * Initializes the value for the {@link RestTestsConfig#getBranchConfig() branchConfig} attribute.
     * @param branchConfig The value for branchConfig 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("branch_config")
    @CanIgnoreReturnValue
    public final Builder withBranchConfig(RestBranchConfig branchConfig) {
      this.branchConfig = Objects.requireNonNull(branchConfig, "branchConfig");
      return this;
    }

    /**
     * Initializes the value for the {@link RestTestsConfig#getAutoFlakyDetectionConfig() autoFlakyDetectionConfig} attribute.
     * @param autoFlakyDetectionConfig The value for autoFlakyDetectionConfig 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("auto_flaky_detection_config")
    @CanIgnoreReturnValue
    public final Builder withAutoFlakyDetectionConfig(RestAutoFlakyDetectionConfig autoFlakyDetectionConfig) {
      this.autoFlakyDetectionConfig = Objects.requireNonNull(autoFlakyDetectionConfig, "autoFlakyDetectionConfig");
      return this;
    }

    /**
     * Initializes the value for the {@link RestTestsConfig#getAutoQuarantineDetectionConfig() autoQuarantineDetectionConfig} attribute.
     * @param autoQuarantineDetectionConfig The value for autoQuarantineDetectionConfig 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("auto_quarantine_detection_config")
    @CanIgnoreReturnValue
    public final Builder withAutoQuarantineDetectionConfig(RestAutoQuarantineDetectionConfig autoQuarantineDetectionConfig) {
      this.autoQuarantineDetectionConfig = Objects.requireNonNull(autoQuarantineDetectionConfig, "autoQuarantineDetectionConfig");
      return this;
    }

    /**
     * Builds a new {@link ImmutableRestTestsConfig ImmutableRestTestsConfig}.
     * @return An immutable instance of RestTestsConfig
     */
    public RestTestsConfig build() {
      return new ImmutableRestTestsConfig(this);
    }
  }
}
