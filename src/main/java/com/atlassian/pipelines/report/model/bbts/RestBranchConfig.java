/*
 * Branch settings with an optional default_ingestion_branch and a set of
 * additional_ingestion_branches that falls back to empty.
 */
package com.atlassian.pipelines.report.model.bbts;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Collections;
import java.util.Set;

import javax.annotation.Nullable;

import org.immutables.value.Value;

@Value.Immutable
@PipelinesImmutableStyle
@JsonDeserialize(builder = ImmutableRestBranchConfig.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class RestBranchConfig {

    @JsonProperty("default_ingestion_branch")
    @Nullable
    public abstract String getDefaultIngestionBranch();

    /**
     * An absent key yields Collections.emptySet(), so callers can iterate without a null check.
     * Duplicate names in the JSON array collapse into one entry of the Set.
     */
    @JsonProperty("additional_ingestion_branches")
    @Value.Default
    public Set<String> getAdditionalIngestionBranches() {
        return Collections.emptySet();
    }
}
