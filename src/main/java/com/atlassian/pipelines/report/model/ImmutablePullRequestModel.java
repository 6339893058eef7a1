package com.atlassian.pipelines.report.model;

import com.atlassian.pipelines.report.model.inflation.RestType;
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

@Generated(
        from = "PullRequestModel",
        generator = "Immutables"
)
@SuppressWarnings({"all", "CheckReturnValue", "Immutable"})
@ParametersAreNonnullByDefault
@CheckReturnValue
@JsonIgnoreProperties(ignoreUnknown = true)
@Immutable
public final class ImmutablePullRequestModel implements PullRequestModel {
   private final @Nullable String uuid;
   private final @Nullable String commitHash;
   private final RestType type;
   private final int id;
   private final @Nullable DestinationModel destination;

   private ImmutablePullRequestModel(ImmutablePullRequestModel.Builder builder) {
      this.uuid = builder.uuid;
      this.commitHash = builder.commitHash;
      this.id = builder.id;
      this.destination = builder.destination;
      if (builder.type != null) {
         this.type = builder.type;
      } else {
         this.type = Objects.requireNonNull(PullRequestModel.super.getType(), "type");
      }
   }

   private ImmutablePullRequestModel(
           @Nullable String uuid,
           @Nullable String commitHash,
           RestType type,
           int id,
           @Nullable DestinationModel destination) {
      this.uuid = uuid;
      this.commitHash = commitHash;
      this.type = type;
      this.id = id;
      this.destination = destination;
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
    * @return The value of the {@code type} attribute
    */
   @JsonProperty("type")
   @Override
   public RestType getType() {
      return type;
   }

   /**
    * @return The value of the {@code id} attribute
    */
   @JsonProperty("id")
   @Override
   public int getId() {
      return id;
   }

   /**
    * @return The value of the {@code destination} attribute
    */
   @JsonProperty("destination")
   @Override
   public @Nullable DestinationModel getDestination() {
      return destination;
   }

   /**
    * Copy the current immutable object by setting a <i>present</i> value for the optional {@link PullRequestModel#getUuid() uuid} attribute.
    * An equals check used to prevent copying of the same value by returning {@code this}.
    * @param value The value for uuid
    * @return A modified copy of {@code this} object
    */
   public final ImmutablePullRequestModel withUuid(@Nullable String value) {
      if (Objects.equals(this.uuid, value)) return this;
      return new ImmutablePullRequestModel(value, this.commitHash, this.type, this.id, this.destination);
   }

   /**
    * Copy the current immutable object by setting a <i>present</i> value for the optional {@link PullRequestModel#getCommitHash() commitHash} attribute.
    * An equals check used to prevent copying of the same value by returning {@code this}.
    * @param value The value for commitHash
    * @return A modified copy of {@code this} object
    */
   public final ImmutablePullRequestModel withCommitHash(@Nullable String value) {
      if (Objects.equals(this.commitHash, value)) return this;
      return new ImmutablePullRequestModel(this.uuid, value, this.type, this.id, this.destination);
   }

   /**
    * Copy the current immutable object by replacing the {@link PullRequestModel#getType() type} attribute with the specified value.
    * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
    * @param value A new value for type
    * @return A modified copy of the {@code this} object
    */
   public final ImmutablePullRequestModel withType(RestType value) {
      RestType newValue = Objects.requireNonNull(value, "type");
      if (this.type == newValue) return this;
      return new ImmutablePullRequestModel(this.uuid, this.commitHash, newValue, this.id, this.destination);
   }

   /**
    * Copy the current immutable object by replacing the {@link PullRequestModel#getId() id} attribute with the specified value.
    * <p>
    * A value equality check is used to prevent copying of the same value by returning {@code this}.
    * @param value A new value for id
    * @return A modified copy of the {@code this} object
    */
   public final ImmutablePullRequestModel withId(int value) {
      if (this.id == value) return this;
      return new ImmutablePullRequestModel(this.uuid, this.commitHash, this.type, value, this.destination);
   }

   /**
    * Copy the current immutable object by setting a <i>present</i> value for the optional {@link PullRequestModel#getDestination() destination} attribute.
    * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
    * @param value The value for destination
    * @return A modified copy of {@code this} object
    */
   public final ImmutablePullRequestModel withDestination(@Nullable DestinationModel value) {
      if (this.destination == value) return this;
      return new ImmutablePullRequestModel(this.uuid, this.commitHash, this.type, this.id, value);
   }

   /**
    * This instance is equal to all instances of {@code ImmutablePullRequestModel} that have equal attribute values.
    * @return {@code true} if {@code this} is equal to {@code another} instance
    */
   @Override
   public boolean equals(@Nullable Object another) {
      if (this == another) return true;
      return another instanceof ImmutablePullRequestModel
              && equalsByValue((ImmutablePullRequestModel) another);
   }

   private boolean equalsByValue(ImmutablePullRequestModel another) {
      return Objects.equals(uuid, another.uuid)
              && Objects.equals(commitHash, another.commitHash)
              && type.equals(another.type)
              && id == another.id
              && Objects.equals(destination, another.destination);
   }

   /**
    * Computes a hash code from attributes: {@code uuid}, {@code commitHash}, {@code type}, {@code id}, {@code destination}.
    * @return hashCode value
    */
   @Override
   public int hashCode() {
      int h = 5381;
      h += (h << 5) + Objects.hashCode(uuid);
      h += (h << 5) + Objects.hashCode(commitHash);
      h += (h << 5) + type.hashCode();
      h += (h << 5) + id;
      h += (h << 5) + Objects.hashCode(destination);
      return h;
   }

   /**
    * Prints the immutable value {@code PullRequestModel} with attribute values.
    * @return A string representation of the value
    */
   @Override
   public String toString() {
      return MoreObjects.toStringHelper("PullRequestModel")
              .omitNullValues()
              .add("uuid", uuid)
              .add("commitHash", commitHash)
              .add("type", type)
              .add("id", id)
              .add("destination", destination)
              .toString();
   }

   /**
    * Creates an immutable copy of a {@link PullRequestModel} value.
    * Uses accessors to get values to initialize the new immutable instance.
    * If an instance is already immutable, it is returned as is.
    * @param instance The instance to copy
    * @return A copied immutable PullRequestModel instance
    */
   public static PullRequestModel copyOf(PullRequestModel instance) {
      if (instance instanceof ImmutablePullRequestModel) {
         return (ImmutablePullRequestModel) instance;
      }
      return ImmutablePullRequestModel.builder()
              .from(instance)
              .build();
   }

   /**
    * Creates a builder for {@link ImmutablePullRequestModel ImmutablePullRequestModel}.
    * <pre>
    * ImmutablePullRequestModel.builder()
    *    .withUuid(String | null) // nullable {@link PullRequestModel#getUuid() uuid}
    *    .withCommitHash(String | null) // nullable {@link PullRequestModel#getCommitHash() commitHash}
    *    .withType(com.atlassian.pipelines.report.model.inflation.RestType) // optional, defaults to {@link PullRequestModel#getType() type}
    *    .withId(int) // required {@link PullRequestModel#getId() id}
    *    .withDestination(DestinationModel | null) // nullable {@link PullRequestModel#getDestination() destination}
    *    .build();
    * </pre>
    * @return A new ImmutablePullRequestModel builder
    */
   public static ImmutablePullRequestModel.Builder builder() {
      return new ImmutablePullRequestModel.Builder();
   }

   /**
    * Builds instances of type {@link ImmutablePullRequestModel ImmutablePullRequestModel}.
    * Initialize attributes and then invoke the {@link #build()} method to create an
    * immutable instance.
    * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
    * but instead used immediately to create instances.</em>
    */
   @Generated(
           from = "PullRequestModel",
           generator = "Immutables"
   )
   @JsonIgnoreProperties(ignoreUnknown = true)
   @NotThreadSafe
   public static final class Builder {
      private static final long INIT_BIT_ID = 0x1L;
      private long initBits = 0x1L;

      private @Nullable String uuid;
      private @Nullable String commitHash;
      private @Nullable RestType type;
      private int id;
      private @Nullable DestinationModel destination;

      private Builder() {
      }

      /**
       * Fill a builder with attribute values from the provided {@code PullRequestModel} instance.
       * @param instance The instance from which to copy values
       * @return {@code this} builder for use in a chained invocation
       */
      @CanIgnoreReturnValue
      public final ImmutablePullRequestModel.Builder from(PullRequestModel instance) {
         Objects.requireNonNull(instance, "instance");
         mergeInternal(instance);
         return (ImmutablePullRequestModel.Builder) this;
      }

      /**
       * Fill a builder with attribute values from the provided {@code BitbucketInflatorModel} instance.
       * @param instance The instance from which to copy values
       * @return {@code this} builder for use in a chained invocation
       */
      @CanIgnoreReturnValue
      public final ImmutablePullRequestModel.Builder from(BitbucketInflatorModel instance) {
         Objects.requireNonNull(instance, "instance");
         mergeInternal(instance);
         return (ImmutablePullRequestModel.Builder) this;
      }

      private void mergeInternal(Object object) {
         long bits = 0;
         if (object instanceof PullRequestModel) {
            PullRequestModel instance = (PullRequestModel) object;
            @Nullable DestinationModel destinationValue = instance.getDestination();
            if (destinationValue != null) {
               withDestination(destinationValue);
            }
            withId(instance.getId());
            if ((bits & 0x1L) == 0) {
               @Nullable RestType typeValue = instance.getType();
               if (typeValue != null) {
                  withType(typeValue);
               }
               bits |= 0x1L;
            }
            if ((bits & 0x2L) == 0) {
               @Nullable String uuidValue = instance.getUuid();
               if (uuidValue != null) {
                  withUuid(uuidValue);
               }
               bits |= 0x2L;
            }
            if ((bits & 0x4L) == 0) {
               @Nullable String commitHashValue = instance.getCommitHash();
               if (commitHashValue != null) {
                  withCommitHash(commitHashValue);
               }
               bits |= 0x4L;
            }
         }
         if (object instanceof BitbucketInflatorModel) {
            BitbucketInflatorModel instance = (BitbucketInflatorModel) object;
            if ((bits & 0x1L) == 0) {
               @Nullable RestType typeValue = instance.getType();
               if (typeValue != null) {
                  withType(typeValue);
               }
               bits |= 0x1L;
            }
            if ((bits & 0x2L) == 0) {
               @Nullable String uuidValue = instance.getUuid();
               if (uuidValue != null) {
                  withUuid(uuidValue);
               }
               bits |= 0x2L;
            }
            if ((bits & 0x4L) == 0) {
               @Nullable String commitHashValue = instance.getCommitHash();
               if (commitHashValue != null) {
                  withCommitHash(commitHashValue);
               }
               bits |= 0x4L;
            }
         }
      }

      /**
       * Initializes the value for the {@link PullRequestModel#getUuid() uuid} attribute.
       * @param uuid The value for uuid (can be {@code null})
       * @return {@code this} builder for use in a chained invocation
       */
      @JsonProperty("uuid")
      @CanIgnoreReturnValue
      public final ImmutablePullRequestModel.Builder withUuid(@Nullable String uuid) {
         this.uuid = uuid;
         return (ImmutablePullRequestModel.Builder) this;
      }

      /**
       * Initializes the value for the {@link PullRequestModel#getCommitHash() commitHash} attribute.
       * @param commitHash The value for commitHash (can be {@code null})
       * @return {@code this} builder for use in a chained invocation
       */
      @JsonProperty("commitHash")
      @CanIgnoreReturnValue
      public final ImmutablePullRequestModel.Builder withCommitHash(@Nullable String commitHash) {
         this.commitHash = commitHash;
         return (ImmutablePullRequestModel.Builder) this;
      }

      /**
       * Initializes the value for the {@link PullRequestModel#getType() type} attribute.
       * @param type The value for type 
       * @return {@code this} builder for use in a chained invocation
       */
      @JsonProperty("type")
      @CanIgnoreReturnValue
      public final ImmutablePullRequestModel.Builder withType(RestType type) {
         this.type = Objects.requireNonNull(type, "type");
         return (ImmutablePullRequestModel.Builder) this;
      }

      /**
       * Initializes the value for the {@link PullRequestModel#getId() id} attribute.
       * @param id The value for id 
       * @return {@code this} builder for use in a chained invocation
       */
      @JsonProperty("id")
      @CanIgnoreReturnValue
      public final ImmutablePullRequestModel.Builder withId(int id) {
         this.id = id;
         initBits &= ~INIT_BIT_ID;
         return (ImmutablePullRequestModel.Builder) this;
      }

      /**
       * Initializes the value for the {@link PullRequestModel#getDestination() destination} attribute.
       * @param destination The value for destination (can be {@code null})
       * @return {@code this} builder for use in a chained invocation
       */
      @JsonProperty("destination")
      @CanIgnoreReturnValue
      public final ImmutablePullRequestModel.Builder withDestination(@Nullable DestinationModel destination) {
         this.destination = destination;
         return (ImmutablePullRequestModel.Builder) this;
      }

      /**
       * Builds a new {@link ImmutablePullRequestModel ImmutablePullRequestModel}.
       * @return An immutable instance of PullRequestModel
       * @throws java.lang.IllegalStateException if any required attributes are missing
       */
      public PullRequestModel build() {
         if (initBits != 0) {
            throw new IllegalStateException(formatRequiredAttributesMessage());
         }
         return new ImmutablePullRequestModel(this);
      }

      private String formatRequiredAttributesMessage() {
         List<String> attributes = new ArrayList<>();
         if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
         return "Cannot build PullRequestModel, some of required attributes are not set " + attributes;
      }
   }
}
