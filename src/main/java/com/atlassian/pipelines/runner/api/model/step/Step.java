/*
 * An immutable description of one step as the runner runs it; StepFactory produces it, and it is
 * only read afterwards. It joins the server's step data (id, tasks, services, artifacts, caches,
 * flags) with per-step runner objects such as the log, timeout, metrics, readiness and teardown
 * contexts. Absence is expressed three ways here (@Nullable, java Optional and vavr Option), so
 * each getter has to be checked on its own terms.
 */
package com.atlassian.pipelines.runner.api.model.step;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.atlassian.pipelines.runner.api.model.Arch;
import com.atlassian.pipelines.runner.api.model.artifact.Artifact;
import com.atlassian.pipelines.runner.api.model.artifact.BaseArtifactDefinition;
import com.atlassian.pipelines.runner.api.model.cache.Cache;
import com.atlassian.pipelines.runner.api.model.ssh.SshConfiguration;
import com.atlassian.pipelines.runner.api.model.step.service.Service;
import com.atlassian.pipelines.runner.api.model.step.storage.Storage;
import com.atlassian.pipelines.runner.api.model.step.task.Tasks;
import com.atlassian.pipelines.runner.api.model.test.report.TestReportDefinition;
import com.atlassian.pipelines.runner.api.model.test.testmanagement.TestManagementDefinition;
import com.atlassian.pipelines.runner.core.cache.CacheContext;

import io.vavr.collection.List;
import io.vavr.collection.Map;
import io.vavr.collection.Set;
import io.vavr.control.Option;

import java.util.Optional;

import javax.annotation.Nullable;

import org.immutables.value.Value;

/**
 * A step, ready to run: what to run, in which containers, with which files, and how to report it.
 */
@Value.Immutable
@PipelinesImmutableStyle
public interface Step {

  StepId getId();

  /**
   * The runner labels the step asks for, held as a set, so order and duplicates carry no meaning.
   */
  Set<String> getRunsOn();

  Tasks getTasks();

  /**
   * Clone first, then build, then the step's own services.
   */
  java.util.List<Service> getServices();

  /**
   * Independent of getArtifactsToDownload; the two are separate attributes.
   */
  boolean isArtifactsDownloadEnabled();

  List<Artifact> getArtifactsToDownload();

  /**
   * Declarations of what to upload, unlike getArtifactsToDownload, which holds records of
   * artifacts already stored by earlier steps.
   */
  List<BaseArtifactDefinition> getArtifactsToUpload();

  List<Cache> getCaches();

  Map<FeatureFlag, Object> getFeatureFlags();

  /**
   * May be null, so callers check it before use.
   */
  @Nullable
  String getOriginalRunUuid();

  LogContext getLogContext();

  TimeoutContext getTimeoutContext();

  StepMetricsV2Context getStepMetricsV2Context();

  ReadyContainerContext getReadyContainerContext();

  DeferredTeardownContext getDeferredTeardownContext();

  /**
   * Whether the step may be run again should this run fail before it starts.
   */
  boolean isRetryable();

  boolean isComplete();

  /**
   * May be null, unlike the Optional and Option getters around it.
   */
  @Nullable
  TestReportDefinition getTestReportDefinition();

  Optional<SshConfiguration> getSshConfig();

  BuildExecutionContext getBuildExecutionContext();

  CacheContext getCacheContext();

  /**
   * A java.util list, while most lists on Step are vavr lists.
   */
  java.util.List<String> getOutputVariables();

  Arch getArch();

  List<String> getVolumes();

  /**
   * Uses vavr Option, whereas getSshConfig and getStorage use java Optional.
   */
  Option<TestManagementDefinition> getTestManagementDefinition();

  Optional<Storage> getStorage();
}
