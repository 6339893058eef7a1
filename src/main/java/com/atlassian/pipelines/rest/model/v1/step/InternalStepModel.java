/*
 * Declares the immutable REST model of an internal pipeline step, from which Immutables generates
 * ImmutableInternalStepModel and its builder. Jackson deserializes JSON through that builder's
 * set-prefixed methods, skips unknown properties, and then builds the value. Most attributes are
 * nullable and may simply be absent, while the Optional-typed auth, storage and agent provider
 * default to empty when unset. The step type is fixed instead of read from input, and the nested
 * Builder adds a Duration convenience setter over the seconds-based one.
 */
package com.atlassian.pipelines.rest.model.v1.step;

import com.atlassian.pipelines.rest.model.internal.reports.TestManagementDefinitionModel;
import com.atlassian.pipelines.rest.model.internal.reports.TestReportDefinitionModel;
import com.atlassian.pipelines.rest.model.internal.reports.TestReportModel;
import com.atlassian.pipelines.rest.model.v1.BitbucketInflatorModel;
import com.atlassian.pipelines.rest.model.v1.step.storage.StorageModel;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import io.vavr.collection.Set;

import java.time.Duration;
import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

import org.immutables.value.Value;

/**
 * The style names builder initializers set*, which must agree with the JsonPOJOBuilder prefix, and
 * collection adders with*, depluralized, so services gets withService.
 */
@ApiModel("A Bitbucket Pipelines internal step model.")
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonDeserialize(builder = ImmutableInternalStepModel.Builder.class)
@JsonPOJOBuilder(withPrefix = "set")
@Value.Immutable
@Value.Style(init = "set*", add = "with*", depluralize = true)
public interface InternalStepModel extends StepModel, BaseInternalStepModel {

  String STEP_TYPE = "pipeline_step_internal";

  /**
   * Derived means the value comes from this default method, so the builder offers no setter and
   * every instance reports STEP_TYPE whatever the input says.
   */
  @JsonIgnore
  @Value.Derived
  @Override
  default String getType() {
    return STEP_TYPE;
  }

  @ApiModelProperty(
      "The size of the step. This setting affects the amount of resources that are allocated to the step and the amount of seconds we will bill the step for.")
  @Nullable
  Integer getSize();

  @ApiModelProperty("The step's deployment environment")
  @Nullable
  BitbucketInflatorModel getEnvironment();

  @Nullable
  RedeployableStatusModel getRedeployableStatus();

  @JsonProperty("stage")
  @ApiModelProperty("The stage of the step")
  @Nullable
  StepStageModel getStage();

  @ApiModelProperty("The resource limits to apply to the step.")
  @JsonProperty("resource_limits")
  @Nullable
  ResourceLimitsModel getResourceLimits();

  /**
   * Deprecated but still an attribute, so it is still read from JSON and carried by the builder.
   */
  @ApiModelProperty("The step's test report definition")
  @Deprecated
  @Nullable
  TestReportDefinitionModel getTestReportDefinition();

  @ApiModelProperty("The step's test management definition")
  @Nullable
  TestManagementDefinitionModel getTestManagementDefinition();

  @JsonProperty("test_report")
  @ApiModelProperty("The step's test report model")
  @Nullable
  TestReportModel getTestReport();

  @ApiModelProperty("The services to run alongside the step.")
  @Nullable
  List<ServiceModel> getServices();

  @ApiModelProperty("The caches to be loaded and persisted as part of the step.")
  @Nullable
  List<CacheModel> getCaches();

  @ApiModelProperty("The artifacts to be uploaded and persisted as part of the step.")
  @Nullable
  List<BaseArtifactModel> getArtifacts();

  @ApiModelProperty("A list of the artifacts to be uploaded by the step")
  @Nullable
  List<BaseArtifactModel> getArtifactsForUpload();

  /**
   * Null means no count was supplied, which is distinct from zero bytes read.
   */
  @JsonProperty("log_byte_count")
  @ApiModelProperty("The length of the log that has been read so far")
  @Nullable
  Long getLogByteCount();

  /**
   * Held as plain strings; nothing here checks their format or that those steps exist.
   */
  @JsonProperty("imports_artifacts_from_steps")
  @ApiModelProperty(
      "The UUIDs of other steps in the pipeline which produce artifacts that should be consumed by this step.")
  @Nullable
  List<String> getImportsArtifactsFromSteps();

  @JsonProperty("tasks")
  @ApiModelProperty("The tasks that are executed as part of this step")
  @Nullable
  TasksModel getTasks();

  @JsonProperty("feature_flags")
  @ApiModelProperty("The feature flags that were used in the creation of this step")
  @Nullable
  List<FeatureFlagModel<?>> getFeatureFlags();

  /**
   * The flags in this model are boxed Booleans, so null (not supplied) stays distinct from false.
   */
  @JsonProperty("is_artifacts_download_enabled")
  @ApiModelProperty("Whether to download artifacts for this step or not")
  @Nullable
  Boolean isArtifactsDownloadEnabled();

  /**
   * Nothing here ties this flag to getArtifactsForFilteredDownload; either may be set without the
   * other.
   */
  @ApiModelProperty("Whether artifacts should be filtered before downloading for this step")
  @Nullable
  Boolean shouldDoFilteredDownloadForArtifacts();

  @ApiModelProperty("A list of the artifacts to download when filtering is enabled")
  @Nullable
  List<String> getArtifactsForFilteredDownload();

  /**
   * A vavr Set, not java.util.Set, so callers work through vavr's collection API.
   */
  @JsonProperty("runs_on")
  @ApiModelProperty("A set of runner labels that this step requires to be run on")
  @Nullable
  Set<String> getRunsOn();

  /**
   * Under Jackson's default enum handling constants are matched by name, so renaming one here, in
   * CloudRuntimeVersion or in AgentProvider, changes the accepted JSON value.
   */
  enum Arch {
    X86,
    ARM;
  }

  @ApiModelProperty("The runner architecture of the step.")
  @Nullable
  Arch getArch();

  @ApiModelProperty("The authentication configuration for the step.")
  Optional<StepAuthModel> getAuth();

  @ApiModelProperty("The list of volumes")
  @Nullable
  List<String> getVolumes();

  @ApiModelProperty("The storage of the step.")
  Optional<StorageModel> getStorage();

  @ApiModelProperty("The runner architecture of the step.")
  @Nullable
  Optional<CloudRuntimeVersion> getCloudRuntimeVersion();

  enum CloudRuntimeVersion {
    V1,
    V2,
    V3;
  }

  @ApiModelProperty("The flag that decides whether the step should run in Atlassian IP ranges.")
  @Nullable
  Boolean hasAtlassianIpRanges();

  @ApiModelProperty("The variables are that allowed to be exported from a step")
  @Nullable
  List<String> getOutputVariables();

  @ApiModelProperty("Is the step waiting for an auto retry")
  @Nullable
  Boolean getShouldRetry();

  @JsonProperty("is_final")
  @ApiModelProperty("Is the step final")
  @Nullable
  Boolean isFinal();

  @JsonProperty("is_agentic")
  @ApiModelProperty("Is the step agentic")
  @Nullable
  Boolean isAgentic();

  @JsonProperty("is_use_debugger")
  @ApiModelProperty("Whether the step has use-debugger enabled.")
  @Nullable
  Boolean isUseDebugger();

  @JsonProperty("agent_provider")
  @ApiModelProperty("The agent provider used for agentic steps.")
  Optional<AgentProvider> getAgentProvider();

  @JsonProperty("is_conditional")
  @ApiModelProperty("Whether the step has a configured condition.")
  @Nullable
  Boolean isConditional();

  enum AgentProvider {
    ROVODEV,
    CLAUDE,
    CODEX
  }

  interface Builder {
    /**
     * Declared so the default setDuration below can delegate to it, with a return type that chains
     * like the generated setters.
     */
    ImmutableInternalStepModel.Builder setDurationInSeconds(@Nullable Long value);

    /**
     * Duration.getSeconds drops the nanosecond part and floors, so Duration.ofMillis(2500) stores
     * 2, Duration.ofMillis(-500) stores -1, and a null Duration stores null instead of failing.
     */
    default ImmutableInternalStepModel.Builder setDuration(@Nullable Duration duration) {
      return setDurationInSeconds(duration == null ? null : duration.getSeconds());
    }
  }
}
