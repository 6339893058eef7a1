/*
 * Names the step feature flags the runner reads and binds each one to a StepModelFeatureFlags
 * entry, whose key is the name used on the wire. A static index from key to constant lets from
 * turn the flag models received with a step into a map keyed by these constants, dropping any name
 * the runner does not know. Values stay as untyped Objects, so each reader casts to the type it
 * expects.
 */
package com.atlassian.pipelines.runner.api.model.step;

import com.atlassian.pipelines.rest.model.v1.step.FeatureFlagModel;
import com.atlassian.pipelines.result.parse.model.featureflag.StepModelFeatureFlags;

import io.vavr.Tuple;
import io.vavr.collection.Array;
import io.vavr.collection.List;
import io.vavr.collection.Map;

import java.util.function.Function;

/**
 * Each constant must wrap a different StepModelFeatureFlags entry; two constants sharing a key
 * would collide in the lookup map below, leaving only one of them reachable by name.
 */
public enum FeatureFlag {
  MAX_CONCURRENT_DOWNLOADS(StepModelFeatureFlags.AGENT_MAX_CONCURRENT_DOWNLOADS),
  DOWNLOAD_MAX_PART_SIZE_BYTES(StepModelFeatureFlags.AGENT_DOWNLOAD_MAX_PART_SIZE_BYTES),
  PRESERVE_FILE_ACCESS_MODE(StepModelFeatureFlags.AGENT_PRESERVE_FILE_ACCESS_MODE),
  PASSED_TEST_UPLOAD_ENABLED(StepModelFeatureFlags.PASSED_TEST_UPLOAD_ENABLED),
  PAUSE_IMAGE(StepModelFeatureFlags.PAUSE_IMAGE),
  CLONE_IMAGE(StepModelFeatureFlags.CLONE_IMAGE),
  TART_CLONE_IMAGE(StepModelFeatureFlags.TART_CLONE_IMAGE),
  ARTIFACT_SIZE_LIMIT_GB(StepModelFeatureFlags.ARTIFACT_SIZE_LIMIT_GB),
  CACHE_SIZE_LIMIT_GB(StepModelFeatureFlags.CACHE_SIZE_LIMIT_GB),
  MAX_CONCURRENT_UPLOADS(StepModelFeatureFlags.AGENT_UPLOAD_MAX_CONCURRENCY),
  UPLOAD_MAX_PART_SIZE_BYTES(StepModelFeatureFlags.AGENT_UPLOAD_MAX_PART_SIZE_BYTES),
  SHELL_TRAP_FIX_ENABLED(StepModelFeatureFlags.AGENT_SHELL_TRAP_FIX_ENABLED),
  COMMAND_METRICS_ENABLED(StepModelFeatureFlags.AGENT_COMMAND_ANALYTICS_ENABLED),
  DYNAMIC_LOG_UPLOAD_MAX_WAIT_TIME_SECONDS(
      StepModelFeatureFlags.DYNAMIC_LOG_UPLOAD_MAX_WAIT_TIME_SECONDS),
  IOPS_MEMORY_SPLITS_STEP_METRICS_ENABLED(
      StepModelFeatureFlags.AGENT_IOPS_MEMORY_SPLITS_STEP_METRICS_ENABLED),
  RESOURCE_PRESSURE_STEP_METRICS_ENABLED(
      StepModelFeatureFlags.RUNNER_RESOURCE_PRESSURE_STEP_METRICS_ENABLED),
  NETWORK_CONNECTION_STEP_METRICS_ENABLED(
      StepModelFeatureFlags.AGENT_NETWORK_CONNECTION_STEP_METRICS_ENABLED),
  RUNNER_UPLOAD_RAW_STEP_METRICS_ENABLED(
      StepModelFeatureFlags.RUNNER_UPLOAD_RAW_STEP_METRICS_ENABLED),
  USE_TEST_REPORT_ARTIFACT_FOR_SYNC_TEST_FLOW(
      StepModelFeatureFlags.USE_TEST_REPORT_ARTIFACT_FOR_SYNC_TEST_FLOW),
  REDIRECT_STDIN_DEV_NULL(StepModelFeatureFlags.REDIRECT_STDIN_DEV_NULL),
  AGENT_USE_DELAYED_TEARDOWN(StepModelFeatureFlags.AGENT_USE_DELAYED_TEARDOWN),
  TRANSMIT_DATA_THRESHOLD(StepModelFeatureFlags.TRANSMIT_DATA_THRESHOLD),
  IGNORE_DEVICE_SUSPEND_ERROR(StepModelFeatureFlags.IGNORE_DEVICE_SUSPEND_ERROR),
  NEW_TEST_CAPTURE_FLOW_ENABLED(StepModelFeatureFlags.NEW_TEST_CAPTURE_FLOW_ENABLED),
  SUPPORT_NEW_ELEMENTS_IN_TEST_REPORT(StepModelFeatureFlags.SUPPORT_NEW_ELEMENTS_IN_TEST_REPORT),
  RUNNER_USE_TEST_CLASS_NAME_INSTEAD_OF_SHORT_NAME(
      StepModelFeatureFlags.RUNNER_USE_TEST_CLASS_NAME_INSTEAD_OF_SHORT_NAME),
  RUNNER_CACHE_DOUBLE_HANDLING_OPTIMS_ENABLED(
      StepModelFeatureFlags.RUNNER_CACHE_DOUBLE_HANDLING_OPTIMS_ENABLED),
  DOCKER_MOUNT_PIPE_FIX_ENABLED(StepModelFeatureFlags.DOCKER_MOUNT_PIPE_FIX_ENABLED),
  EXTERNAL_BUCKET_GET_CACHE_BY_UUIDS_ENABLED(
      StepModelFeatureFlags.EXTERNAL_BUCKET_GET_CACHE_BY_UUIDS_ENABLED),
  RUNNER_BUILD_IMAGE_ANALYTICS_ENABLED(StepModelFeatureFlags.RUNNER_BUILD_IMAGE_ANALYTICS_ENABLED),
  RUNNER_RESULT_FIFO_READINESS_ENABLED(StepModelFeatureFlags.RUNNER_RESULT_FIFO_READINESS_ENABLED),
  IGNORE_ALREADY_COMPLETE_STEPS_ENABLED(StepModelFeatureFlags.RUNNER_IGNORE_ALREADY_COMPLETE_STEPS),
  GLOB_OPTIMIZED_FILTER_TEAR_DOWN(StepModelFeatureFlags.GLOB_OPTIMIZED_FILTER_TEAR_DOWN);

  /**
   * Kept only for its key, which the lookup map uses to match incoming flag names.
   */
  private final StepModelFeatureFlags featureFlag;

  FeatureFlag(StepModelFeatureFlags featureFlag) {
    this.featureFlag = featureFlag;
  }

  /**
   * Java initializes enum constants before the other static fields, so values() is complete when
   * this map is built; for the same reason the constructor cannot use this map.
   */
  private static final Map<String, FeatureFlag> FEATURE_FLAG_KEY_TO_FEATURE_FLAG_MAP =
      Array.of(FeatureFlag.values())
          .toMap(featureFlag -> featureFlag.featureFlag.getKey(), featureFlag -> featureFlag);

  /**
   * Maps list of feature flags to a map of {FeatureFlag : value}
   *
   * @param featureFlags List of feature flags
   * @return map of feature flag key to feature flag value
   */
  public static Map<FeatureFlag, Object> from(final List<FeatureFlagModel<?>> featureFlags) {
    // Option is iterable, so flatMap drops any name with no entry in the map. Example: models
    // named by PAUSE_IMAGE's key with value true and by an unknown key give {PAUSE_IMAGE: true};
    // an empty list gives an empty map, and a name sent twice still yields a single entry.
    return featureFlags
        .flatMap(
            featureFlag ->
                FEATURE_FLAG_KEY_TO_FEATURE_FLAG_MAP
                    .get(featureFlag.getName())
                    .map(key -> Tuple.of(key, featureFlag.getValue())))
        .toMap(Function.identity());
  }
}
