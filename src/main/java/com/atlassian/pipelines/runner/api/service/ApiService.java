/*
 * Declares the runner's remote calls to the Pipelines API for runner state, pipeline and step
 * data, credentials, logs, test reports, artifacts, caches, step sessions, metrics, analytics and
 * step variables. Each call names its target by nested uuids: workspace, then repository, then
 * pipeline, then step. Artifacts stop at pipeline scope and caches at repository scope. Results
 * come back as RxJava Single values or Completables, and collections are java.util types except
 * the vavr Map used for metrics.
 */
package com.atlassian.pipelines.runner.api.service;

import com.atlassian.bitbucketci.common.base.uuid.Uuid;
import com.atlassian.pipelines.account.model.RestAccountOAuthToken;
import com.atlassian.pipelines.agent.model.runners.RestRunner;
import com.atlassian.pipelines.agent.model.runners.RestState;
import com.atlassian.pipelines.agent.model.session.RestProgressUpdateRequest;
import com.atlassian.pipelines.agent.model.session.RestStepSession;
import com.atlassian.pipelines.agent.model.session.RestStepSessionAuthCheckResponse;
import com.atlassian.pipelines.agent.model.session.RestStepSessionClusterResources;
import com.atlassian.pipelines.rest.model.internal.ArtifactRecordModel;
import com.atlassian.pipelines.rest.model.internal.ArtifactUploadModel;
import com.atlassian.pipelines.rest.model.internal.CacheRecordModel;
import com.atlassian.pipelines.rest.model.internal.CacheUploadModel;
import com.atlassian.pipelines.rest.model.internal.ContentUriModel;
import com.atlassian.pipelines.rest.model.internal.GenerateS3UrlResponse;
import com.atlassian.pipelines.rest.model.internal.PagedResponse;
import com.atlassian.pipelines.rest.model.internal.analytics.AnalyticsEventModel;
import com.atlassian.pipelines.rest.model.internal.log.LogLineBatchModel;
import com.atlassian.pipelines.rest.model.internal.metrics.StepMetricModel;
import com.atlassian.pipelines.rest.model.internal.reports.TestCaseModel;
import com.atlassian.pipelines.rest.model.internal.reports.TestCaseReasonModel;
import com.atlassian.pipelines.rest.model.internal.reports.TestReportResultModel;
import com.atlassian.pipelines.rest.model.internal.reports.internal.TestCaseModelInternal;
import com.atlassian.pipelines.rest.model.internal.testmetadatainfo.ContentUri;
import com.atlassian.pipelines.rest.model.v1.VariableModel;
import com.atlassian.pipelines.rest.model.v1.pipeline.PipelineModel;
import com.atlassian.pipelines.rest.model.v1.ssh.SshKeyPairModel;
import com.atlassian.pipelines.rest.model.v1.step.InternalStepModel;
import com.atlassian.pipelines.rest.model.v1.step.StepCompleteModel;
import com.atlassian.pipelines.rest.model.v1.step.StepProgressUpdateModel;
import com.atlassian.pipelines.runner.api.model.step.StepId;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.vavr.collection.Map;

import java.util.List;
import java.util.Optional;
import java.util.Set;

/**
 * Every method returns a Single when the caller needs a response body and a Completable when only
 * success or failure matters.
 */
public interface ApiService {
  /**
   * The workspace and repository variants differ only in scope: a repository runner needs the
   * extra repositoryUuid and is looked up below its workspace.
   */
  Single<RestRunner> getWorkspaceRunner(Uuid workspaceUuid, Uuid runnerUuid);

  Single<RestRunner> getRepositoryRunner(Uuid workspaceUuid, Uuid repositoryUuid, Uuid runnerUuid);

  /**
   * Both state setters yield the runner model in response, not just completion.
   */
  Single<RestRunner> putWorkspaceRunnerState(Uuid workspaceUuid, Uuid runnerUuid, RestState state);

  Single<RestRunner> putRepositoryRunnerState(
      Uuid workspaceUuid, Uuid repositoryUuid, Uuid runnerUuid, RestState state);

  Single<PipelineModel> getPipeline(Uuid workspaceUuid, Uuid repositoryUuid, Uuid pipelineUuid);

  /**
   * Fetches a step by the full four-uuid path; the same path addresses progress updates,
   * completion, role update, variables, logs and test data below.
   */
  Single<InternalStepModel> getStep(
      Uuid workspaceUuid, Uuid repositoryUuid, Uuid pipelineUuid, Uuid stepUuid);

  Completable postStepProgressUpdate(
      Uuid workspaceUuid,
      Uuid repositoryUuid,
      Uuid pipelineUuid,
      Uuid stepUuid,
      StepProgressUpdateModel progressUpdate);

  Completable postStepComplete(
      Uuid workspaceUuid,
      Uuid repositoryUuid,
      Uuid pipelineUuid,
      Uuid stepUuid,
      StepCompleteModel stepComplete);

  Completable updateStepRole(
      Uuid workspaceUuid, Uuid repositoryUuid, Uuid pipelineUuid, Uuid stepUuid);

  /**
   * Returns a java.util.List, unlike the vavr lists used by the runner's
   * EnvironmentVariableService.
   */
  Single<List<VariableModel>> getEffectiveVariables(
      Uuid workspaceUuid, Uuid repositoryUuid, Uuid pipelineUuid, Uuid stepUuid);

  /**
   * Keyed by StepId instead of separate uuids; scopes and originalRunUuid are Optional, so callers
   * pass Optional.empty() when they have none.
   */
  Single<RestAccountOAuthToken> getOauthToken(
      StepId stepId,
      int expiryMinutes,
      boolean isShadowed,
      Optional<Set<String>> scopes,
      Optional<String> originalRunUuid);

  Single<SshKeyPairModel> getKeyPair(Uuid workspaceUuid, Uuid repositoryUuid);

  /**
   * The known-hosts file comes back as one String, alongside the repository key pair from
   * getKeyPair.
   */
  Single<String> getKnownHostsFile(Uuid workspaceUuid, Uuid repositoryUuid);

  /**
   * This overload has no log uuid; the one below posts logs into the log named by logUuid.
   */
  Completable postLogs(
      Uuid workspaceUuid,
      Uuid repositoryUuid,
      Uuid pipelineUuid,
      Uuid stepUuid,
      LogLineBatchModel logLines);

  Completable postLogs(
      Uuid workspaceUuid,
      Uuid repositoryUuid,
      Uuid pipelineUuid,
      Uuid stepUuid,
      Uuid logUuid,
      LogLineBatchModel logLines);

  /**
   * This overload also takes the run uuid and returns the stored report. The one below only
   * signals completion.
   */
  Single<TestReportResultModel> postTestReport(
      Uuid workspaceUuid,
      Uuid repositoryUuid,
      Uuid pipelineUuid,
      String runUuid,
      Uuid stepUuid,
      TestReportResultModel testReport);

  Completable postTestReport(
      Uuid workspaceUuid,
      Uuid repositoryUuid,
      Uuid pipelineUuid,
      Uuid stepUuid,
      TestReportResultModel testReport);

  /**
   * The single test case call returns the created model, while postTestCases sends a batch keyed
   * by a String run id and returns only completion.
   */
  Single<TestCaseModel> postTestCase(
      Uuid workspaceUuid,
      Uuid repositoryUuid,
      Uuid pipelineUuid,
      Uuid stepUuid,
      TestCaseModel testCase);

  Completable postTestCases(
      Uuid workspaceUuid,
      Uuid repositoryUuid,
      Uuid pipelineUuid,
      String runId,
      Uuid stepUuid,
      List<TestCaseModelInternal> testCaseModelInternals);

  /**
   * Adds a sixth uuid, the test case, below the step path.
   */
  Completable postTestCaseReason(
      Uuid workspaceUuid,
      Uuid repositoryUuid,
      Uuid pipelineUuid,
      Uuid stepUuid,
      Uuid testCaseUuid,
      TestCaseReasonModel testCaseReason);

  /**
   * Artifacts are addressed by pipeline, with no step uuid.
   */
  Single<PagedResponse<ArtifactRecordModel>> getArtifacts(
      Uuid workspaceUuid, Uuid repositoryUuid, Uuid pipelineUuid);

  /**
   * supportsS3 is passed through as given, and the same flag appears on getCacheContentUri.
   */
  Single<ContentUriModel> getArtifactContentUri(
      Uuid workspaceUuid,
      Uuid repositoryUuid,
      Uuid pipelineUuid,
      Uuid artifactUuid,
      boolean supportsS3);

  /**
   * Only workspace and repository scope the test metadata URI, and it returns the testmetadatainfo
   * ContentUri type rather than ContentUriModel.
   */
  Single<ContentUri> getTestMetadataContentUri(Uuid workspaceUuid, Uuid repositoryUuid);

  /**
   * page and pageLength select one page of upload URLs, as in the cache variant.
   */
  Single<GenerateS3UrlResponse> getArtifactS3UploadUrls(
      Uuid workspaceUuid,
      Uuid repositoryUuid,
      Uuid pipelineUuid,
      Uuid artifactUuid,
      int page,
      int pageLength);

  /**
   * Artifact and cache uploads each have an initiate call taking an upload model, a paged S3
   * upload-URL call and a complete call, all keyed by the same artifact or cache uuid; the cache
   * calls drop the pipeline uuid.
   */
  Single<ArtifactRecordModel> initiateArtifact(
      Uuid workspaceUuid, Uuid repositoryUuid, Uuid pipelineUuid, ArtifactUploadModel artifactUpload);

  Single<ArtifactRecordModel> completeArtifact(
      Uuid workspaceUuid, Uuid repositoryUuid, Uuid pipelineUuid, Uuid artifactUuid);

  /**
   * page and pageSize select one page of the records matching uuids, so callers must keep
   * fetching pages to see every match.
   */
  Single<PagedResponse<CacheRecordModel>> getCaches(
      Uuid workspaceUuid, Uuid repositoryUuid, Set<String> uuids, int page, int pageSize);

  Single<ContentUriModel> getCacheContentUri(
      Uuid workspaceUuid, Uuid repositoryUuid, Uuid cacheUuid, boolean supportsS3);

  Single<GenerateS3UrlResponse> getCacheS3UploadUrls(
      Uuid workspaceUuid, Uuid repositoryUuid, Uuid cacheUuid, int page, int pageLength);

  Single<CacheRecordModel> initiateCache(
      Uuid workspaceUuid, Uuid repositoryUuid, CacheUploadModel cache);

  Single<CacheRecordModel> completeCache(Uuid workspaceUuid, Uuid repositoryUuid, Uuid cacheUuid);

  /**
   * Fully qualified because the name PagedResponse is already imported from the internal REST
   * model package; pageNumber and pageSize pick one page of sessions.
   */
  Single<com.atlassian.pipelines.common.model.rest.pagination.PagedResponse<RestStepSession>>
      getStepSessions(
          Uuid workspaceUuid,
          Uuid repositoryUuid,
          Uuid pipelineUuid,
          Uuid stepUuid,
          int pageNumber,
          int pageSize);

  /**
   * Session calls extend the step path with a sessionUuid: auth check, route creation and progress
   * updates all use that five-uuid path.
   */
  Single<RestStepSessionAuthCheckResponse> authCheckStepSession(
      Uuid workspaceUuid,
      Uuid repositoryUuid,
      Uuid pipelineUuid,
      Uuid stepUuid,
      Uuid sessionUuid);

  Single<RestStepSessionClusterResources> createStepSessionRoute(
      Uuid workspaceUuid,
      Uuid repositoryUuid,
      Uuid pipelineUuid,
      Uuid stepUuid,
      Uuid sessionUuid);

  Completable updateStepSessionProgress(
      Uuid workspaceUuid,
      Uuid repositoryUuid,
      Uuid pipelineUuid,
      Uuid stepUuid,
      Uuid sessionUuid,
      RestProgressUpdateRequest request);

  /**
   * Metric values use vavr's Map from String to Number, the only vavr collection in this
   * interface.
   */
  Completable postStepMetrics(
      Uuid workspaceUuid,
      Uuid repositoryUuid,
      Uuid pipelineUuid,
      Uuid stepUuid,
      StepMetricModel<Map<String, Number>> metrics);

  /**
   * Analytics events are scoped by workspace alone.
   */
  Completable postAnalyticEvent(Uuid workspaceUuid, AnalyticsEventModel analyticEvent);

  /**
   * Unlike every other call here, the actor is a String rather than a Uuid.
   */
  Single<List<VariableModel>> saveStepVariables(
      Uuid workspaceUuid,
      Uuid repositoryUuid,
      Uuid pipelineUuid,
      Uuid stepUuid,
      String actor,
      List<VariableModel> variables);
}
