/*
 * Defines an immutable report value that Jackson reads through ImmutableRestReport.Builder,
 * skipping any unknown JSON keys. Most attributes are vavr Option, so a missing field is an empty
 * Option rather than null, while data is a vavr List of RestReportData entries.
 */
package com.atlassian.pipelines.report.model;

import com.atlassian.bitbucketci.common.base.uuid.Uuid;
import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.atlassian.pipelines.report.model.inflation.RestType;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.swagger.annotations.ApiModelProperty;
import io.vavr.collection.List;
import io.vavr.control.Option;

import java.time.Instant;

import org.immutables.value.Value;

@JsonDeserialize(builder = ImmutableRestReport.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
@Value.Immutable
@PipelinesImmutableStyle
public interface RestReport {
  /**
   * Derived, so every report reports REPORT and the builder cannot set it; a type key in incoming
   * JSON is skipped as unknown.
   */
  @ApiModelProperty("The type of this object.")
  @Value.Derived
  default RestType getType() {
    return RestType.REPORT;
  }

  Option<Uuid> getUuid();

  Option<String> getTitle();

  Option<String> getDetails();

  /**
   * The snake_case keys given here and below are the JSON names these attributes use.
   */
  @JsonProperty("external_id")
  Option<String> getExternalId();

  Option<String> getReporter();

  @JsonProperty("created_by")
  Option<BitbucketInflatorModel> getCreatedBy();

  Option<String> getLink();

  @JsonProperty("logo_url")
  Option<String> getLogoUrl();

  @JsonProperty("report_type")
  Option<ReportType> getReportType();

  Option<Result> getResult();

  enum ReportType {
    SECURITY,
    COVERAGE,
    TEST,
    BUG,
    UNKNOWN
  }

  enum Result {
    PASSED,
    FAILED,
    PENDING,
    UNKNOWN
  }

  /**
   * When remote_link_enabled is absent from the input, the builder falls back to false.
   */
  @JsonProperty("remote_link_enabled")
  @Value.Default
  default boolean isRemoteLinkEnabled() {
    return false;
  }

  List<RestReportData> getData();

  /**
   * Auxiliary attributes are left out of equals, hashCode and toString, so two reports that differ
   * only in created_on or updated_on compare equal.
   */
  @JsonProperty("created_on")
  @Value.Auxiliary
  Option<Instant> getCreatedOn();

  @JsonProperty("updated_on")
  @Value.Auxiliary
  Option<Instant> getUpdatedOn();
}
