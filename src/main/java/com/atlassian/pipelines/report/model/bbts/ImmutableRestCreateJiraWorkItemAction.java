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

@Generated(
        from = "RestCreateJiraWorkItemAction",
        generator = "Immutables"
)
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public final class ImmutableRestCreateJiraWorkItemAction implements RestCreateJiraWorkItemAction {
    private final String actionTriggerUuid;
    @Nullable
    private final UserModel createdByUser;
    private final OffsetDateTime createdAt;
    private final OffsetDateTime lastUpdatedAt;
    private final String issueKey;
    private final String issueLink;
    @Nullable
    private final String selectedCloudId;

    private ImmutableRestCreateJiraWorkItemAction(
            String actionTriggerUuid,
            @Nullable UserModel createdByUser,
            OffsetDateTime createdAt,
            OffsetDateTime lastUpdatedAt,
            String issueKey,
            String issueLink,
            @Nullable String selectedCloudId) {
        this.actionTriggerUuid = actionTriggerUuid;
        this.createdByUser = createdByUser;
        this.createdAt = createdAt;
        this.lastUpdatedAt = lastUpdatedAt;
        this.issueKey = issueKey;
        this.issueLink = issueLink;
        this.selectedCloudId = selectedCloudId;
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
    @JsonProperty("issue_key")
    public String getIssueKey() {
        return this.issueKey;
    }

    @Override
    @JsonProperty("issue_link")
    public String getIssueLink() {
        return this.issueLink;
    }

    @Override
    @JsonProperty("selected_cloud_id")
    @Nullable
    public String getSelectedCloudId() {
        return this.selectedCloudId;
    }

    public final ImmutableRestCreateJiraWorkItemAction withActionTriggerUuid(String value) {
        String newValue = Objects.requireNonNull(value, "actionTriggerUuid");
        if (this.actionTriggerUuid.equals(newValue)) {
            return this;
        } else {
            return new ImmutableRestCreateJiraWorkItemAction(newValue, this.createdByUser, this.createdAt, this.lastUpdatedAt, this.issueKey, this.issueLink, this.selectedCloudId);
        }
    }

    public final ImmutableRestCreateJiraWorkItemAction withCreatedByUser(@Nullable UserModel value) {
        if (this.createdByUser == value) {
            return this;
        } else {
            return new ImmutableRestCreateJiraWorkItemAction(this.actionTriggerUuid, value, this.createdAt, this.lastUpdatedAt, this.issueKey, this.issueLink, this.selectedCloudId);
        }
    }

    public final ImmutableRestCreateJiraWorkItemAction withCreatedAt(OffsetDateTime value) {
        if (this.createdAt == value) {
            return this;
        } else {
            OffsetDateTime newValue = Objects.requireNonNull(value, "createdAt");
            return new ImmutableRestCreateJiraWorkItemAction(this.actionTriggerUuid, this.createdByUser, newValue, this.lastUpdatedAt, this.issueKey, this.issueLink, this.selectedCloudId);
        }
    }

    public final ImmutableRestCreateJiraWorkItemAction withLastUpdatedAt(OffsetDateTime value) {
        if (this.lastUpdatedAt == value) {
            return this;
        } else {
            OffsetDateTime newValue = Objects.requireNonNull(value, "lastUpdatedAt");
            return new ImmutableRestCreateJiraWorkItemAction(this.actionTriggerUuid, this.createdByUser, this.createdAt, newValue, this.issueKey, this.issueLink, this.selectedCloudId);
        }
    }

    public final ImmutableRestCreateJiraWorkItemAction withIssueKey(String value) {
        String newValue = Objects.requireNonNull(value, "issueKey");
        if (this.issueKey.equals(newValue)) {
            return this;
        } else {
            return new ImmutableRestCreateJiraWorkItemAction(this.actionTriggerUuid, this.createdByUser, this.createdAt, this.lastUpdatedAt, newValue, this.issueLink, this.selectedCloudId);
        }
    }

    public final ImmutableRestCreateJiraWorkItemAction withIssueLink(String value) {
        String newValue = Objects.requireNonNull(value, "issueLink");
        if (this.issueLink.equals(newValue)) {
            return this;
        } else {
            return new ImmutableRestCreateJiraWorkItemAction(this.actionTriggerUuid, this.createdByUser, this.createdAt, this.lastUpdatedAt, this.issueKey, newValue, this.selectedCloudId);
        }
    }

    public final ImmutableRestCreateJiraWorkItemAction withSelectedCloudId(@Nullable String value) {
        if (Objects.equals(this.selectedCloudId, value)) {
            return this;
        } else {
            return new ImmutableRestCreateJiraWorkItemAction(this.actionTriggerUuid, this.createdByUser, this.createdAt, this.lastUpdatedAt, this.issueKey, this.issueLink, value);
        }
    }

    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) {
            return true;
        } else {
            return another instanceof ImmutableRestCreateJiraWorkItemAction && this.equalsByValue((ImmutableRestCreateJiraWorkItemAction)another);
        }
    }

    private boolean equalsByValue(ImmutableRestCreateJiraWorkItemAction another) {
        return this.actionTriggerUuid.equals(another.actionTriggerUuid) && Objects.equals(this.createdByUser, another.createdByUser) && this.createdAt.equals(another.createdAt) && this.lastUpdatedAt.equals(another.lastUpdatedAt) && this.issueKey.equals(another.issueKey) && this.issueLink.equals(another.issueLink) && Objects.equals(this.selectedCloudId, another.selectedCloudId);
    }

    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + this.actionTriggerUuid.hashCode();
        h += (h << 5) + Objects.hashCode(this.createdByUser);
        h += (h << 5) + this.createdAt.hashCode();
        h += (h << 5) + this.lastUpdatedAt.hashCode();
        h += (h << 5) + this.issueKey.hashCode();
        h += (h << 5) + this.issueLink.hashCode();
        h += (h << 5) + Objects.hashCode(this.selectedCloudId);
        return h;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper("RestCreateJiraWorkItemAction").omitNullValues().add("actionTriggerUuid", this.actionTriggerUuid).add("createdByUser", this.createdByUser).add("createdAt", this.createdAt).add("lastUpdatedAt", this.lastUpdatedAt).add("issueKey", this.issueKey).add("issueLink", this.issueLink).add("selectedCloudId", this.selectedCloudId).toString();
    }

    public static RestCreateJiraWorkItemAction copyOf(RestCreateJiraWorkItemAction instance) {
        return instance instanceof ImmutableRestCreateJiraWorkItemAction ? (ImmutableRestCreateJiraWorkItemAction)instance : builder().from(instance).build();
    }

    public static Builder builder() {
        return new Builder();
    }

    @NotThreadSafe
    @Generated(
            from = "RestCreateJiraWorkItemAction",
            generator = "Immutables"
    )
    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    public static final class Builder {
        private static final long INIT_BIT_ACTION_TRIGGER_UUID = 1L;
        private static final long INIT_BIT_CREATED_AT = 2L;
        private static final long INIT_BIT_LAST_UPDATED_AT = 4L;
        private static final long INIT_BIT_ISSUE_KEY = 8L;
        private static final long INIT_BIT_ISSUE_LINK = 16L;
        private long initBits;
        @Nullable
        private String actionTriggerUuid;
        @Nullable
        private UserModel createdByUser;
        @Nullable
        private OffsetDateTime createdAt;
        @Nullable
        private OffsetDateTime lastUpdatedAt;
        @Nullable
        private String issueKey;
        @Nullable
        private String issueLink;
        @Nullable
        private String selectedCloudId;

        private Builder() {
            this.initBits = INIT_BIT_ACTION_TRIGGER_UUID | INIT_BIT_CREATED_AT | INIT_BIT_LAST_UPDATED_AT | INIT_BIT_ISSUE_KEY | INIT_BIT_ISSUE_LINK;
        }

        @CanIgnoreReturnValue
        public final Builder from(RestTestAction instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return this;
        }

        @CanIgnoreReturnValue
        public final Builder from(RestCreateJiraWorkItemAction instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return this;
        }

        private void mergeInternal(Object object) {
            // local bits mark shared attributes already merged, independent of initBits
            long bits = 0L;

            if (object instanceof RestTestAction) {
                RestTestAction instance = (RestTestAction)object;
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

                if ((bits & 8L) == 0L) {
                    this.withActionTriggerUuid(instance.getActionTriggerUuid());
                    bits |= 8L;
                }
            }

            if (object instanceof RestCreateJiraWorkItemAction) {
                RestCreateJiraWorkItemAction instance = (RestCreateJiraWorkItemAction)object;
                if ((bits & 4L) == 0L) {
                    this.withCreatedAt(instance.getCreatedAt());
                    bits |= 4L;
                }

                this.withIssueKey(instance.getIssueKey());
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

                this.withIssueLink(instance.getIssueLink());
                String selectedCloudIdValue = instance.getSelectedCloudId();
                if (selectedCloudIdValue != null) {
                    this.withSelectedCloudId(selectedCloudIdValue);
                }

                if ((bits & 8L) == 0L) {
                    this.withActionTriggerUuid(instance.getActionTriggerUuid());
                    bits |= 8L;
                }
            }

        }

        @JsonProperty("action_trigger_uuid")
        @CanIgnoreReturnValue
        public final Builder withActionTriggerUuid(String actionTriggerUuid) {
            this.actionTriggerUuid = Objects.requireNonNull(actionTriggerUuid, "actionTriggerUuid");
            this.initBits &= ~INIT_BIT_ACTION_TRIGGER_UUID;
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
            this.initBits &= ~INIT_BIT_CREATED_AT;
            return this;
        }

        @JsonProperty("last_updated_at")
        @CanIgnoreReturnValue
        public final Builder withLastUpdatedAt(OffsetDateTime lastUpdatedAt) {
            this.lastUpdatedAt = Objects.requireNonNull(lastUpdatedAt, "lastUpdatedAt");
            this.initBits &= ~INIT_BIT_LAST_UPDATED_AT;
            return this;
        }

        @JsonProperty("issue_key")
        @CanIgnoreReturnValue
        public final Builder withIssueKey(String issueKey) {
            this.issueKey = Objects.requireNonNull(issueKey, "issueKey");
            this.initBits &= ~INIT_BIT_ISSUE_KEY;
            return this;
        }

        @JsonProperty("issue_link")
        @CanIgnoreReturnValue
        public final Builder withIssueLink(String issueLink) {
            this.issueLink = Objects.requireNonNull(issueLink, "issueLink");
            this.initBits &= ~INIT_BIT_ISSUE_LINK;
            return this;
        }

        @JsonProperty("selected_cloud_id")
        @CanIgnoreReturnValue
        public final Builder withSelectedCloudId(@Nullable String selectedCloudId) {
            this.selectedCloudId = selectedCloudId;
            return this;
        }

        public RestCreateJiraWorkItemAction build() {
            if (this.initBits != 0L) {
                throw new IllegalStateException(this.formatRequiredAttributesMessage());
            } else {
                return new ImmutableRestCreateJiraWorkItemAction(this.actionTriggerUuid, this.createdByUser, this.createdAt, this.lastUpdatedAt, this.issueKey, this.issueLink, this.selectedCloudId);
            }
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((this.initBits & INIT_BIT_ACTION_TRIGGER_UUID) != 0L) {
                attributes.add("actionTriggerUuid");
            }

            if ((this.initBits & INIT_BIT_CREATED_AT) != 0L) {
                attributes.add("createdAt");
            }

            if ((this.initBits & INIT_BIT_LAST_UPDATED_AT) != 0L) {
                attributes.add("lastUpdatedAt");
            }

            if ((this.initBits & INIT_BIT_ISSUE_KEY) != 0L) {
                attributes.add("issueKey");
            }

            if ((this.initBits & INIT_BIT_ISSUE_LINK) != 0L) {
                attributes.add("issueLink");
            }

            return "Cannot build RestCreateJiraWorkItemAction, some of required attributes are not set " + attributes;
        }
    }
}
