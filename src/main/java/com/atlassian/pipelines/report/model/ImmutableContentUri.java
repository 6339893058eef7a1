package com.atlassian.pipelines.report.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.net.URI;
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
    from = "ContentUri",
    generator = "Immutables"
)
@Immutable
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableContentUri implements com.atlassian.pipelines.report.model.ContentUri {
  private final URI uri;

  private ImmutableContentUri(URI uri) {
    this.uri = Objects.requireNonNull(uri, "uri");
  }

  private ImmutableContentUri(ImmutableContentUri original, URI uri) {
    this.uri = uri;
  }

  /**
   * @return The value of the {@code uri} attribute
   */
  @JsonProperty(value = "uri", required = true)
  @Override
  public URI getUri() {
    return uri;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContentUri#getUri() uri} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for uri
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableContentUri withUri(URI value) {
    if (this.uri == value) return this;
    URI newValue = Objects.requireNonNull(value, "uri");
    return new ImmutableContentUri(this, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableContentUri} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableContentUri
        && equalsByValue((ImmutableContentUri) another);
  }

  private boolean equalsByValue(ImmutableContentUri another) {
    return uri.equals(another.uri);
  }

  /**
   * Computes a hash code from attributes: {@code uri}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + uri.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ContentUri} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("ContentUri")
        .omitNullValues()
        .add("uri", uri)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>
   */
  @Deprecated
  @JsonDeserialize
  @Generated(
      from = "ContentUri",
      generator = "Immutables"
  )
  static final class Json implements com.atlassian.pipelines.report.model.ContentUri {
    @JsonIgnore
    @Nullable URI _uri;
    @JsonProperty(value = "uri", required = true)
    public void setUri(URI uri) {
      this._uri = uri;
    }
    @Override
    public URI getUri() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableContentUri fromJson(Json json) {
    ImmutableContentUri.Builder builder = ImmutableContentUri.builder();
    if (json._uri != null) {
      builder.withUri(json._uri);
    }
    return (ImmutableContentUri) builder.build();
  }

  /**
   * Construct a new immutable {@code ContentUri} instance.
   * @param uri The value for the {@code uri} attribute
   * @return An immutable ContentUri instance
   */
  public static ContentUri of(URI uri) {
    return new ImmutableContentUri(uri);
  }

  /**
   * Creates an immutable copy of a {@link ContentUri} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ContentUri instance
   */
  public static ContentUri copyOf(ContentUri instance) {
    if (instance instanceof ImmutableContentUri) {
      return (ImmutableContentUri) instance;
    }
    return ImmutableContentUri.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableContentUri ImmutableContentUri}.
   * <pre>
   * ImmutableContentUri.builder()
   *    .withUri(java.net.URI) // required {@link ContentUri#getUri() uri}
   *    .build();
   * </pre>
   * @return A new ImmutableContentUri builder
   */
  public static ImmutableContentUri.Builder builder() {
    return new ImmutableContentUri.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableContentUri ImmutableContentUri}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "ContentUri",
      generator = "Immutables"
  )
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_URI = 0x1L;
    private long initBits = 0x1L;

    private @Nullable URI uri;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code com.atlassian.pipelines.report.model.ContentUri} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(ContentUri instance) {
      Objects.requireNonNull(instance, "instance");
      withUri(instance.getUri());
      return this;
    }

    /**
     * Initializes the value for the {@link ContentUri#getUri() uri} attribute.
     * @param uri The value for uri 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "uri", required = true)
    @CanIgnoreReturnValue 
    public final Builder withUri(URI uri) {
      this.uri = Objects.requireNonNull(uri, "uri");
      initBits &= ~INIT_BIT_URI;
      return this;
    }

    /**
     * Builds a new {@link ImmutableContentUri ImmutableContentUri}.
     * @return An immutable instance of ContentUri
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ContentUri build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableContentUri(null, uri);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_URI) != 0) attributes.add("uri");
      return "Cannot build ContentUri, some of required attributes are not set " + attributes;
    }
  }
}
