package com.atlassian.pipelines.result.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Objects;

import javax.annotation.Nullable;

import org.immutables.value.Generated;

@Generated(
    from = "RestBranchAgentSessionOutcome",
    generator = "Immutables")
@JsonIgnoreProperties(ignoreUnknown = true)
public final class ImmutableRestBranchAgentSessionOutcome
    implements RestBranchAgentSessionOutcome {
  private final transient String type;
  private final @Nullable String ref;
  private final @Nullable String name;
  private final @Nullable RestAgentSessionIdentity repository;

  private ImmutableRestBranchAgentSessionOutcome(
      @Nullable String ref,
      @Nullable String name,
      @Nullable RestAgentSessionIdentity repository) {
    this.ref = ref;
    this.name = name;
    this.repository = repository;
    this.type = Objects.requireNonNull(RestBranchAgentSessionOutcome.super.getType(), "type");
  }

  /**
   * Outcome type.
   * @return value for outcome type
   */
  @JsonProperty("type")
  @Override
  public String getType() {
    return type;
  }

  /**
   * @return value for ref
   */
  @JsonProperty("ref")
  @Override
  public @Nullable String getRef() {
    return ref;
  }

  /**
   * @return value for name
   */
  @JsonProperty("name")
  @Override
  public @Nullable String getName() {
    return name;
  }

  /**
   * Associated repository.
   * @return value for repository
   */
  @JsonProperty("repository")
  @Override
  public @Nullable RestAgentSessionIdentity getRepository() {
    return repository;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RestBranchAgentSessionOutcome#getRef() ref} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ref (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableRestBranchAgentSessionOutcome withRef(@Nullable String value) {
    if (Objects.equals(this.ref, value)) return this;
    return new ImmutableRestBranchAgentSessionOutcome(value, this.name, this.repository);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RestBranchAgentSessionOutcome#getName() name} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableRestBranchAgentSessionOutcome withName(@Nullable String value) {
    if (Objects.equals(this.name, value)) return this;
    return new ImmutableRestBranchAgentSessionOutcome(this.ref, value, this.repository);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RestBranchAgentSessionOutcome#getRepository() repository} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for repository (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableRestBranchAgentSessionOutcome withRepository(@Nullable RestAgentSessionIdentity value) {
    if (this.repository == value) return this;
    return new ImmutableRestBranchAgentSessionOutcome(this.ref, this.name, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRestBranchAgentSessionOutcome} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRestBranchAgentSessionOutcome
        && equalsByValue((ImmutableRestBranchAgentSessionOutcome) another);
  }

  private boolean equalsByValue(ImmutableRestBranchAgentSessionOutcome another) {
    return type.equals(another.type)
        && Objects.equals(ref, another.ref)
        && Objects.equals(name, another.name)
        && Objects.equals(repository, another.repository);
  }

  /**
   * Computes a hash code from attributes: {@code type}, {@code ref}, {@code name}, {@code repository}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + type.hashCode();
    h += (h << 5) + Objects.hashCode(ref);
    h += (h << 5) + Objects.hashCode(name);
    h += (h << 5) + Objects.hashCode(repository);
    return h;
  }

  /**
   * Prints the immutable value {@code RestBranchAgentSessionOutcome} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("RestBranchAgentSessionOutcome")
        .omitNullValues()
        .add("type", type)
        .add("ref", ref)
        .add("name", name)
        .add("repository", repository)
        .toString();
  }

  /**
   * Construct a new immutable {@code RestBranchAgentSessionOutcome} instance.
   * @param instance The instance to copy
   * @return A copied immutable RestBranchAgentSessionOutcome instance
   */
  public static RestBranchAgentSessionOutcome copyOf(RestBranchAgentSessionOutcome instance) {
    if (instance instanceof ImmutableRestBranchAgentSessionOutcome) {
      return (ImmutableRestBranchAgentSessionOutcome) instance;
    }
    return ImmutableRestBranchAgentSessionOutcome.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRestBranchAgentSessionOutcome ImmutableRestBranchAgentSessionOutcome}.
   * <pre>
   * ImmutableRestBranchAgentSessionOutcome.builder()
   *    .withRef(String | null) // nullable {@link RestBranchAgentSessionOutcome#getRef() ref}
   *    .withName(String | null) // nullable {@link RestBranchAgentSessionOutcome#getName() name}
   *    .withRepository(RestAgentSessionIdentity | null) // nullable {@link RestBranchAgentSessionOutcome#getRepository() repository}
   *    .build();
   * </pre>
   * @return A new ImmutableRestBranchAgentSessionOutcome builder
   */
  public static ImmutableRestBranchAgentSessionOutcome.Builder builder() {
    return new ImmutableRestBranchAgentSessionOutcome.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRestBranchAgentSessionOutcome ImmutableRestBranchAgentSessionOutcome}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "RestBranchAgentSessionOutcome", generator = "Immutables")
  @JsonTypeName("branch")
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static final class Builder {
    private @Nullable String ref;
    private @Nullable String name;
    private @Nullable RestAgentSessionIdentity repository;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RestBranchAgentSessionOutcome} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder from(RestBranchAgentSessionOutcome instance) {
      Objects.requireNonNull(instance, "instance");
      @Nullable String refValue = instance.getRef();
      if (refValue != null) {
        withRef(refValue);
      }
      @Nullable String nameValue = instance.getName();
      if (nameValue != null) {
        withName(nameValue);
      }
      @Nullable RestAgentSessionIdentity repositoryValue = instance.getRepository();
      if (repositoryValue != null) {
        withRepository(repositoryValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link RestBranchAgentSessionOutcome#getRef() ref} attribute.
     * @param ref The value for ref (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("ref")
    @CanIgnoreReturnValue
    public final Builder withRef(@Nullable String ref) {
      this.ref = ref;
      return this;
    }

    /**
     * Initializes the value for the {@link RestBranchAgentSessionOutcome#getName() name} attribute.
     * @param name The value for name (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("name")
    @CanIgnoreReturnValue
    public final Builder withName(@Nullable String name) {
      this.name = name;
      return this;
    }

    /**
     * Initializes the value for the {@link RestBranchAgentSessionOutcome#getRepository() repository} attribute.
     * @param repository The value for repository (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("repository")
    @CanIgnoreReturnValue
    public final Builder withRepository(@Nullable RestAgentSessionIdentity repository) {
      this.repository = repository;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRestBranchAgentSessionOutcome ImmutableRestBranchAgentSessionOutcome}.
     * @return An immutable instance of RestBranchAgentSessionOutcome
     */
    public RestBranchAgentSessionOutcome build() {
      return new ImmutableRestBranchAgentSessionOutcome(ref, name, repository);
    }
  }
}
