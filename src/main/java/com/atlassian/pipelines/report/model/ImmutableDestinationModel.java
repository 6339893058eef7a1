package com.atlassian.pipelines.report.model;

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
    from = "DestinationModel",
    generator = "Immutables"
)
@Immutable
@CheckReturnValue
@ParametersAreNonnullByDefault
@JsonIgnoreProperties(
    ignoreUnknown = true
)
public final class ImmutableDestinationModel implements DestinationModel {
  private final @Nullable RepositoryModel repository;

  private ImmutableDestinationModel(@Nullable RepositoryModel repository) {
    this.repository = repository;
  }

  /**
   * @return The value of the {@code repository} attribute
   */
  @JsonProperty("repository")
  @Override
  public @Nullable RepositoryModel getRepository() {
    return repository;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DestinationModel#getRepository() repository} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for repository
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDestinationModel withRepository(@Nullable RepositoryModel value) {
    if (this.repository == value) return this;
    return new ImmutableDestinationModel(value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDestinationModel} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDestinationModel
        && equalsByValue((ImmutableDestinationModel) another);
  }

  private boolean equalsByValue(ImmutableDestinationModel another) {
    return Objects.equals(repository, another.repository);
  }

  /**
   * Computes a hash code from attributes: {@code repository}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(repository);
    return h;
  }

  /**
   * Prints the immutable value {@code DestinationModel} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("DestinationModel")
        .omitNullValues()
        .add("repository", repository)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link DestinationModel} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DestinationModel instance
   */
  public static DestinationModel copyOf(DestinationModel instance) {
    if (instance instanceof ImmutableDestinationModel) {
      return (ImmutableDestinationModel) instance;
    }
    return ImmutableDestinationModel.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDestinationModel ImmutableDestinationModel}.
   * <pre>
   * ImmutableDestinationModel.builder()
   *    .withRepository(com.atlassian.pipelines.report.model.RepositoryModel | null) // optional {@link DestinationModel#getRepository() repository}
   *    .build();
   * </pre>
   * @return A new ImmutableDestinationModel builder
   */
  public static ImmutableDestinationModel.Builder builder() {
    return new ImmutableDestinationModel.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDestinationModel ImmutableDestinationModel}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "DestinationModel",
      generator = "Immutables"
  )
  @NotThreadSafe
  @JsonIgnoreProperties(
      ignoreUnknown = true
  )
  public static final class Builder {
    private @Nullable RepositoryModel repository;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code com.atlassian.pipelines.report.model.DestinationModel} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(DestinationModel instance) {
      Objects.requireNonNull(instance, "instance");
      RepositoryModel repositoryValue = instance.getRepository();
      if (repositoryValue != null) {
        withRepository(repositoryValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link DestinationModel#getRepository() repository} attribute.
     * @param repository The value for repository (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("repository")
    @CanIgnoreReturnValue 
    public final Builder withRepository(@Nullable RepositoryModel repository) {
      this.repository = repository;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDestinationModel ImmutableDestinationModel}.
     * @return An immutable instance of DestinationModel
     */
    public DestinationModel build() {
      return new ImmutableDestinationModel(repository);
    }
  }
}
