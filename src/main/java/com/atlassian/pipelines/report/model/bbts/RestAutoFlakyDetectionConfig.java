/*
 * Settings read from snake-case JSON keys. enabled falls back to false, while threshold and
 * minimum_test_executions stay null unless given.
 */
package com.atlassian.pipelines.report.model.bbts;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import javax.annotation.Nullable;

import org.immutables.value.Value;

@Value.Immutable
@PipelinesImmutableStyle
@JsonDeserialize(builder = ImmutableRestAutoFlakyDetectionConfig.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class RestAutoFlakyDetectionConfig {

    @JsonProperty("enabled")
    @Value.Default
    public boolean isEnabled() {
        return false;
    }

    /**
     * Boxed Double, so an unset threshold is null rather than 0.0.
     */
    @JsonProperty("threshold")
    @Nullable
    public abstract Double getThreshold();

    @JsonProperty("minimum_test_executions")
    @Nullable
    public abstract Integer getMinimumTestExecutions();
}
