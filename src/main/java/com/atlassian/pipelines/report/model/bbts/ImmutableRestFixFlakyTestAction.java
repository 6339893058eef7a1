package com.atlassian.pipelines.report.model.bbts;

import com.atlassian.pipelines.report.model.PipelineModel;
import com.atlassian.pipelines.report.model.PullRequestModel;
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

@ParametersAreNonnullByDefault
@JsonIgnoreProperties(
        ignoreUnknown = true
)
@Generated(
        from = "RestFixFlakyTestAction",
        generator = "Immutables"
)
@Immutable
@CheckReturnValue
public final class ImmutableRestFixFlakyTestAction implements RestFixFlakyTestAction {
    private final String actionTriggerUuid;
    @Nullable
    private final UserModel createdByUser;
    private final OffsetDateTime createdAt;
    private final OffsetDateTime lastUpdatedAt;
    @Nullable
    private final PullRequestModel pullRequest;
    @Nullable
    private final PipelineModel pipeline;

    private ImmutableRestFixFlakyTestAction(String actionTriggerUuid, @Nullable UserModel createdByUser, OffsetDateTime createdAt, OffsetDateTime lastUpdatedAt, @Nullable PullRequestModel pullRequest, @Nullable PipelineModel pipeline) {
        this.actionTriggerUuid = actionTriggerUuid;
        this.createdByUser = createdByUser;
        this.createdAt = createdAt;
        this.lastUpdatedAt = lastUpdatedAt;
        this.pullRequest = pullRequest;
        this.pipeline = pipeline;
    }

    @Override
    @JsonProperty("action_trigger_uuid")
    public String getActionTriggerUuid() {
        return this.actionTriggerUuid;
    }

    @Override
    @JsonProperty("created_by_user")
    @Nullable
    public UserModel getCreatedByUser() {
        return this.createdByUser;
    }

    @Override
    @JsonProperty("created_at")
    public OffsetDateTime getCreatedAt() {
        return this.createdAt;
    }

    @Override
    @JsonProperty("last_updated_at")
    public OffsetDateTime getLastUpdatedAt() {
        return this.lastUpdatedAt;
    }

    @Override
    @JsonProperty("pullrequest")
    @Nullable
    public PullRequestModel getPullRequest() {
        return this.pullRequest;
    }

    @Override
    @JsonProperty("pipeline")
    @Nullable
    public PipelineModel getPipeline() {
        return this.pipeline;
    }

    public final ImmutableRestFixFlakyTestAction withActionTriggerUuid(String value) {
        String newValue = Objects.requireNonNull(value, "actionTriggerUuid");
        return this.actionTriggerUuid.equals(newValue) ? this : new ImmutableRestFixFlakyTestAction(newValue, this.createdByUser, this.createdAt, this.lastUpdatedAt, this.pullRequest, this.pipeline);
    }

    public final ImmutableRestFixFlakyTestAction withCreatedByUser(@Nullable UserModel value) {
        return this.createdByUser == value ? this : new ImmutableRestFixFlakyTestAction(this.actionTriggerUuid, value, this.createdAt, this.lastUpdatedAt, this.pullRequest, this.pipeline);
    }

    public final ImmutableRestFixFlakyTestAction withCreatedAt(OffsetDateTime value) {
        if (this.createdAt == value) {
            return this;
        } else {
            OffsetDateTime newValue = Objects.requireNonNull(value, "createdAt");
            return new ImmutableRestFixFlakyTestAction(this.actionTriggerUuid, this.createdByUser, newValue, this.lastUpdatedAt, this.pullRequest, this.pipeline);
        }
    }

    public final ImmutableRestFixFlakyTestAction withLastUpdatedAt(OffsetDateTime value) {
        if (this.lastUpdatedAt == value) {
            return this;
        } else {
            OffsetDateTime newValue = Objects.requireNonNull(value, "lastUpdatedAt");
            return new ImmutableRestFixFlakyTestAction(this.actionTriggerUuid, this.createdByUser, this.createdAt, newValue, this.pullRequest, this.pipeline);
        }
    }

    public final ImmutableRestFixFlakyTestAction withPullRequest(@Nullable PullRequestModel value) {
        return this.pullRequest == value ? this : new ImmutableRestFixFlakyTestAction(this.actionTriggerUuid, this.createdByUser, this.createdAt, this.lastUpdatedAt, value, this.pipeline);
    }

    public final ImmutableRestFixFlakyTestAction withPipeline(@Nullable PipelineModel value) {
        return this.pipeline == value ? this : new ImmutableRestFixFlakyTestAction(this.actionTriggerUuid, this.createdByUser, this.createdAt, this.lastUpdatedAt, this.pullRequest, value);
    }

    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) {
            return true;
        } else {
            return another instanceof ImmutableRestFixFlakyTestAction && this.equalsByValue((ImmutableRestFixFlakyTestAction)another);
        }
    }

    private boolean equalsByValue(ImmutableRestFixFlakyTestAction another) {
        return this.actionTriggerUuid.equals(another.actionTriggerUuid) && Objects.equals(this.createdByUser, another.createdByUser) && this.createdAt.equals(another.createdAt) && this.lastUpdatedAt.equals(another.lastUpdatedAt) && Objects.equals(this.pullRequest, another.pullRequest) && Objects.equals(this.pipeline, another.pipeline);
    }

    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + this.actionTriggerUuid.hashCode();
        h += (h << 5) + Objects.hashCode(this.createdByUser);
        h += (h << 5) + this.createdAt.hashCode();
        h += (h << 5) + this.lastUpdatedAt.hashCode();
        h += (h << 5) + Objects.hashCode(this.pullRequest);
        h += (h << 5) + Objects.hashCode(this.pipeline);
        return h;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper("RestFixFlakyTestAction").omitNullValues().add("actionTriggerUuid", this.actionTriggerUuid).add("createdByUser", this.createdByUser).add("createdAt", this.createdAt).add("lastUpdatedAt", this.lastUpdatedAt).add("pullRequest", this.pullRequest).add("pipeline", this.pipeline).toString();
    }

    public static RestFixFlakyTestAction copyOf(RestFixFlakyTestAction instance) {
        return instance instanceof ImmutableRestFixFlakyTestAction ? (ImmutableRestFixFlakyTestAction)instance : builder().from(instance).build();
    }

    public static Builder builder() {
        return new Builder();
    }

    @NotThreadSafe
    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    @Generated(
            from = "RestFixFlakyTestAction",
            generator = "Immutables"
    )
    public static final class Builder {
        private static final long INIT_BIT_ACTION_TRIGGER_UUID = 1L;
        private static final long INIT_BIT_CREATED_AT = 2L;
        private static final long INIT_BIT_LAST_UPDATED_AT = 4L;
        private long initBits = 7L;
        @Nullable
        private String actionTriggerUuid;
        @Nullable
        private UserModel createdByUser;
        @Nullable
        private OffsetDateTime createdAt;
        @Nullable
        private OffsetDateTime lastUpdatedAt;
        @Nullable
        private PullRequestModel pullRequest;
        @Nullable
        private PipelineModel pipeline;

        private Builder() {
        }

        @CanIgnoreReturnValue
        public final Builder from(RestFixFlakyTestAction instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return this;
        }

        @CanIgnoreReturnValue
        public final Builder from(RestTestAction instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return this;
        }

        // Local bits mark attributes already copied, so a later matching supertype does not copy them again.
        private void mergeInternal(Object object) {
            long bits = 0L;
            if (object instanceof RestFixFlakyTestAction instance) {
                PipelineModel pipelineValue = instance.getPipeline();
                if (pipelineValue != null) {
                    this.withPipeline(pipelineValue);
                }

                if ((bits & 4L) == 0L) {
                    this.withCreatedAt(instance.getCreatedAt());
                    bits |= 4L;
                }

                if ((bits & 1L) == 0L) {
                    UserModel createdByUserValue = instance.getCreatedByUser();
                    if (createdByUserValue != null) {
                        this.withCreatedByUser(createdByUserValue);
                    }
                    bits |= 1L;
                }

                if ((bits & 2L) == 0L) {
                    this.withLastUpdatedAt(instance.getLastUpdatedAt());
                    bits |= 2L;
                }

                PullRequestModel pullRequestValue = instance.getPullRequest();
                if (pullRequestValue != null) {
                    this.withPullRequest(pullRequestValue);
                }

                if ((bits & 8L) == 0L) {
                    this.withActionTriggerUuid(instance.getActionTriggerUuid());
                    bits |= 8L;
                }
            }

            if (object instanceof RestTestAction testActionInstance) {
                if ((bits & 4L) == 0L) {
                    this.withCreatedAt(testActionInstance.getCreatedAt());
                    bits |= 4L;
                }

                if ((bits & 1L) == 0L) {
                    UserModel createdByUserValue = testActionInstance.getCreatedByUser();
                    if (createdByUserValue != null) {
                        this.withCreatedByUser(createdByUserValue);
                    }
                    bits |= 1L;
                }

                if ((bits & 2L) == 0L) {
                    this.withLastUpdatedAt(testActionInstance.getLastUpdatedAt());
                    bits |= 2L;
                }

                if ((bits & 8L) == 0L) {
                    this.withActionTriggerUuid(testActionInstance.getActionTriggerUuid());
                    bits |= 8L;
                }
            }

        }

        @JsonProperty("action_trigger_uuid")
        @CanIgnoreReturnValue
        public final Builder withActionTriggerUuid(String actionTriggerUuid) {
            this.actionTriggerUuid = Objects.requireNonNull(actionTriggerUuid, "actionTriggerUuid");
            this.initBits &= -2L;
            return this;
        }

        @JsonProperty("created_by_user")
        @CanIgnoreReturnValue
        public final Builder withCreatedByUser(@Nullable UserModel createdByUser) {
            this.createdByUser = createdByUser;
            return this;
        }

        @JsonProperty("created_at")
        @CanIgnoreReturnValue
        public final Builder withCreatedAt(OffsetDateTime createdAt) {
            this.createdAt = Objects.requireNonNull(createdAt, "createdAt");
            this.initBits &= -3L;
            return this;
        }

        @JsonProperty("last_updated_at")
        @CanIgnoreReturnValue
        public final Builder withLastUpdatedAt(OffsetDateTime lastUpdatedAt) {
            this.lastUpdatedAt = Objects.requireNonNull(lastUpdatedAt, "lastUpdatedAt");
            this.initBits &= -5L;
            return this;
        }

        @JsonProperty("pullrequest")
        @CanIgnoreReturnValue
        public final Builder withPullRequest(@Nullable PullRequestModel pullRequest) {
            this.pullRequest = pullRequest;
            return this;
        }

        @JsonProperty("pipeline")
        @CanIgnoreReturnValue
        public final Builder withPipeline(@Nullable PipelineModel pipeline) {
            this.pipeline = pipeline;
            return this;
        }

        public RestFixFlakyTestAction build() {
            if (this.initBits != 0L) {
                throw new IllegalStateException(this.formatRequiredAttributesMessage());
            } else {
                return new ImmutableRestFixFlakyTestAction(this.actionTriggerUuid, this.createdByUser, this.createdAt, this.lastUpdatedAt, this.pullRequest, this.pipeline);
            }
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((this.initBits & 1L) != 0L) {
                attributes.add("actionTriggerUuid");
            }

            if ((this.initBits & 2L) != 0L) {
                attributes.add("createdAt");
            }

            if ((this.initBits & 4L) != 0L) {
                attributes.add("lastUpdatedAt");
            }

            return "Cannot build RestFixFlakyTestAction, some of required attributes are not set " + attributes;
        }
    }
}
