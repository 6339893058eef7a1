/*
 * Ingestion flags response. tests_enabled must be present, while the self-hosted runner flag and
 * the test report artifact flag default to false.
 */
package com.atlassian.pipelines.report.model.bbts;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import org.immutables.value.Value;

@Value.Immutable
@PipelinesImmutableStyle
@JsonDeserialize(builder = ImmutableRestIngestionTestsConfigResponse.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class RestIngestionTestsConfigResponse {

    /**
     * Abstract primitive with no default, so the builder requires it, and a response without
     * tests_enabled fails to build.
     */
    @JsonProperty("tests_enabled")
    public abstract boolean isTestsEnabled();

    @JsonProperty("self_hosted_runner_tests_enabled")
    @Value.Default
    public boolean isSelfHostedRunnerTestsEnabled() {
        return false;
    }

    @JsonProperty("test_report_artifact_tests_enabled")
    @Value.Default
    public boolean isTestReportArtifactTestsEnabled() {
        return false;
    }
}
