package com.atlassian.pipelines.report.model;

import com.atlassian.pipelines.report.model.inflation.RestType;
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

@Generated(
    from = "BitbucketInflatorModel",
    generator = "Immutables"
)
@Immutable
@CheckReturnValue
@ParametersAreNonnullByDefault
@JsonIgnoreProperties(
    ignoreUnknown = true
)
public final class ImmutableBitbucketInflatorModel implements BitbucketInflatorModel {
  private final @Nullable RestType type;
  private final @Nullable String uuid;
  private final @Nullable String commitHash;

  private ImmutableBitbucketInflatorModel(
      @Nullable RestType type,
      @Nullable String uuid,
      @Nullable String commitHash) {
    this.type = type;
    this.uuid = uuid;
    this.commitHash = commitHash;
  }

  /**
   * @return The value of the {@code type} attribute
   */
  @JsonProperty("type")
  @Override
  public @Nullable RestType getType() {
    return type;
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
   * @return The value of the {@code commitHash} attribute
   */
  @JsonProperty("commitHash")
  @Override
  public @Nullable String getCommitHash() {
    return commitHash;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BitbucketInflatorModel#getType() type} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for type
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBitbucketInflatorModel withType(@Nullable RestType value) {
    if (this.type == value) return this;
    return new ImmutableBitbucketInflatorModel(value, this.uuid, this.commitHash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BitbucketInflatorModel#getUuid() uuid} attribute.
   * An equals comparison is used to compare attribute values.
   * @param value A new value for uuid
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBitbucketInflatorModel withUuid(@Nullable String value) {
    if (Objects.equals(this.uuid, value)) return this;
    return new ImmutableBitbucketInflatorModel(this.type, value, this.commitHash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BitbucketInflatorModel#getCommitHash() commitHash} attribute.
   * An equals comparison is used to compare attribute values.
   * @param value A new value for commitHash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBitbucketInflatorModel withCommitHash(@Nullable String value) {
    if (Objects.equals(this.commitHash, value)) return this;
    return new ImmutableBitbucketInflatorModel(this.type, this.uuid, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBitbucketInflatorModel} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBitbucketInflatorModel
        && equalsByValue((ImmutableBitbucketInflatorModel) another);
  }

  private boolean equalsByValue(ImmutableBitbucketInflatorModel another) {
    return Objects.equals(type, another.type)
        && Objects.equals(uuid, another.uuid)
        && Objects.equals(commitHash, another.commitHash);
  }

  /**
   * Computes a hash code from attributes: {@code type}, {@code uuid}, {@code commitHash}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(type);
    h += (h << 5) + Objects.hashCode(uuid);
    h += (h << 5) + Objects.hashCode(commitHash);
    return h;
  }

  /**
   * Prints the immutable value {@code BitbucketInflatorModel} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("BitbucketInflatorModel")
        .omitNullValues()
        .add("type", type)
        .add("uuid", uuid)
        .add("commitHash", commitHash)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link BitbucketInflatorModel} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BitbucketInflatorModel instance
   */
  public static BitbucketInflatorModel copyOf(BitbucketInflatorModel instance) {
    if (instance instanceof ImmutableBitbucketInflatorModel) {
      return (ImmutableBitbucketInflatorModel) instance;
    }
    return ImmutableBitbucketInflatorModel.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBitbucketInflatorModel ImmutableBitbucketInflatorModel}.
   * <pre>
   * ImmutableBitbucketInflatorModel.builder()
   *    .withType(com.atlassian.pipelines.report.model.inflation.RestType) // optional {@link BitbucketInflatorModel#getType() type}
   *    .withUuid(String | null) // optional {@link BitbucketInflatorModel#getUuid() uuid}
   *    .withCommitHash(String | null) // optional {@link BitbucketInflatorModel#getCommitHash() commitHash}
   *    .build();
   * </pre>
   * @return A new ImmutableBitbucketInflatorModel builder
   */
  public static ImmutableBitbucketInflatorModel.Builder builder() {
    return new ImmutableBitbucketInflatorModel.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBitbucketInflatorModel ImmutableBitbucketInflatorModel}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "BitbucketInflatorModel",
      generator = "Immutables"
  )
  @NotThreadSafe
  @JsonIgnoreProperties(
      ignoreUnknown = true
  )
  public static final class Builder {
    private @Nullable RestType type;
    private @Nullable String uuid;
    private @Nullable String commitHash;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code com.atlassian.pipelines.report.model.BitbucketInflatorModel} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(BitbucketInflatorModel instance) {
      Objects.requireNonNull(instance, "instance");
      RestType typeValue = instance.getType();
      if (typeValue != null) {
        withType(typeValue);
      }
      String uuidValue = instance.getUuid();
      if (uuidValue != null) {
        withUuid(uuidValue);
      }
      String commitHashValue = instance.getCommitHash();
      if (commitHashValue != null) {
        withCommitHash(commitHashValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link BitbucketInflatorModel#getType() type} attribute.
     * @param type The value for type (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("type")
    @CanIgnoreReturnValue 
    public final Builder withType(@Nullable RestType type) {
      this.type = type;
      return this;
    }

    /**
     * Initializes the value for the {@link BitbucketInflatorModel#getUuid() uuid} attribute.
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
     * Initializes the value for the {@link BitbucketInflatorModel#getCommitHash() commitHash} attribute.
     * @param commitHash The value for commitHash (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("commitHash")
    @CanIgnoreReturnValue 
    public final Builder withCommitHash(@Nullable String commitHash) {
      this.commitHash = commitHash;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBitbucketInflatorModel ImmutableBitbucketInflatorModel}.
     * @return An immutable instance of BitbucketInflatorModel
     */
    public BitbucketInflatorModel build() {
      return new ImmutableBitbucketInflatorModel(type, uuid, commitHash);
    }
  }
}
