package com.atlassian.pipelines.rest.model.internal.reports;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link BatchDeleteTestSummaryRequestModel}.
 *
 * <p>Use the builder to create immutable instances:
 * {@code ImmutableBatchDeleteTestSummaryRequestModel.builder()}.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Generated(from = "BatchDeleteTestSummaryRequestModel", generator = "Immutables")
public final class ImmutableBatchDeleteTestSummaryRequestModel
        implements BatchDeleteTestSummaryRequestModel {
    private final ImmutableList<String> testSummaryUuids;

    private ImmutableBatchDeleteTestSummaryRequestModel(
            ImmutableList<String> testSummaryUuids) {
        this.testSummaryUuids = testSummaryUuids;
    }

    /**
     * @return The value of the {@code testSummaryUuids} attribute
     */
    @JsonProperty("test_summary_uuids")
    @Override
    public ImmutableList<String> getTestSummaryUuids() {
        return testSummaryUuids;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link
     * BatchDeleteTestSummaryRequestModel#getTestSummaryUuids() testSummaryUuids} attribute.
     *
     * @param value A new value for test summary UUIDs
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBatchDeleteTestSummaryRequestModel withTestSummaryUuids(
            String... value) {
        ImmutableList<String> newValue = ImmutableList.copyOf(value);
        return new ImmutableBatchDeleteTestSummaryRequestModel(newValue);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link
     * BatchDeleteTestSummaryRequestModel#getTestSummaryUuids() testSummaryUuids} attribute. A
     * reference equality check is used to prevent copying of the same value by returning
     * {@code this}.
     *
     * @param elements An iterable of testSummaryUuids elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableBatchDeleteTestSummaryRequestModel withTestSummaryUuids(
            Iterable<String> elements) {
        if (this.testSummaryUuids == elements) return this;
        ImmutableList<String> newValue = ImmutableList.copyOf(elements);
        return new ImmutableBatchDeleteTestSummaryRequestModel(newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableBatchDeleteTestSummaryRequestModel}
     * that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableBatchDeleteTestSummaryRequestModel
                && equalsByValue((ImmutableBatchDeleteTestSummaryRequestModel) another);
    }

    private boolean equalsByValue(ImmutableBatchDeleteTestSummaryRequestModel another) {
        return testSummaryUuids.equals(another.testSummaryUuids);
    }

    /**
     * Computes a hash code from attributes: {@code testSummaryUuids}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + testSummaryUuids.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code BatchDeleteTestSummaryRequestModel} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return MoreObjects
                .toStringHelper("BatchDeleteTestSummaryRequestModel")
                .omitNullValues()
                .add("testSummaryUuids", testSummaryUuids)
                .toString();
    }

    /**
     * Creates an immutable copy of a {@link BatchDeleteTestSummaryRequestModel} value. Uses accessors
     * to get values to initialize the new immutable instance. If an instance is already immutable, it
     * is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable BatchDeleteTestSummaryRequestModel instance
     */
    public static BatchDeleteTestSummaryRequestModel copyOf(
            BatchDeleteTestSummaryRequestModel instance) {
        if (instance instanceof ImmutableBatchDeleteTestSummaryRequestModel) {
            return (ImmutableBatchDeleteTestSummaryRequestModel) instance;
        }
        return ImmutableBatchDeleteTestSummaryRequestModel.builder().from(instance).build();
    }

    /**
     * Creates a builder for {@link ImmutableBatchDeleteTestSummaryRequestModel
     * ImmutableBatchDeleteTestSummaryRequestModel}.
     *
     * @return A new ImmutableBatchDeleteTestSummaryRequestModel builder
     */
    public static ImmutableBatchDeleteTestSummaryRequestModel.Builder builder() {
        return new ImmutableBatchDeleteTestSummaryRequestModel.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableBatchDeleteTestSummaryRequestModel
     * ImmutableBatchDeleteTestSummaryRequestModel}. Initialize attributes and then invoke the {@link
     * #build()} method to create an immutable instance.
     *
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or
     * collection, but instead used immediately to create instances.</em>
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @Generated(from = "BatchDeleteTestSummaryRequestModel", generator = "Immutables")
    public static final class Builder {
        private ImmutableList.Builder<String> testSummaryUuids = ImmutableList.builder();

        private Builder() {}

        /**
         * Fill a builder with attribute values from the provided {@code
         * com.atlassian.pipelines.rest.model.internal.reports.BatchDeleteTestSummaryRequestModel}
         * instance. Collection elements will be added, not replaced.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder from(BatchDeleteTestSummaryRequestModel instance) {
            Objects.requireNonNull(instance, "instance");
            addAllTestSummaryUuids(instance.getTestSummaryUuids());
            return this;
        }

        /**
         * Adds one element to {@link BatchDeleteTestSummaryRequestModel#getTestSummaryUuids()
         * testSummaryUuids} list.
         *
         * @param element A testSummaryUuids element
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder addTestSummaryUuid(String element) {
            this.testSummaryUuids.add(element);
            return this;
        }

        /**
         * Adds elements to {@link BatchDeleteTestSummaryRequestModel#getTestSummaryUuids()
         * testSummaryUuids} list.
         *
         * @param elements An array of testSummaryUuids elements
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder addTestSummaryUuids(String... elements) {
            this.testSummaryUuids.add(elements);
            return this;
        }

        /**
         * Sets or replaces all elements for {@link
         * BatchDeleteTestSummaryRequestModel#getTestSummaryUuids() testSummaryUuids} list.
         *
         * @param elements An iterable of testSummaryUuids elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("test_summary_uuids")
        @CanIgnoreReturnValue
        public final Builder withTestSummaryUuids(Iterable<String> elements) {
            this.testSummaryUuids = ImmutableList.builder();
            return addAllTestSummaryUuids(elements);
        }

        /**
         * Adds elements to {@link BatchDeleteTestSummaryRequestModel#getTestSummaryUuids()
         * testSummaryUuids} list.
         *
         * @param elements An iterable of testSummaryUuids elements
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder addAllTestSummaryUuids(Iterable<String> elements) {
            this.testSummaryUuids.addAll(elements);
            return this;
        }

        /**
         * Builds a new {@link ImmutableBatchDeleteTestSummaryRequestModel
         * ImmutableBatchDeleteTestSummaryRequestModel}.
         *
         * @return An immutable instance of BatchDeleteTestSummaryRequestModel
         */
        public BatchDeleteTestSummaryRequestModel build() {
            return new ImmutableBatchDeleteTestSummaryRequestModel(testSummaryUuids.build());
        }
    }
}
