/*
 * Abstract value type that the generated ImmutableRestTestsConfig implements. JSON is read through
 * that class's builder.
 */
package com.atlassian.pipelines.report.model.bbts;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import org.immutables.value.Value;

/**
 * A JSON key that is absent leaves its builder field null, so the matching getter below supplies
 * the default.
 */
@JsonDeserialize(builder = ImmutableRestTestsConfig.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
@Value.Immutable
@PipelinesImmutableStyle
abstract public class RestTestsConfig {

    @JsonProperty("branch_config")
    @Value.Default
    public RestBranchConfig getBranchConfig() {
        // Default when branch_config is missing, built from an empty builder. A null return here
        // fails construction.
        return ImmutableRestBranchConfig.builder().build();
    }

    @JsonProperty("auto_flaky_detection_config")
    @Value.Default
    public RestAutoFlakyDetectionConfig getAutoFlakyDetectionConfig() {
        // Same fallback for a missing auto_flaky_detection_config.
        return ImmutableRestAutoFlakyDetectionConfig.builder().build();
    }

    @JsonProperty("auto_quarantine_detection_config")
    @Value.Default
    public RestAutoQuarantineDetectionConfig getAutoQuarantineDetectionConfig() {
        // Same fallback for a missing auto_quarantine_detection_config.
        return ImmutableRestAutoQuarantineDetectionConfig.builder().build();
    }
}
