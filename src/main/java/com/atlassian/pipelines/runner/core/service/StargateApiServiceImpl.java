/*
 * Implements the runner's API service by forwarding most calls to the Stargate client through
 * ex().bitbucketPipelines(), grouped by resource: runners, pipelines, steps, SSH, logs, test
 * management, artifacts and caches. Each forwarding method turns the Uuids it is given into
 * strings with toString and passes other arguments unchanged. With the single exception of
 * postTestCases, each wraps the client's result in rxUtil.safeObserve. Step sessions, step roles,
 * step metrics and analytics events are not supported here. Those methods return an already failed
 * Single or Completable carrying UnsupportedOperationException, so the failure reaches the caller
 * on subscription rather than as a thrown exception.
 */
package com.atlassian.pipelines.runner.core.service;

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
import com.atlassian.pipelines.runner.api.service.ApiService;
import com.atlassian.pipelines.runner.api.util.rx.RxUtil;
import com.atlassian.pipelines.stargate.client.api.StargateClient;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.vavr.collection.Map;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean only when one of the listed profiles is active.
 */
@Component
@Profile(
    value = {
      "linux-shell",
      "linux-docker",
      "macos-bash",
      "macos-tart",
      "windows-powershell",
      "always-fail"
    })
public final class StargateApiServiceImpl implements ApiService {

  // Both dependencies are set once in the constructor and the class holds no other state, so its
  // methods can be called in any order.
  private final RxUtil rxUtil;
  private final StargateClient stargateClient;

  @Autowired
  public StargateApiServiceImpl(final RxUtil rxUtil, final StargateClient stargateClient) {
    this.rxUtil = rxUtil;
    this.stargateClient = stargateClient;
  }

  // Looks up a workspace-level runner; the account and runner Uuids become the two arguments of
  // the workspaceRunners get call.
  @Override
  public Single<RestRunner> getWorkspaceRunner(final Uuid accountUuid, final Uuid runnerUuid) {
    return rxUtil.safeObserve(
        stargateClient
            .ex()
            .bitbucketPipelines()
            .workspaceRunners()
            .get(accountUuid.toString(), runnerUuid.toString()));
  }

  // Repository-scoped variant of the lookup above; the repository Uuid sits between the account
  // and runner ids, in the order the client call takes them.
  @Override
  public Single<RestRunner> getRepositoryRunner(
      final Uuid accountUuid, final Uuid repositoryUuid, final Uuid runnerUuid) {
    return rxUtil.safeObserve(
        stargateClient
            .ex()
            .bitbucketPipelines()
            .repositoryRunners()
            .get(accountUuid.toString(), repositoryUuid.toString(), runnerUuid.toString()));
  }

  // Sends the new state for a workspace runner and emits the RestRunner the client returns; state
  // is passed through as given.
  @Override
  public Single<RestRunner> putWorkspaceRunnerState(
      final Uuid accountUuid, final Uuid runnerUuid, final RestState state) {
    return rxUtil.safeObserve(
        stargateClient
            .ex()
            .bitbucketPipelines()
            .workspaceRunners()
            .putState(accountUuid.toString(), runnerUuid.toString(), state));
  }

  // Same as putWorkspaceRunnerState, but addressed through repositoryRunners, so the repository
  // Uuid goes in as the second argument.
  @Override
  public Single<RestRunner> putRepositoryRunnerState(
      final Uuid accountUuid,
      final Uuid repositoryUuid,
      final Uuid runnerUuid,
      final RestState state) {
    return rxUtil.safeObserve(
        stargateClient
            .ex()
            .bitbucketPipelines()
            .repositoryRunners()
            .putState(accountUuid.toString(), repositoryUuid.toString(), runnerUuid.toString(), state));
  }

  // Fetches one pipeline; the account, repository and pipeline ids are stringified and passed in
  // that order.
  @Override
  public Single<PipelineModel> getPipeline(
      final Uuid accountUuid, final Uuid repositoryUuid, final Uuid pipelineUuid) {
    return rxUtil.safeObserve(
        stargateClient
            .ex()
            .bitbucketPipelines()
            .pipelines()
            .get(accountUuid.toString(), repositoryUuid.toString(), pipelineUuid.toString()));
  }

  // Fetches a step; the four ids go to the client in hierarchy order (account, repository,
  // pipeline, step), the same order most step-level calls below use.
  @Override
  public Single<InternalStepModel> getStep(
      final Uuid accountUuid,
      final Uuid repositoryUuid,
      final Uuid pipelineUuid,
      final Uuid stepUuid) {
    return rxUtil.safeObserve(
        stargateClient
            .ex()
            .bitbucketPipelines()
            .steps()
            .get(
                accountUuid.toString(),
                repositoryUuid.toString(),
                pipelineUuid.toString(),
                stepUuid.toString()));
  }

  // Posts a progress update for one step; the Completable carries only success or failure, with no
  // response body.
  @Override
  public Completable postStepProgressUpdate(
      final Uuid accountUuid,
      final Uuid repositoryUuid,
      final Uuid pipelineUuid,
      final Uuid stepUuid,
      final StepProgressUpdateModel stepProgressUpdate) {
    return rxUtil.safeObserve(
        stargateClient
            .ex()
            .bitbucketPipelines()
            .steps()
            .postStepProgressUpdate(
                accountUuid.toString(),
                repositoryUuid.toString(),
                pipelineUuid.toString(),
                stepUuid.toString(),
                stepProgressUpdate));
  }

  // Reports a step as complete with the given model, addressed by the same four ids as getStep.
  @Override
  public Completable postStepComplete(
      final Uuid accountUuid,
      final Uuid repositoryUuid,
      final Uuid pipelineUuid,
      final Uuid stepUuid,
      final StepCompleteModel stepComplete) {
    return rxUtil.safeObserve(
        stargateClient
            .ex()
            .bitbucketPipelines()
            .steps()
            .postStepComplete(
                accountUuid.toString(),
                repositoryUuid.toString(),
                pipelineUuid.toString(),
                stepUuid.toString(),
                stepComplete));
  }

  // Makes no client call and reads none of the ids; the returned Completable fails with
  // UnsupportedOperationException when subscribed.
  @Override
  public Completable updateStepRole(
      final Uuid accountUuid,
      final Uuid repositoryUuid,
      final Uuid pipelineUuid,
      final Uuid stepUuid) {
    return Completable.error(
        new UnsupportedOperationException("Update step role not supported for self-hosted runners"));
  }

  // Retrieves the step's effective variables as a list of VariableModel, addressed by the four
  // step-level ids.
  @Override
  public Single<List<VariableModel>> getEffectiveVariables(
      final Uuid accountUuid,
      final Uuid repositoryUuid,
      final Uuid pipelineUuid,
      final Uuid stepUuid) {
    return rxUtil.safeObserve(
        stargateClient
            .ex()
            .bitbucketPipelines()
            .steps()
            .getEffectiveVariables(
                accountUuid.toString(),
                repositoryUuid.toString(),
                pipelineUuid.toString(),
                stepUuid.toString()));
  }

  // Takes the four ids from stepId. The client expects originalRunUuid between the pipeline and
  // step ids, unlike this method's parameter order. An empty Optional for originalRunUuid or
  // scopes is sent as null, while expiryMinutes and isShadowed pass through unchanged.
  @Override
  public Single<RestAccountOAuthToken> getOauthToken(
      final StepId stepId,
      final int expiryMinutes,
      final boolean isShadowed,
      final Optional<Set<String>> scopes,
      final Optional<String> originalRunUuid) {
    return rxUtil.safeObserve(
        stargateClient
            .ex()
            .bitbucketPipelines()
            .repositories()
            .postOauth(
                stepId.getAccountUuid().toString(),
                stepId.getRepositoryUuid().toString(),
                stepId.getPipelineUuid().toString(),
                originalRunUuid.orElse(null),
                stepId.getStepUuid().toString(),
                expiryMinutes,
                isShadowed,
                scopes.orElse(null)));
  }

  // Gets the repository's SSH key pair; only the account and repository ids are needed.
  @Override
  public Single<SshKeyPairModel> getKeyPair(final Uuid accountUuid, final Uuid repositoryUuid) {
    return rxUtil.safeObserve(
        stargateClient
            .ex()
            .bitbucketPipelines()
            .ssh()
            .getKeyPair(accountUuid.toString(), repositoryUuid.toString()));
  }

  // Returns the known-hosts file content as a single String, addressed the same way as getKeyPair.
  @Override
  public Single<String> getKnownHostsFile(final Uuid accountUuid, final Uuid repositoryUuid) {
    return rxUtil.safeObserve(
        stargateClient
            .ex()
            .bitbucketPipelines()
            .ssh()
            .getKnownHostsFile(accountUuid.toString(), repositoryUuid.toString()));
  }

  // Posts a batch of log lines for a step without naming a log; the overload below adds a log id.
  @Override
  public Completable postLogs(
      final Uuid accountUuid,
      final Uuid repositoryUuid,
      final Uuid pipelineUuid,
      final Uuid stepUuid,
      final LogLineBatchModel logLineBatch) {
    return rxUtil.safeObserve(
        stargateClient
            .ex()
            .bitbucketPipelines()
            .logs()
            .post(
                accountUuid.toString(),
                repositoryUuid.toString(),
                pipelineUuid.toString(),
                stepUuid.toString(),
                logLineBatch));
  }

  // Overload that targets a specific log: logUuid goes after stepUuid in the client call.
  @Override
  public Completable postLogs(
      final Uuid accountUuid,
      final Uuid repositoryUuid,
      final Uuid pipelineUuid,
      final Uuid stepUuid,
      final Uuid logUuid,
      final LogLineBatchModel logLineBatch) {
    return rxUtil.safeObserve(
        stargateClient
            .ex()
            .bitbucketPipelines()
            .logs()
            .post(
                accountUuid.toString(),
                repositoryUuid.toString(),
                pipelineUuid.toString(),
                stepUuid.toString(),
                logUuid.toString(),
                logLineBatch));
  }

  // Run-scoped report upload. runUuid is already a String, is passed as is between the pipeline
  // and step ids, and the Single emits the model the client returns.
  @Override
  public Single<TestReportResultModel> postTestReport(
      final Uuid accountUuid,
      final Uuid repositoryUuid,
      final Uuid pipelineUuid,
      final String runUuid,
      final Uuid stepUuid,
      final TestReportResultModel testReportResult) {
    return rxUtil.safeObserve(
        stargateClient
            .ex()
            .bitbucketPipelines()
            .testManagement()
            .postPipelineRunTestReport(
                accountUuid.toString(),
                repositoryUuid.toString(),
                pipelineUuid.toString(),
                runUuid,
                stepUuid.toString(),
                testReportResult));
  }

  // Step-scoped overload with no run id; unlike the run-scoped one it yields only a Completable.
  @Override
  public Completable postTestReport(
      final Uuid accountUuid,
      final Uuid repositoryUuid,
      final Uuid pipelineUuid,
      final Uuid stepUuid,
      final TestReportResultModel testReportResult) {
    return rxUtil.safeObserve(
        stargateClient
            .ex()
            .bitbucketPipelines()
            .testManagement()
            .postTestReport(
                accountUuid.toString(),
                repositoryUuid.toString(),
                pipelineUuid.toString(),
                stepUuid.toString(),
                testReportResult));
  }

  // Posts one test case and emits the TestCaseModel the client returns.
  @Override
  public Single<TestCaseModel> postTestCase(
      final Uuid accountUuid,
      final Uuid repositoryUuid,
      final Uuid pipelineUuid,
      final Uuid stepUuid,
      final TestCaseModel testCase) {
    return rxUtil.safeObserve(
        stargateClient
            .ex()
            .bitbucketPipelines()
            .testManagement()
            .postTestCase(
                accountUuid.toString(),
                repositoryUuid.toString(),
                pipelineUuid.toString(),
                stepUuid.toString(),
                testCase));
  }

  // Returns the client's Completable directly, without rxUtil.safeObserve, so whatever safeObserve
  // adds to the other calls does not apply here. runId is passed as is between the pipeline and
  // step ids, and the whole list goes in one call.
  @Override
  public Completable postTestCases(
      final Uuid accountUuid,
      final Uuid repositoryUuid,
      final Uuid pipelineUuid,
      final String runId,
      final Uuid stepUuid,
      final List<TestCaseModelInternal> testCases) {
    return stargateClient
        .ex()
        .bitbucketPipelines()
        .testManagement()
        .postBatchUploadPipelineRunTestCases(
            accountUuid.toString(),
            repositoryUuid.toString(),
            pipelineUuid.toString(),
            runId,
            stepUuid.toString(),
            testCases);
  }

  // Attaches a reason to one test case; testCaseUuid follows stepUuid in the client call.
  @Override
  public Completable postTestCaseReason(
      final Uuid accountUuid,
      final Uuid repositoryUuid,
      final Uuid pipelineUuid,
      final Uuid stepUuid,
      final Uuid testCaseUuid,
      final TestCaseReasonModel testCaseReason) {
    return rxUtil.safeObserve(
        stargateClient
            .ex()
            .bitbucketPipelines()
            .testManagement()
            .postTestCaseReason(
                accountUuid.toString(),
                repositoryUuid.toString(),
                pipelineUuid.toString(),
                stepUuid.toString(),
                testCaseUuid.toString(),
                testCaseReason));
  }

  // Gets the test metadata content URI at repository level; no pipeline or step id is involved.
  @Override
  public Single<ContentUri> getTestMetadataContentUri(
      final Uuid accountUuid, final Uuid repositoryUuid) {
    return rxUtil.safeObserve(
        stargateClient
            .ex()
            .bitbucketPipelines()
            .testManagement()
            .getContentUri(accountUuid.toString(), repositoryUuid.toString()));
  }

  // Lists a pipeline's artifacts as one PagedResponse; unlike getCaches, this call takes no page
  // or page length.
  @Override
  public Single<PagedResponse<ArtifactRecordModel>> getArtifacts(
      final Uuid accountUuid, final Uuid repositoryUuid, final Uuid pipelineUuid) {
    return rxUtil.safeObserve(
        stargateClient
            .ex()
            .bitbucketPipelines()
            .artifacts()
            .get(
                accountUuid.toString(), repositoryUuid.toString(), pipelineUuid.toString()));
  }

  // Gets the content URI for one artifact, forwarding the caller's supportsS3 flag unchanged as
  // the last argument.
  @Override
  public Single<ContentUriModel> getArtifactContentUri(
      final Uuid accountUuid,
      final Uuid repositoryUuid,
      final Uuid pipelineUuid,
      final Uuid artifactUuid,
      final boolean supportsS3) {
    return rxUtil.safeObserve(
        stargateClient
            .ex()
            .bitbucketPipelines()
            .artifacts()
            .getContentUri(
                accountUuid.toString(),
                repositoryUuid.toString(),
                pipelineUuid.toString(),
                artifactUuid.toString(),
                supportsS3));
  }

  // Requests one page of S3 upload URLs for an artifact; page and pageLength are passed as given,
  // with no range check here.
  @Override
  public Single<GenerateS3UrlResponse> getArtifactS3UploadUrls(
      final Uuid accountUuid,
      final Uuid repositoryUuid,
      final Uuid pipelineUuid,
      final Uuid artifactUuid,
      final int page,
      final int pageLength) {
    return rxUtil.safeObserve(
        stargateClient
            .ex()
            .bitbucketPipelines()
            .artifacts()
            .getS3UploadUrls(
                accountUuid.toString(),
                repositoryUuid.toString(),
                pipelineUuid.toString(),
                artifactUuid.toString(),
                page,
                pageLength));
  }

  // Starts an artifact upload described by artifactUpload and emits the ArtifactRecordModel the
  // client returns; no artifact Uuid is needed yet.
  @Override
  public Single<ArtifactRecordModel> initiateArtifact(
      final Uuid accountUuid,
      final Uuid repositoryUuid,
      final Uuid pipelineUuid,
      final ArtifactUploadModel artifactUpload) {
    return rxUtil.safeObserve(
        stargateClient
            .ex()
            .bitbucketPipelines()
            .artifacts()
            .initiate(
                accountUuid.toString(),
                repositoryUuid.toString(),
                pipelineUuid.toString(),
                artifactUpload));
  }

  // Completes the artifact named by its Uuid and emits the record the client returns; no upload
  // model is sent.
  @Override
  public Single<ArtifactRecordModel> completeArtifact(
      final Uuid accountUuid,
      final Uuid repositoryUuid,
      final Uuid pipelineUuid,
      final Uuid artifactUuid) {
    return rxUtil.safeObserve(
        stargateClient
            .ex()
            .bitbucketPipelines()
            .artifacts()
            .complete(
                accountUuid.toString(),
                repositoryUuid.toString(),
                pipelineUuid.toString(),
                artifactUuid.toString()));
  }

  // Finds caches by the given set of uuids plus page and pageLength; caches are addressed by
  // account and repository only, with no pipeline id.
  @Override
  public Single<PagedResponse<CacheRecordModel>> getCaches(
      final Uuid accountUuid,
      final Uuid repositoryUuid,
      final Set<String> uuids,
      final int page,
      final int pageLength) {
    return rxUtil.safeObserve(
        stargateClient
            .ex()
            .bitbucketPipelines()
            .caches()
            .find(accountUuid.toString(), repositoryUuid.toString(), uuids, page, pageLength));
  }

  // Cache counterpart of getArtifactContentUri, addressed by account, repository and cache Uuid,
  // with supportsS3 passed last.
  @Override
  public Single<ContentUriModel> getCacheContentUri(
      final Uuid accountUuid,
      final Uuid repositoryUuid,
      final Uuid cacheUuid,
      final boolean supportsS3) {
    return rxUtil.safeObserve(
        stargateClient
            .ex()
            .bitbucketPipelines()
            .caches()
            .getContentUri(
                accountUuid.toString(), repositoryUuid.toString(), cacheUuid.toString(), supportsS3));
  }

  // Pages S3 upload URLs for a cache; arguments go through in account, repository, cache, page,
  // pageLength order.
  @Override
  public Single<GenerateS3UrlResponse> getCacheS3UploadUrls(
      final Uuid accountUuid,
      final Uuid repositoryUuid,
      final Uuid cacheUuid,
      final int page,
      final int pageLength) {
    return rxUtil.safeObserve(
        stargateClient
            .ex()
            .bitbucketPipelines()
            .caches()
            .getS3UploadUrls(
                accountUuid.toString(), repositoryUuid.toString(), cacheUuid.toString(), page, pageLength));
  }

  // Starts a cache upload from cacheUpload at repository level and emits the created record.
  @Override
  public Single<CacheRecordModel> initiateCache(
      final Uuid accountUuid, final Uuid repositoryUuid, final CacheUploadModel cacheUpload) {
    return rxUtil.safeObserve(
        stargateClient
            .ex()
            .bitbucketPipelines()
            .caches()
            .initiate(accountUuid.toString(), repositoryUuid.toString(), cacheUpload));
  }

  // Completes a cache by its Uuid; mirrors completeArtifact without the pipeline id.
  @Override
  public Single<CacheRecordModel> completeCache(
      final Uuid accountUuid, final Uuid repositoryUuid, final Uuid cacheUuid) {
    return rxUtil.safeObserve(
        stargateClient
            .ex()
            .bitbucketPipelines()
            .caches()
            .complete(accountUuid.toString(), repositoryUuid.toString(), cacheUuid.toString()));
  }

  // The return type is written fully qualified because the imported PagedResponse is a different
  // type. No client call is made, and the Single fails with UnsupportedOperationException on
  // subscription.
  @Override
  public Single<com.atlassian.pipelines.common.model.rest.pagination.PagedResponse<RestStepSession>>
      getStepSessions(
          final Uuid accountUuid,
          final Uuid repositoryUuid,
          final Uuid pipelineUuid,
          final Uuid stepUuid,
          final int page,
          final int pageLength) {
    return Single.error(
        new UnsupportedOperationException("Get step sessions not supported for stargate"));
  }

  // Yields a failed Single with UnsupportedOperationException; none of the ids are read.
  @Override
  public Single<RestStepSessionAuthCheckResponse> authCheckStepSession(
      final Uuid accountUuid,
      final Uuid repositoryUuid,
      final Uuid pipelineUuid,
      final Uuid stepUuid,
      final Uuid sessionUuid) {
    return Single.error(
        new UnsupportedOperationException("Auth check step session not supported for stargate"));
  }

  // No route is created; the Single fails with UnsupportedOperationException when subscribed.
  @Override
  public Single<RestStepSessionClusterResources> createStepSessionRoute(
      final Uuid accountUuid,
      final Uuid repositoryUuid,
      final Uuid pipelineUuid,
      final Uuid stepUuid,
      final Uuid sessionUuid) {
    return Single.error(
        new UnsupportedOperationException("Create step session route not supported for stargate"));
  }

  // Returns a failed Completable; the progress request is never sent anywhere.
  @Override
  public Completable updateStepSessionProgress(
      final Uuid accountUuid,
      final Uuid repositoryUuid,
      final Uuid pipelineUuid,
      final Uuid stepUuid,
      final Uuid sessionUuid,
      final RestProgressUpdateRequest request) {
    return Completable.error(
        new UnsupportedOperationException("Update step session progress not supported for stargate"));
  }

  // The metrics use the vavr Map from the imports, and the argument is ignored because the
  // Completable fails at once on subscription.
  @Override
  public Completable postStepMetrics(
      final Uuid accountUuid,
      final Uuid repositoryUuid,
      final Uuid pipelineUuid,
      final Uuid stepUuid,
      final StepMetricModel<Map<String, Number>> stepMetrics) {
    return Completable.error(
        new UnsupportedOperationException("Post step metrics not supported"));
  }

  // Returns a failed Completable, so the event is not sent.
  @Override
  public Completable postAnalyticEvent(
      final Uuid accountUuid, final AnalyticsEventModel analyticsEvent) {
    return Completable.error(
        new UnsupportedOperationException("Send analytic event not supported"));
  }

  // Saves variables for a step on behalf of actor, a plain String placed between the step id and
  // the list, and emits the variable list the client returns.
  @Override
  public Single<List<VariableModel>> saveStepVariables(
      final Uuid accountUuid,
      final Uuid repositoryUuid,
      final Uuid pipelineUuid,
      final Uuid stepUuid,
      final String actor,
      final List<VariableModel> variables) {
    return rxUtil.safeObserve(
        stargateClient
            .ex()
            .bitbucketPipelines()
            .steps()
            .saveStepVariables(
                accountUuid.toString(),
                repositoryUuid.toString(),
                pipelineUuid.toString(),
                stepUuid.toString(),
                actor,
                variables));
  }
}
