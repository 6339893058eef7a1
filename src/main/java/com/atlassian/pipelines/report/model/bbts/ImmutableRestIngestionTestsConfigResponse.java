package com.atlassian.pipelines.report.model.bbts;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.primitives.Booleans;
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
@JsonIgnoreProperties(
        ignoreUnknown = true
)
@Generated(
        from = "RestIngestionTestsConfigResponse",
        generator = "Immutables"
)
@Immutable
@CheckReturnValue
public final class ImmutableRestIngestionTestsConfigResponse extends RestIngestionTestsConfigResponse {
    private final boolean testsEnabled;
    private final boolean selfHostedRunnerTestsEnabled;
    private final boolean testReportArtifactTestsEnabled;
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;

    private ImmutableRestIngestionTestsConfigResponse(ImmutableRestIngestionTestsConfigResponse.Builder builder) {
        this.testsEnabled = builder.testsEnabled;
        if (builder.selfHostedRunnerTestsEnabledIsSet()) {
            this.initShim.withSelfHostedRunnerTestsEnabled(builder.selfHostedRunnerTestsEnabled);
        }

        if (builder.testReportArtifactTestsEnabledIsSet()) {
            this.initShim.withTestReportArtifactTestsEnabled(builder.testReportArtifactTestsEnabled);
        }

        this.selfHostedRunnerTestsEnabled = this.initShim.isSelfHostedRunnerTestsEnabled();
        this.testReportArtifactTestsEnabled = this.initShim.isTestReportArtifactTestsEnabled();
        this.initShim = null;
    }

    private ImmutableRestIngestionTestsConfigResponse(boolean testsEnabled, boolean selfHostedRunnerTestsEnabled, boolean testReportArtifactTestsEnabled) {
        this.testsEnabled = testsEnabled;
        this.selfHostedRunnerTestsEnabled = selfHostedRunnerTestsEnabled;
        this.testReportArtifactTestsEnabled = testReportArtifactTestsEnabled;
        this.initShim = null;
    }

    @Override
    @JsonProperty("tests_enabled")
    public boolean isTestsEnabled() {
        return this.testsEnabled;
    }

    @Override
    @JsonProperty("self_hosted_runner_tests_enabled")
    public boolean isSelfHostedRunnerTestsEnabled() {
        ImmutableRestIngestionTestsConfigResponse.InitShim shim = this.initShim;
        if (shim != null) {
            return shim.isSelfHostedRunnerTestsEnabled();
        }
        return this.selfHostedRunnerTestsEnabled;
    }

    @Override
    @JsonProperty("test_report_artifact_tests_enabled")
    public boolean isTestReportArtifactTestsEnabled() {
        ImmutableRestIngestionTestsConfigResponse.InitShim shim = this.initShim;
        if (shim != null) {
            return shim.isTestReportArtifactTestsEnabled();
        }
        return this.testReportArtifactTestsEnabled;
    }

    public final ImmutableRestIngestionTestsConfigResponse withTestsEnabled(boolean value) {
        return this.testsEnabled == value ? this : new ImmutableRestIngestionTestsConfigResponse(value, this.selfHostedRunnerTestsEnabled, this.testReportArtifactTestsEnabled);
    }

    public final ImmutableRestIngestionTestsConfigResponse withSelfHostedRunnerTestsEnabled(boolean value) {
        return this.selfHostedRunnerTestsEnabled == value ? this : new ImmutableRestIngestionTestsConfigResponse(this.testsEnabled, value, this.testReportArtifactTestsEnabled);
    }

    public final ImmutableRestIngestionTestsConfigResponse withTestReportArtifactTestsEnabled(boolean value) {
        return this.testReportArtifactTestsEnabled == value ? this : new ImmutableRestIngestionTestsConfigResponse(this.testsEnabled, this.selfHostedRunnerTestsEnabled, value);
    }

    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) {
            return true;
        } else {
            return another instanceof ImmutableRestIngestionTestsConfigResponse && this.equalsByValue((ImmutableRestIngestionTestsConfigResponse)another);
        }
    }

    private boolean equalsByValue(ImmutableRestIngestionTestsConfigResponse another) {
        return this.testsEnabled == another.testsEnabled && this.selfHostedRunnerTestsEnabled == another.selfHostedRunnerTestsEnabled && this.testReportArtifactTestsEnabled == another.testReportArtifactTestsEnabled;
    }

    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Booleans.hashCode(this.testsEnabled);
        h += (h << 5) + Booleans.hashCode(this.selfHostedRunnerTestsEnabled);
        h += (h << 5) + Booleans.hashCode(this.testReportArtifactTestsEnabled);
        return h;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper("RestIngestionTestsConfigResponse").omitNullValues().add("testsEnabled", this.testsEnabled).add("selfHostedRunnerTestsEnabled", this.selfHostedRunnerTestsEnabled).add("testReportArtifactTestsEnabled", this.testReportArtifactTestsEnabled).toString();
    }

    public static RestIngestionTestsConfigResponse copyOf(RestIngestionTestsConfigResponse instance) {
        return instance instanceof ImmutableRestIngestionTestsConfigResponse ? (ImmutableRestIngestionTestsConfigResponse)instance : builder().from(instance).build();
    }

    public static ImmutableRestIngestionTestsConfigResponse.Builder builder() {
        return new ImmutableRestIngestionTestsConfigResponse.Builder();
    }

    private transient volatile ImmutableRestIngestionTestsConfigResponse.InitShim initShim = new ImmutableRestIngestionTestsConfigResponse.InitShim();

    @Generated(
            from = "RestIngestionTestsConfigResponse",
            generator = "Immutables"
    )
    @NotThreadSafe
    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    public static final class Builder {
        private static final long INIT_BIT_TESTS_ENABLED = 1L;
        private static final long OPT_BIT_SELF_HOSTED_RUNNER_TESTS_ENABLED = 1L;
        private static final long OPT_BIT_TEST_REPORT_ARTIFACT_TESTS_ENABLED = 2L;
        private long initBits = 1L;
        private long optBits;
        private boolean testsEnabled;
        private boolean selfHostedRunnerTestsEnabled;
        private boolean testReportArtifactTestsEnabled;

        private Builder() {
        }

        @CanIgnoreReturnValue
        public final ImmutableRestIngestionTestsConfigResponse.Builder from(RestIngestionTestsConfigResponse instance) {
            Objects.requireNonNull(instance, "instance");
            this.withTestsEnabled(instance.isTestsEnabled());
            this.withSelfHostedRunnerTestsEnabled(instance.isSelfHostedRunnerTestsEnabled());
            this.withTestReportArtifactTestsEnabled(instance.isTestReportArtifactTestsEnabled());
            return this;
        }

        @JsonProperty("tests_enabled")
        @CanIgnoreReturnValue
        public final ImmutableRestIngestionTestsConfigResponse.Builder withTestsEnabled(boolean testsEnabled) {
            this.testsEnabled = testsEnabled;
            this.initBits &= -2L;
            return this;
        }

        @JsonProperty("self_hosted_runner_tests_enabled")
        @CanIgnoreReturnValue
        public final ImmutableRestIngestionTestsConfigResponse.Builder withSelfHostedRunnerTestsEnabled(boolean selfHostedRunnerTestsEnabled) {
            this.selfHostedRunnerTestsEnabled = selfHostedRunnerTestsEnabled;
            this.optBits |= 1L;
            return this;
        }

        @JsonProperty("test_report_artifact_tests_enabled")
        @CanIgnoreReturnValue
        public final ImmutableRestIngestionTestsConfigResponse.Builder withTestReportArtifactTestsEnabled(boolean testReportArtifactTestsEnabled) {
            this.testReportArtifactTestsEnabled = testReportArtifactTestsEnabled;
            this.optBits |= 2L;
            return this;
        }

        public RestIngestionTestsConfigResponse build() {
            if (this.initBits != 0L) {
                throw new IllegalStateException(this.formatRequiredAttributesMessage());
            } else {
                return new ImmutableRestIngestionTestsConfigResponse(this);
            }
        }

        private boolean selfHostedRunnerTestsEnabledIsSet() {
            return (this.optBits & 1L) != 0L;
        }

        private boolean testReportArtifactTestsEnabledIsSet() {
            return (this.optBits & 2L) != 0L;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((this.initBits & 1L) != 0L) {
                attributes.add("testsEnabled");
            }

            return "Cannot build RestIngestionTestsConfigResponse, some of required attributes are not set " + attributes;
        }
    }

    // Resolves defaulted attributes during construction and detects initializer cycles.
    @Generated(
            from = "RestIngestionTestsConfigResponse",
            generator = "Immutables"
    )
    private final class InitShim {
        private byte selfHostedRunnerTestsEnabledBuildStage = 0;
        private boolean selfHostedRunnerTestsEnabled;
        private byte testReportArtifactTestsEnabledBuildStage = 0;
        private boolean testReportArtifactTestsEnabled;

        boolean isSelfHostedRunnerTestsEnabled() {
            if (this.selfHostedRunnerTestsEnabledBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.selfHostedRunnerTestsEnabledBuildStage == 0) {
                    this.selfHostedRunnerTestsEnabledBuildStage = -1;
                    boolean computedValue = ImmutableRestIngestionTestsConfigResponse.super.isSelfHostedRunnerTestsEnabled();
                    this.selfHostedRunnerTestsEnabled = computedValue;
                    this.selfHostedRunnerTestsEnabledBuildStage = 1;
                }

                return this.selfHostedRunnerTestsEnabled;
            }
        }

        void withSelfHostedRunnerTestsEnabled(boolean selfHostedRunnerTestsEnabled) {
            this.selfHostedRunnerTestsEnabled = selfHostedRunnerTestsEnabled;
            this.selfHostedRunnerTestsEnabledBuildStage = 1;
        }

        boolean isTestReportArtifactTestsEnabled() {
            if (this.testReportArtifactTestsEnabledBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.testReportArtifactTestsEnabledBuildStage == 0) {
                    this.testReportArtifactTestsEnabledBuildStage = -1;
                    boolean computedValue = ImmutableRestIngestionTestsConfigResponse.super.isTestReportArtifactTestsEnabled();
                    this.testReportArtifactTestsEnabled = computedValue;
                    this.testReportArtifactTestsEnabledBuildStage = 1;
                }

                return this.testReportArtifactTestsEnabled;
            }
        }

        void withTestReportArtifactTestsEnabled(boolean testReportArtifactTestsEnabled) {
            this.testReportArtifactTestsEnabled = testReportArtifactTestsEnabled;
            this.testReportArtifactTestsEnabledBuildStage = 1;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (this.selfHostedRunnerTestsEnabledBuildStage == -1) {
                attributes.add("selfHostedRunnerTestsEnabled");
            }

            if (this.testReportArtifactTestsEnabledBuildStage == -1) {
                attributes.add("testReportArtifactTestsEnabled");
            }

            return "Cannot build RestIngestionTestsConfigResponse, attribute initializers form cycle " + attributes;
        }
    }
}
