package com.atlassian.pipelines.report.model.bbts;

import com.atlassian.pipelines.report.model.UserModel;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@CheckReturnValue
@Generated(from = "RestRemoveTestSummaryAction", generator = "Immutables")
@ParametersAreNonnullByDefault
@Immutable
@JsonIgnoreProperties(ignoreUnknown = true)
public final class ImmutableRestRemoveTestSummaryAction implements RestRemoveTestSummaryAction {
  private final String actionTriggerUuid;
  private final @Nullable UserModel createdByUser;
  private final OffsetDateTime createdAt;
  private final OffsetDateTime lastUpdatedAt;

  private ImmutableRestRemoveTestSummaryAction(
      String actionTriggerUuid,
      @Nullable UserModel createdByUser,
      OffsetDateTime createdAt,
      OffsetDateTime lastUpdatedAt) {
    this.actionTriggerUuid = actionTriggerUuid;
    this.createdByUser = createdByUser;
    this.createdAt = createdAt;
    this.lastUpdatedAt = lastUpdatedAt;
  }

  /**
   * @return The value of the {@code actionTriggerUuid} attribute
   */
  @JsonProperty("action_trigger_uuid")
  @Override
  public String getActionTriggerUuid() {
    return actionTriggerUuid;
  }

  /**
   * @return The value of the {@code createdByUser} attribute
   */
  @JsonProperty("created_by_user")
  @Override
  public @Nullable UserModel getCreatedByUser() {
    return createdByUser;
  }

  /**
   * @return The value of the {@code createdAt} attribute
   */
  @JsonProperty("created_at")
  @Override
  public OffsetDateTime getCreatedAt() {
    return createdAt;
  }

  /**
   * @return The value of the {@code lastUpdatedAt} attribute
   */
  @JsonProperty("last_updated_at")
  @Override
  public OffsetDateTime getLastUpdatedAt() {
    return lastUpdatedAt;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RestRemoveTestSummaryAction#getActionTriggerUuid() actionTriggerUuid} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for actionTriggerUuid
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRestRemoveTestSummaryAction withActionTriggerUuid(String value) {
    String newValue = Objects.requireNonNull(value, "actionTriggerUuid");
    if (this.actionTriggerUuid.equals(newValue)) return this;
    return new ImmutableRestRemoveTestSummaryAction(
        newValue,
        this.createdByUser,
        this.createdAt,
        this.lastUpdatedAt);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RestRemoveTestSummaryAction#getCreatedByUser() createdByUser} attribute (can be {@code null}).
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for createdByUser (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRestRemoveTestSummaryAction withCreatedByUser(@Nullable UserModel value) {
    if (this.createdByUser == value) return this;
    return new ImmutableRestRemoveTestSummaryAction(
        this.actionTriggerUuid,
        value,
        this.createdAt,
        this.lastUpdatedAt);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RestRemoveTestSummaryAction#getCreatedAt() createdAt} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for createdAt
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRestRemoveTestSummaryAction withCreatedAt(OffsetDateTime value) {
    if (this.createdAt == value) return this;
    OffsetDateTime newValue = Objects.requireNonNull(value, "createdAt");
    return new ImmutableRestRemoveTestSummaryAction(
        this.actionTriggerUuid,
        this.createdByUser,
        newValue,
        this.lastUpdatedAt);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RestRemoveTestSummaryAction#getLastUpdatedAt() lastUpdatedAt} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for lastUpdatedAt
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRestRemoveTestSummaryAction withLastUpdatedAt(OffsetDateTime value) {
    if (this.lastUpdatedAt == value) return this;
    OffsetDateTime newValue = Objects.requireNonNull(value, "lastUpdatedAt");
    return new ImmutableRestRemoveTestSummaryAction(
        this.actionTriggerUuid,
        this.createdByUser,
        this.createdAt,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRestRemoveTestSummaryAction} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRestRemoveTestSummaryAction
        && equalsByValue((ImmutableRestRemoveTestSummaryAction) another);
  }

  private boolean equalsByValue(ImmutableRestRemoveTestSummaryAction another) {
    return actionTriggerUuid.equals(another.actionTriggerUuid)
        && Objects.equals(createdByUser, another.createdByUser)
        && createdAt.equals(another.createdAt)
        && lastUpdatedAt.equals(another.lastUpdatedAt);
  }

  /**
   * Computes a hash code from attributes: {@code actionTriggerUuid}, {@code createdByUser}, {@code createdAt}, {@code lastUpdatedAt}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + actionTriggerUuid.hashCode();
    h += (h << 5) + Objects.hashCode(createdByUser);
    h += (h << 5) + createdAt.hashCode();
    h += (h << 5) + lastUpdatedAt.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RestRemoveTestSummaryAction} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("RestRemoveTestSummaryAction")
        .omitNullValues()
        .add("actionTriggerUuid", actionTriggerUuid)
        .add("createdByUser", createdByUser)
        .add("createdAt", createdAt)
        .add("lastUpdatedAt", lastUpdatedAt)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link RestRemoveTestSummaryAction} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RestRemoveTestSummaryAction instance
   */
  public static RestRemoveTestSummaryAction copyOf(RestRemoveTestSummaryAction instance) {
    if (instance instanceof ImmutableRestRemoveTestSummaryAction) {
      return (ImmutableRestRemoveTestSummaryAction) instance;
    }
    return ImmutableRestRemoveTestSummaryAction.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRestRemoveTestSummaryAction ImmutableRestRemoveTestSummaryAction}.
   * <pre>
   * ImmutableRestRemoveTestSummaryAction.builder()
   *    .withActionTriggerUuid(String) // required {@link RestRemoveTestSummaryAction#getActionTriggerUuid() actionTriggerUuid}
   *    .withCreatedByUser(@Nullable com.atlassian.pipelines.report.model.UserModel) // nullable {@link RestRemoveTestSummaryAction#getCreatedByUser() createdByUser}
   *    .withCreatedAt(OffsetDateTime) // required {@link RestRemoveTestSummaryAction#getCreatedAt() createdAt}
   *    .withLastUpdatedAt(OffsetDateTime) // required {@link RestRemoveTestSummaryAction#getLastUpdatedAt() lastUpdatedAt}
   *    .build();
   * </pre>
   * @return A new ImmutableRestRemoveTestSummaryAction builder
   */
  public static ImmutableRestRemoveTestSummaryAction.Builder builder() {
    return new ImmutableRestRemoveTestSummaryAction.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRestRemoveTestSummaryAction ImmutableRestRemoveTestSummaryAction}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "RestRemoveTestSummaryAction", generator = "Immutables")
  @NotThreadSafe
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static final class Builder {
    private static final long INIT_BIT_ACTION_TRIGGER_UUID = 0x1L;
    private static final long INIT_BIT_CREATED_AT = 0x2L;
    private static final long INIT_BIT_LAST_UPDATED_AT = 0x4L;
    private long initBits = 0x7L;

    private @Nullable String actionTriggerUuid;
    private @Nullable UserModel createdByUser;
    private @Nullable OffsetDateTime createdAt;
    private @Nullable OffsetDateTime lastUpdatedAt;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RestTestAction} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(RestTestAction instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code RestRemoveTestSummaryAction} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(RestRemoveTestSummaryAction instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof RestTestAction) {
        RestTestAction instance = (RestTestAction) object;
        if ((bits & 0x4L) == 0) {
          withCreatedAt(instance.getCreatedAt());
          bits |= 0x4L;
        }
        if ((bits & 0x1L) == 0) {
          @Nullable UserModel createdByUserValue = instance.getCreatedByUser();
          if (createdByUserValue != null) {
            withCreatedByUser(createdByUserValue);
          }
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          withLastUpdatedAt(instance.getLastUpdatedAt());
          bits |= 0x2L;
        }
        if ((bits & 0x8L) == 0) {
          withActionTriggerUuid(instance.getActionTriggerUuid());
          bits |= 0x8L;
        }
      }
      if (object instanceof RestRemoveTestSummaryAction) {
        RestRemoveTestSummaryAction instance = (RestRemoveTestSummaryAction) object;
        if ((bits & 0x4L) == 0) {
          withCreatedAt(instance.getCreatedAt());
          bits |= 0x4L;
        }
        if ((bits & 0x1L) == 0) {
          @Nullable UserModel createdByUserValue = instance.getCreatedByUser();
          if (createdByUserValue != null) {
            withCreatedByUser(createdByUserValue);
          }
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          withLastUpdatedAt(instance.getLastUpdatedAt());
          bits |= 0x2L;
        }
        if ((bits & 0x8L) == 0) {
          withActionTriggerUuid(instance.getActionTriggerUuid());
          bits |= 0x8L;
        }
      }
    }

    /**
     * Initializes the value for the {@link RestRemoveTestSummaryAction#getActionTriggerUuid() actionTriggerUuid} attribute.
     * @param actionTriggerUuid The value for actionTriggerUuid 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("action_trigger_uuid")
    @CanIgnoreReturnValue 
    public final Builder withActionTriggerUuid(String actionTriggerUuid) {
      this.actionTriggerUuid = Objects.requireNonNull(actionTriggerUuid, "actionTriggerUuid");
      initBits &= ~INIT_BIT_ACTION_TRIGGER_UUID;
      return this;
    }

    /**
     * Initializes the value for the {@link RestRemoveTestSummaryAction#getCreatedByUser() createdByUser} attribute (can be {@code null}).
     * @param createdByUser The value for createdByUser (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("created_by_user")
    @CanIgnoreReturnValue 
    public final Builder withCreatedByUser(@Nullable UserModel createdByUser) {
      this.createdByUser = createdByUser;
      return this;
    }

    /**
     * Initializes the value for the {@link RestRemoveTestSummaryAction#getCreatedAt() createdAt} attribute.
     * @param createdAt The value for createdAt 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("created_at")
    @CanIgnoreReturnValue 
    public final Builder withCreatedAt(OffsetDateTime createdAt) {
      this.createdAt = Objects.requireNonNull(createdAt, "createdAt");
      initBits &= ~INIT_BIT_CREATED_AT;
      return this;
    }

    /**
     * Initializes the value for the {@link RestRemoveTestSummaryAction#getLastUpdatedAt() lastUpdatedAt} attribute.
     * @param lastUpdatedAt The value for lastUpdatedAt 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("last_updated_at")
    @CanIgnoreReturnValue 
    public final Builder withLastUpdatedAt(OffsetDateTime lastUpdatedAt) {
      this.lastUpdatedAt =
          Objects.requireNonNull(lastUpdatedAt, "lastUpdatedAt");
      initBits &= ~INIT_BIT_LAST_UPDATED_AT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRestRemoveTestSummaryAction ImmutableRestRemoveTestSummaryAction}.
     * @return An immutable instance of RestRemoveTestSummaryAction
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public RestRemoveTestSummaryAction build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRestRemoveTestSummaryAction(
          actionTriggerUuid,
          createdByUser,
          createdAt,
          lastUpdatedAt);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ACTION_TRIGGER_UUID) != 0) attributes.add("actionTriggerUuid");
      if ((initBits & INIT_BIT_CREATED_AT) != 0) attributes.add("createdAt");
      if ((initBits & INIT_BIT_LAST_UPDATED_AT) != 0) attributes.add("lastUpdatedAt");
      return "Cannot build RestRemoveTestSummaryAction, some of required attributes are not set " + attributes;
    }
  }
}
