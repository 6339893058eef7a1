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
        from = "PipelineModel",
        generator = "Immutables"
)
@SuppressWarnings({"all", "CheckReturnValue", "Immutable"})
@ParametersAreNonnullByDefault
@CheckReturnValue
@JsonIgnoreProperties(ignoreUnknown = true)
@Immutable
public final class ImmutablePipelineModel implements PipelineModel {
   private final @Nullable String uuid;
   private final @Nullable String commitHash;
   private final RestType type;
   private final @Nullable RepositoryModel repository;
   private final @Nullable Long buildNumber;

   private ImmutablePipelineModel(ImmutablePipelineModel.Builder builder) {
      this.uuid = builder.uuid;
      this.commitHash = builder.commitHash;
      this.repository = builder.repository;
      this.buildNumber = builder.buildNumber;
      if (builder.type != null) {
         this.type = builder.type;
      } else {
         this.type = Objects.requireNonNull(PipelineModel.super.getType(), "type");
      }
   }

   private ImmutablePipelineModel(
           @Nullable String uuid,
           @Nullable String commitHash,
           RestType type,
           @Nullable RepositoryModel repository,
           @Nullable Long buildNumber) {
      this.uuid = uuid;
      this.commitHash = commitHash;
      this.type = type;
      this.repository = repository;
      this.buildNumber = buildNumber;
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
    * @return The value of the {@code repository} attribute
    */
   @JsonProperty("repository")
   @Override
   public @Nullable RepositoryModel getRepository() {
      return repository;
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
    * Copy the current immutable object by setting a <i>present</i> value for the optional {@link PipelineModel#getUuid() uuid} attribute.
    * An equals check used to prevent copying of the same value by returning {@code this}.
    * @param value The value for uuid
    * @return A modified copy of {@code this} object
    */
   public final ImmutablePipelineModel withUuid(@Nullable String value) {
      if (Objects.equals(this.uuid, value)) return this;
      return new ImmutablePipelineModel(value, this.commitHash, this.type, this.repository, this.buildNumber);
   }

   /**
    * Copy the current immutable object by setting a <i>present</i> value for the optional {@link PipelineModel#getCommitHash() commitHash} attribute.
    * An equals check used to prevent copying of the same value by returning {@code this}.
    * @param value The value for commitHash
    * @return A modified copy of {@code this} object
    */
   public final ImmutablePipelineModel withCommitHash(@Nullable String value) {
      if (Objects.equals(this.commitHash, value)) return this;
      return new ImmutablePipelineModel(this.uuid, value, this.type, this.repository, this.buildNumber);
   }

   /**
    * Copy the current immutable object by replacing the {@link PipelineModel#getType() type} attribute with the specified value.
    * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
    * @param value A new value for type
    * @return A modified copy of the {@code this} object
    */
   public final ImmutablePipelineModel withType(RestType value) {
      RestType newValue = Objects.requireNonNull(value, "type");
      if (this.type == newValue) return this;
      return new ImmutablePipelineModel(this.uuid, this.commitHash, newValue, this.repository, this.buildNumber);
   }

   /**
    * Copy the current immutable object by setting a <i>present</i> value for the optional {@link PipelineModel#getRepository() repository} attribute.
    * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
    * @param value The value for repository
    * @return A modified copy of {@code this} object
    */
   public final ImmutablePipelineModel withRepository(@Nullable RepositoryModel value) {
      if (this.repository == value) return this;
      return new ImmutablePipelineModel(this.uuid, this.commitHash, this.type, value, this.buildNumber);
   }

   /**
    * Copy the current immutable object by setting a <i>present</i> value for the optional {@link PipelineModel#getBuildNumber() buildNumber} attribute.
    * An equals check used to prevent copying of the same value by returning {@code this}.
    * @param value The value for buildNumber
    * @return A modified copy of {@code this} object
    */
   public final ImmutablePipelineModel withBuildNumber(@Nullable Long value) {
      if (Objects.equals(this.buildNumber, value)) return this;
      return new ImmutablePipelineModel(this.uuid, this.commitHash, this.type, this.repository, value);
   }

   /**
    * This instance is equal to all instances of {@code ImmutablePipelineModel} that have equal attribute values.
    * @return {@code true} if {@code this} is equal to {@code another} instance
    */
   @Override
   public boolean equals(@Nullable Object another) {
      if (this == another) return true;
      return another instanceof ImmutablePipelineModel
              && equalsByValue((ImmutablePipelineModel) another);
   }

   private boolean equalsByValue(ImmutablePipelineModel another) {
      return Objects.equals(uuid, another.uuid)
              && Objects.equals(commitHash, another.commitHash)
              && type.equals(another.type)
              && Objects.equals(repository, another.repository)
              && Objects.equals(buildNumber, another.buildNumber);
   }

   /**
    * Computes a hash code from attributes: {@code uuid}, {@code commitHash}, {@code type}, {@code repository}, {@code buildNumber}.
    * @return hashCode value
    */
   @Override
   public int hashCode() {
      int h = 5381;
      h += (h << 5) + Objects.hashCode(uuid);
      h += (h << 5) + Objects.hashCode(commitHash);
      h += (h << 5) + type.hashCode();
      h += (h << 5) + Objects.hashCode(repository);
      h += (h << 5) + Objects.hashCode(buildNumber);
      return h;
   }

   /**
    * Prints the immutable value {@code PipelineModel} with attribute values.
    * @return A string representation of the value
    */
   @Override
   public String toString() {
      return MoreObjects.toStringHelper("PipelineModel")
              .omitNullValues()
              .add("uuid", uuid)
              .add("commitHash", commitHash)
              .add("type", type)
              .add("repository", repository)
              .add("buildNumber", buildNumber)
              .toString();
   }

   /**
    * Creates an immutable copy of a {@link PipelineModel} value.
    * Uses accessors to get values to initialize the new immutable instance.
    * If an instance is already immutable, it is returned as is.
    * @param instance The instance to copy
    * @return A copied immutable PipelineModel instance
    */
   public static PipelineModel copyOf(PipelineModel instance) {
      if (instance instanceof ImmutablePipelineModel) {
         return (ImmutablePipelineModel) instance;
      }
      return ImmutablePipelineModel.builder()
              .from(instance)
              .build();
   }

   /**
    * Creates a builder for {@link ImmutablePipelineModel ImmutablePipelineModel}.
    * <pre>
    * ImmutablePipelineModel.builder()
    *    .withUuid(String | null) // nullable {@link PipelineModel#getUuid() uuid}
    *    .withCommitHash(String | null) // nullable {@link PipelineModel#getCommitHash() commitHash}
    *    .withType(com.atlassian.pipelines.report.model.inflation.RestType) // optional, defaults to {@link PipelineModel#getType() type}
    *    .withRepository(RepositoryModel | null) // nullable {@link PipelineModel#getRepository() repository}
    *    .withBuildNumber(Long | null) // nullable {@link PipelineModel#getBuildNumber() buildNumber}
    *    .build();
    * </pre>
    * @return A new ImmutablePipelineModel builder
    */
   public static ImmutablePipelineModel.Builder builder() {
      return new ImmutablePipelineModel.Builder();
   }

   /**
    * Builds instances of type {@link ImmutablePipelineModel ImmutablePipelineModel}.
    * Initialize attributes and then invoke the {@link #build()} method to create an
    * immutable instance.
    * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
    * but instead used immediately to create instances.</em>
    */
   @Generated(
           from = "PipelineModel",
           generator = "Immutables"
   )
   @JsonIgnoreProperties(ignoreUnknown = true)
   @NotThreadSafe
   public static final class Builder {

      private @Nullable String uuid;
      private @Nullable String commitHash;
      private @Nullable RestType type;
      private @Nullable RepositoryModel repository;
      private @Nullable Long buildNumber;

      private Builder() {
      }

      /**
       * Fill a builder with attribute values from the provided {@code BitbucketInflatorModel} instance.
       * @param instance The instance from which to copy values
       * @return {@code this} builder for use in a chained invocation
       */
      @CanIgnoreReturnValue
      public final ImmutablePipelineModel.Builder from(BitbucketInflatorModel instance) {
         Objects.requireNonNull(instance, "instance");
         mergeInternal(instance);
         return (ImmutablePipelineModel.Builder) this;
      }

      /**
       * Fill a builder with attribute values from the provided {@code PipelineModel} instance.
       * @param instance The instance from which to copy values
       * @return {@code this} builder for use in a chained invocation
       */
      @CanIgnoreReturnValue
      public final ImmutablePipelineModel.Builder from(PipelineModel instance) {
         Objects.requireNonNull(instance, "instance");
         mergeInternal(instance);
         return (ImmutablePipelineModel.Builder) this;
      }

      private void mergeInternal(Object object) {
         long bits = 0;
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
         if (object instanceof PipelineModel) {
            PipelineModel instance = (PipelineModel) object;
            if ((bits & 0x1L) == 0) {
               @Nullable RestType typeValue = instance.getType();
               if (typeValue != null) {
                  withType(typeValue);
               }
               bits |= 0x1L;
            }
            @Nullable RepositoryModel repositoryValue = instance.getRepository();
            if (repositoryValue != null) {
               withRepository(repositoryValue);
            }
            if ((bits & 0x2L) == 0) {
               @Nullable String uuidValue = instance.getUuid();
               if (uuidValue != null) {
                  withUuid(uuidValue);
               }
               bits |= 0x2L;
            }
            @Nullable Long buildNumberValue = instance.getBuildNumber();
            if (buildNumberValue != null) {
               withBuildNumber(buildNumberValue);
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
       * Initializes the value for the {@link PipelineModel#getUuid() uuid} attribute.
       * @param uuid The value for uuid (can be {@code null})
       * @return {@code this} builder for use in a chained invocation
       */
      @JsonProperty("uuid")
      @CanIgnoreReturnValue
      public final ImmutablePipelineModel.Builder withUuid(@Nullable String uuid) {
         this.uuid = uuid;
         return (ImmutablePipelineModel.Builder) this;
      }

      /**
       * Initializes the value for the {@link PipelineModel#getCommitHash() commitHash} attribute.
       * @param commitHash The value for commitHash (can be {@code null})
       * @return {@code this} builder for use in a chained invocation
       */
      @JsonProperty("commitHash")
      @CanIgnoreReturnValue
      public final ImmutablePipelineModel.Builder withCommitHash(@Nullable String commitHash) {
         this.commitHash = commitHash;
         return (ImmutablePipelineModel.Builder) this;
      }

      /**
       * Initializes the value for the {@link PipelineModel#getType() type} attribute.
       * @param type The value for type 
       * @return {@code this} builder for use in a chained invocation
       */
      @JsonProperty("type")
      @CanIgnoreReturnValue
      public final ImmutablePipelineModel.Builder withType(RestType type) {
         this.type = Objects.requireNonNull(type, "type");
         return (ImmutablePipelineModel.Builder) this;
      }

      /**
       * Initializes the value for the {@link PipelineModel#getRepository() repository} attribute.
       * @param repository The value for repository (can be {@code null})
       * @return {@code this} builder for use in a chained invocation
       */
      @JsonProperty("repository")
      @CanIgnoreReturnValue
      public final ImmutablePipelineModel.Builder withRepository(@Nullable RepositoryModel repository) {
         this.repository = repository;
         return (ImmutablePipelineModel.Builder) this;
      }

      /**
       * Initializes the value for the {@link PipelineModel#getBuildNumber() buildNumber} attribute.
       * @param buildNumber The value for buildNumber (can be {@code null})
       * @return {@code this} builder for use in a chained invocation
       */
      @JsonProperty("build_number")
      @CanIgnoreReturnValue
      public final ImmutablePipelineModel.Builder withBuildNumber(@Nullable Long buildNumber) {
         this.buildNumber = buildNumber;
         return (ImmutablePipelineModel.Builder) this;
      }

      /**
       * Builds a new {@link ImmutablePipelineModel ImmutablePipelineModel}.
       * @return An immutable instance of PipelineModel
       */
      public PipelineModel build() {
         return new ImmutablePipelineModel(this);
      }
   }
}
