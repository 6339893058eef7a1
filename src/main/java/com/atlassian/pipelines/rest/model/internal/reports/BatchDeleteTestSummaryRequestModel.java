/*
 * Describes the JSON body of a request that names test summaries by UUID to delete. Jackson reads
 * it through the generated builder and skips unknown fields.
 */
package com.atlassian.pipelines.rest.model.internal.reports;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.immutables.value.Value;

@ApiModel("Request containing a list of test summary UUIDs to delete.")
@JsonDeserialize(builder = ImmutableBatchDeleteTestSummaryRequestModel.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
@PipelinesImmutableStyle
@Value.Immutable
public interface BatchDeleteTestSummaryRequestModel {

    /**
     * The generated builder starts from an empty list, so a body without test_summary_uuids yields
     * an empty list, not null.
     */
    @ApiModelProperty("The UUIDs of the test summaries to delete.")
    @JsonProperty("test_summary_uuids")
    List<String> getTestSummaryUuids();
}
