package com.atlassian.pipelines.report.model.bbts;

import com.atlassian.bitbucketci.common.base.uuid.Uuid;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@CheckReturnValue
@Generated(from = "RestPipeline", generator = "Immutables")
@ParametersAreNonnullByDefault
@Immutable
@JsonIgnoreProperties(ignoreUnknown = true)
public final class ImmutableRestPipeline extends RestPipeline {
  private final @Nullable Uuid pipelineUuid;
  private final @Nullable Long buildNumber;
  private final @Nullable com.atlassian.bitbucketci.common.model.Error error;

  private ImmutableRestPipeline(
      @Nullable Uuid pipelineUuid,
      @Nullable Long buildNumber,
      @Nullable com.atlassian.bitbucketci.common.model.Error error) {
    this.pipelineUuid = pipelineUuid;
    this.buildNumber = buildNumber;
    this.error = error;
  }

  /**
   * @return The value of the {@code pipelineUuid} attribute
   */
  @JsonProperty("pipeline_uuid")
  @Override
  public @Nullable Uuid getPipelineUuid() {
    return pipelineUuid;
  }

  /**
   * @return The value of the {@code buildNumber} attribute
   */
  @JsonProperty("build_number")
  @Override
  public @Nullable Long getBuildNumber() {
    return buildNumber;
  }

  /**
   * @return The value of the {@code error} attribute
   */
  @JsonProperty("error")
  @Override
  public @Nullable com.atlassian.bitbucketci.common.model.Error getError() {
    return error;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RestPipeline#getPipelineUuid() pipelineUuid} attribute (can be {@code null}).
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pipelineUuid (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRestPipeline withPipelineUuid(@Nullable Uuid value) {
    if (this.pipelineUuid == value) return this;
    return new ImmutableRestPipeline(value, this.buildNumber, this.error);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RestPipeline#getBuildNumber() buildNumber} attribute (can be {@code null}).
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for buildNumber (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRestPipeline withBuildNumber(@Nullable Long value) {
    if (Objects.equals(this.buildNumber, value)) return this;
    return new ImmutableRestPipeline(this.pipelineUuid, value, this.error);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RestPipeline#getError() error} attribute (can be {@code null}).
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for error (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRestPipeline withError(@Nullable com.atlassian.bitbucketci.common.model.Error value) {
    if (this.error == value) return this;
    return new ImmutableRestPipeline(this.pipelineUuid, this.buildNumber, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRestPipeline} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRestPipeline
        && equalsByValue((ImmutableRestPipeline) another);
  }

  private boolean equalsByValue(ImmutableRestPipeline another) {
    return Objects.equals(pipelineUuid, another.pipelineUuid)
        && Objects.equals(buildNumber, another.buildNumber)
        && Objects.equals(error, another.error);
  }

  /**
   * Computes a hash code from attributes: {@code pipelineUuid}, {@code buildNumber}, {@code error}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(pipelineUuid);
    h += (h << 5) + Objects.hashCode(buildNumber);
    h += (h << 5) + Objects.hashCode(error);
    return h;
  }

  /**
   * Prints the immutable value {@code RestPipeline} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("RestPipeline")
        .omitNullValues()
        .add("pipelineUuid", pipelineUuid)
        .add("buildNumber", buildNumber)
        .add("error", error)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link RestPipeline} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RestPipeline instance
   */
  public static RestPipeline copyOf(RestPipeline instance) {
    if (instance instanceof ImmutableRestPipeline) {
      return (ImmutableRestPipeline) instance;
    }
    return ImmutableRestPipeline.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRestPipeline ImmutableRestPipeline}.
   * <pre>
   * ImmutableRestPipeline.builder()
   *    .withPipelineUuid(com.atlassian.bitbucketci.common.base.uuid.Uuid | null) // nullable {@link RestPipeline#getPipelineUuid() pipelineUuid}
   *    .withBuildNumber(Long | null) // nullable {@link RestPipeline#getBuildNumber() buildNumber}
   *    .withError(com.atlassian.bitbucketci.common.model.Error | null) // nullable {@link RestPipeline#getError() error}
   *    .build();
   * </pre>
   * @return A new ImmutableRestPipeline builder
   */
  public static ImmutableRestPipeline.Builder builder() {
    return new ImmutableRestPipeline.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRestPipeline ImmutableRestPipeline}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "RestPipeline", generator = "Immutables")
  @NotThreadSafe
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static final class Builder {
    private @Nullable Uuid pipelineUuid;
    private @Nullable Long buildNumber;
    private @Nullable com.atlassian.bitbucketci.common.model.Error error;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RestPipeline} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(RestPipeline instance) {
      Objects.requireNonNull(instance, "instance");
      @Nullable Uuid pipelineUuidValue = instance.getPipelineUuid();
      if (pipelineUuidValue != null) {
        withPipelineUuid(pipelineUuidValue);
      }
      @Nullable Long buildNumberValue = instance.getBuildNumber();
      if (buildNumberValue != null) {
        withBuildNumber(buildNumberValue);
      }
      @Nullable com.atlassian.bitbucketci.common.model.Error errorValue = instance.getError();
      if (errorValue != null) {
        withError(errorValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link RestPipeline#getPipelineUuid() pipelineUuid} attribute (can be {@code null}).
     * @param pipelineUuid The value for pipelineUuid (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("pipeline_uuid")
    @CanIgnoreReturnValue 
    public final Builder withPipelineUuid(@Nullable Uuid pipelineUuid) {
      this.pipelineUuid = pipelineUuid;
      return this;
    }

    /**
     * Initializes the value for the {@link RestPipeline#getBuildNumber() buildNumber} attribute (can be {@code null}).
     * @param buildNumber The value for buildNumber (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("build_number")
    @CanIgnoreReturnValue 
    public final Builder withBuildNumber(@Nullable Long buildNumber) {
      this.buildNumber = buildNumber;
      return this;
    }

    /**
     * Initializes the value for the {@link RestPipeline#getError() error} attribute (can be {@code null}).
     * @param error The value for error (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("error")
    @CanIgnoreReturnValue 
    public final Builder withError(@Nullable com.atlassian.bitbucketci.common.model.Error error) {
      this.error = error;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRestPipeline ImmutableRestPipeline}.
     * @return An immutable instance of RestPipeline
     */
    public RestPipeline build() {
      return new ImmutableRestPipeline(pipelineUuid, buildNumber, error);
    }
  }
}
