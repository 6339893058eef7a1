/*
 * Adapts the runner's ApiService contract to a RestServiceClient: each method turns its Uuid
 * arguments into strings, calls one client sub-API and passes the reply through
 * RxUtil.safeObserve. The runner identity is not fetched remotely. The constructor builds one
 * RestRunner from Spring Environment properties and the current version, and the two
 * repository-runner methods hand that same object back. The workspace-runner, effective-variable,
 * OAuth, key-pair, known-hosts and cache-listing operations return an error Single and never touch
 * the client. All fields are final and set once in the constructor, so once the bean exists its
 * methods need no particular call order.
 */
package com.atlassian.pipelines.runner.core.service;

import com.atlassian.bitbucketci.common.base.uuid.Uuid;
import com.atlassian.pipelines.account.model.RestAccountOAuthToken;
import com.atlassian.pipelines.agent.model.runners.ImmutableRestInflatorModel;
import com.atlassian.pipelines.agent.model.runners.ImmutableRestRunner;
import com.atlassian.pipelines.agent.model.runners.ImmutableRestState;
import com.atlassian.pipelines.agent.model.runners.ImmutableRestStepInflatorModel;
import com.atlassian.pipelines.agent.model.runners.RestInflatorModel;
import com.atlassian.pipelines.agent.model.runners.RestRunner;
import com.atlassian.pipelines.agent.model.runners.RestState;
import com.atlassian.pipelines.agent.model.session.RestProgressUpdateRequest;
import com.atlassian.pipelines.agent.model.session.RestStepSession;
import com.atlassian.pipelines.agent.model.session.RestStepSessionAuthCheckResponse;
import com.atlassian.pipelines.agent.model.session.RestStepSessionClusterResources;
import com.atlassian.pipelines.rest.client.api.RestServiceClient;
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
import com.atlassian.pipelines.runner.api.model.runner.ImmutableRunnerVersion;
import com.atlassian.pipelines.runner.api.model.runner.RunnerVersion;
import com.atlassian.pipelines.runner.api.model.step.StepId;
import com.atlassian.pipelines.runner.api.service.ApiService;
import com.atlassian.pipelines.runner.api.service.VersionService;
import com.atlassian.pipelines.runner.api.util.rx.RxUtil;
import com.atlassian.pipelines.runner.core.configuration.SystemProperty;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.vavr.collection.Map;
import io.vavr.control.Option;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Profile;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

/**
 * Spring creates this bean only when the linux-kubernetes or windows-kubernetes profile is active.
 */
@Component
@Profile({"linux-kubernetes", "windows-kubernetes"})
public final class RestServiceApiServiceImpl implements ApiService {
    // Runner snapshot built once from configuration and returned as-is by getRepositoryRunner and
    // putRepositoryRunnerState, so its status stays ONLINE for the bean's lifetime.
    private final RestRunner runner;
    private final RxUtil rxUtil;
    // Every remote call in this class goes through one of this client's sub-APIs: pipelines,
    // steps, logs, testReports, artifacts, caches, testMetadataInfo, stepSessions, stepMetrics or
    // analytics.
    private final RestServiceClient restServiceClient;

    // Reads six properties: runner uuid, runner name, and the account, repository, pipeline and
    // step uuids. If any one is absent, getString or getUuid throws IllegalStateException out of
    // the constructor, so Spring fails to create the bean rather than leaving it with a partial
    // identity.
    @Autowired
    public RestServiceApiServiceImpl(
            final Environment environment,
            final VersionService versionService,
            final RxUtil rxUtil,
            final RestServiceClient restServiceClient) {
        // The version is read once. The runner's version is a copy of it whose latest field is set
        // to the current value, so the reported latest always equals the running version, and
        // later version changes are not seen.
        final RunnerVersion current = versionService.getCurrentVersion();
        // Each inflator model pairs a type tag with the uuid read from its property: WORKSPACE
        // takes ACCOUNT_UUID, REPOSITORY takes REPOSITORY_UUID and PIPELINE takes PIPELINE_UUID.
        // The step model carries only a uuid, with no type. For example, a missing STEP_UUID
        // property aborts the build with a message naming that key.
        this.runner = ImmutableRestRunner.builder()
                .withUuid(getUuid(environment, SystemProperty.RUNNER_UUID.getKey()))
                .withName(getString(environment, SystemProperty.RUNNER_NAME.getKey()))
                .withState(ImmutableRestState.builder()
                        .withStatus(RestState.Status.ONLINE)
                        .withVersion(ImmutableRunnerVersion.builder()
                                .from(current)
                                .withLatest(current.getCurrent().get())
                                .build()
                                .asRest())
                        .withWorkspace(ImmutableRestInflatorModel.builder()
                                .withType(RestInflatorModel.RestType.WORKSPACE)
                                .withUuid(getUuid(environment, SystemProperty.ACCOUNT_UUID.getKey()))
                                .build())
                        .withRepository(ImmutableRestInflatorModel.builder()
                                .withType(RestInflatorModel.RestType.REPOSITORY)
                                .withUuid(getUuid(environment, SystemProperty.REPOSITORY_UUID.getKey()))
                                .build())
                        .withPipeline(ImmutableRestInflatorModel.builder()
                                .withType(RestInflatorModel.RestType.PIPELINE)
                                .withUuid(getUuid(environment, SystemProperty.PIPELINE_UUID.getKey()))
                                .build())
                        .withStep(ImmutableRestStepInflatorModel
                                .builder()
                                .withUuid(getUuid(environment, SystemProperty.STEP_UUID.getKey()))
                                .build())
                        .build())
                .build();
        this.rxUtil = rxUtil;
        this.restServiceClient = restServiceClient;
    }

    // Option.of maps a null from getProperty to an empty Option, so an absent key raises
    // IllegalStateException with the message "Property: '<key>' is not configured." Any present
    // value is returned exactly as configured.
    private static String getString(final Environment environment, final String key) {
        return Option.of(environment.getProperty(key))
                .getOrElseThrow(() -> new IllegalStateException(
                        String.format(
                                "Property: '%s' is not configured.",
                                key)));
    }

    // Uses the same absent-key rule as getString. Uuid.from runs only when the value is present,
    // and any exception it throws propagates unchanged instead of becoming the "not configured"
    // error.
    private static Uuid getUuid(final Environment environment, final String key) {
        return Option.of(environment.getProperty(key))
                .map(Uuid::from)
                .getOrElseThrow(() -> new IllegalStateException(
                        String.format(
                                "Property: '%s' is not configured.",
                                key)));
    }

    // Returns an error Single rather than throwing, so the UnsupportedOperationException reaches
    // the caller only on subscription, and both ids are ignored.
    @Override
    public Single<RestRunner> getWorkspaceRunner(final Uuid accountUuid, final Uuid runnerUuid) {
        return Single.error(
                new UnsupportedOperationException("Get workspace runner not implemented for rest-service."));
    }

    // All three ids are ignored and the configured runner is returned, so a caller that passes a
    // different repository still receives this runner.
    @Override
    public Single<RestRunner> getRepositoryRunner(
            final Uuid accountUuid, final Uuid repositoryUuid, final Uuid runnerUuid) {
        return Single.just(runner);
    }

    @Override
    public Single<RestRunner> putWorkspaceRunnerState(
            final Uuid accountUuid, final Uuid runnerUuid, final RestState state) {
        return Single.error(new UnsupportedOperationException(
                "Put workspace runner state not implemented for rest-service."));
    }

    // The given state is neither sent anywhere nor merged into the runner. The reply is the
    // unchanged configured runner, still ONLINE.
    @Override
    public Single<RestRunner> putRepositoryRunnerState(
            final Uuid accountUuid, final Uuid repositoryUuid, final Uuid runnerUuid, final RestState state) {
        return Single.just(runner);
    }

    // Each Uuid is converted with toString before the client call. A null argument therefore
    // throws NullPointerException at call time, before any Single exists, rather than arriving as
    // an error signal. The same holds for every method below that converts uuids.
    @Override
    public Single<PipelineModel> getPipeline(
            final Uuid accountUuid, final Uuid repositoryUuid, final Uuid pipelineUuid) {
        return rxUtil.safeObserve(restServiceClient.pipelines()
                .get(accountUuid.toString(), repositoryUuid.toString(), pipelineUuid.toString()));
    }

    // Looks a step up by the full account/repository/pipeline/step path. The step model is
    // whatever the client returns after passing through safeObserve.
    @Override
    public Single<InternalStepModel> getStep(
            final Uuid accountUuid, final Uuid repositoryUuid, final Uuid pipelineUuid, final Uuid stepUuid) {
        return rxUtil.safeObserve(restServiceClient.steps()
                .getStep(accountUuid.toString(), repositoryUuid.toString(), pipelineUuid.toString(),
                        stepUuid.toString()));
    }

    // The progress model is handed to the client unchanged. Callers see only completion or an
    // error, never a response body.
    @Override
    public Completable postStepProgressUpdate(
            final Uuid accountUuid, final Uuid repositoryUuid, final Uuid pipelineUuid, final Uuid stepUuid,
            final StepProgressUpdateModel stepProgressUpdate) {
        return rxUtil.safeObserve(restServiceClient.steps()
                .updateStepProgress(accountUuid.toString(), repositoryUuid.toString(), pipelineUuid.toString(),
                        stepUuid.toString(), stepProgressUpdate));
    }

    // Uses the same four-id path as the progress update, but the call is completeStep with a
    // StepCompleteModel body.
    @Override
    public Completable postStepComplete(
            final Uuid accountUuid, final Uuid repositoryUuid, final Uuid pipelineUuid, final Uuid stepUuid,
            final StepCompleteModel stepComplete) {
        return rxUtil.safeObserve(restServiceClient.steps()
                .completeStep(accountUuid.toString(), repositoryUuid.toString(), pipelineUuid.toString(),
                        stepUuid.toString(), stepComplete));
    }

    // Sends only the four ids. No model is passed, so the client call carries no request data
    // beyond the path.
    @Override
    public Completable updateStepRole(
            final Uuid accountUuid, final Uuid repositoryUuid, final Uuid pipelineUuid, final Uuid stepUuid) {
        return rxUtil.safeObserve(restServiceClient.steps()
                .updateStepRole(accountUuid.toString(), repositoryUuid.toString(), pipelineUuid.toString(),
                        stepUuid.toString()));
    }

    // Every argument is ignored. Subscribers receive an UnsupportedOperationException error.
    @Override
    public Single<List<VariableModel>> getEffectiveVariables(
            final Uuid accountUuid, final Uuid repositoryUuid, final Uuid pipelineUuid, final Uuid stepUuid) {
        return Single.error(new UnsupportedOperationException(
                "Get Effective Variables not implemented for rest-service."));
    }

    // None of the five parameters is used, including expiryMinutes and the scopes. The error
    // appears only when the Single is subscribed.
    @Override
    public Single<RestAccountOAuthToken> getOauthToken(
            final StepId stepId, final int expiryMinutes, final boolean isShadowed, final Optional<Set<String>> scopes,
            final Optional<String> originalRunUuid) {
        return Single.error(new UnsupportedOperationException("Get OAuth Token not implemented for rest-service."));
    }

    // Both ids are ignored and subscribers get an error Single.
    @Override
    public Single<SshKeyPairModel> getKeyPair(final Uuid accountUuid, final Uuid repositoryUuid) {
        return Single.error(new UnsupportedOperationException("Get Key Pair not implemented for rest-service."));
    }

    // Both ids are ignored and subscribers get an error Single.
    @Override
    public Single<String> getKnownHostsFile(final Uuid accountUuid, final Uuid repositoryUuid) {
        return Single.error(new UnsupportedOperationException("Get Known Hosts File not implemented for rest-service."));
    }

    // This overload writes to the step's main log through appendMainLog. The overload below, which
    // takes a logUuid, writes to that specific log through appendLog. Both pass the same leading
    // true flag.
    @Override
    public Completable postLogs(
            final Uuid accountUuid, final Uuid repositoryUuid, final Uuid pipelineUuid, final Uuid stepUuid,
            final LogLineBatchModel logLineBatch) {
        return rxUtil.safeObserve(restServiceClient.logs()
                .appendMainLog(true, accountUuid.toString(), repositoryUuid.toString(), pipelineUuid.toString(),
                        stepUuid.toString(), logLineBatch));
    }

    // The logUuid is converted with toString like the other ids and placed after the step uuid in
    // the client call.
    @Override
    public Completable postLogs(
            final Uuid accountUuid, final Uuid repositoryUuid, final Uuid pipelineUuid, final Uuid stepUuid,
            final Uuid logUuid, final LogLineBatchModel logLineBatch) {
        return rxUtil.safeObserve(restServiceClient.logs()
                .appendLog(true, accountUuid.toString(), repositoryUuid.toString(), pipelineUuid.toString(),
                        stepUuid.toString(), logUuid.toString(), logLineBatch));
    }

    // This overload takes a runId, which is passed as the given string without conversion, and
    // returns the report model the client replies with.
    @Override
    public Single<TestReportResultModel> postTestReport(
            final Uuid accountUuid, final Uuid repositoryUuid, final Uuid pipelineUuid, final String runId,
            final Uuid stepUuid,
            final TestReportResultModel testReportResult) {
        return rxUtil.safeObserve(restServiceClient.testReports()
                .postPipelineRunTestReport(accountUuid.toString(), repositoryUuid.toString(),
                        pipelineUuid.toString(), runId,
                        stepUuid.toString(), testReportResult));
    }

    // ignoreElement drops the returned report before safeObserve, so, unlike the runId overload,
    // callers learn only whether the post succeeded.
    @Override
    public Completable postTestReport(
            final Uuid accountUuid, final Uuid repositoryUuid, final Uuid pipelineUuid, final Uuid stepUuid,
            final TestReportResultModel testReportResult) {
        return rxUtil.safeObserve(restServiceClient.testReports()
                .postTestReport(accountUuid.toString(), repositoryUuid.toString(), pipelineUuid.toString(),
                        stepUuid.toString(), testReportResult)
                .ignoreElement());
    }

    // Posts a single test case and returns the model the client replies with.
    @Override
    public Single<TestCaseModel> postTestCase(
            final Uuid accountUuid, final Uuid repositoryUuid, final Uuid pipelineUuid, final Uuid stepUuid,
            final TestCaseModel testCase) {
        return rxUtil.safeObserve(restServiceClient.testReports()
                .postTestCase(accountUuid.toString(), repositoryUuid.toString(), pipelineUuid.toString(),
                        stepUuid.toString(), testCase));
    }

    // The whole list goes to the client in one batch request, with no size or emptiness check
    // here, so an empty list is still forwarded.
    @Override
    public Completable postTestCases(
            final Uuid accountUuid, final Uuid repositoryUuid, final Uuid pipelineUuid, final String runId,
            final Uuid stepUuid, final List<TestCaseModelInternal> testCases) {
        return rxUtil.safeObserve(restServiceClient.testReports()
                .postBatchUploadPipelineRunTestCases(accountUuid.toString(), repositoryUuid.toString(),
                        pipelineUuid.toString(), runId, stepUuid.toString(), testCases));
    }

    // Attaches the reason to the test case named by testCaseUuid. That uuid is appended after the
    // step uuid in the path.
    @Override
    public Completable postTestCaseReason(
            final Uuid accountUuid, final Uuid repositoryUuid, final Uuid pipelineUuid, final Uuid stepUuid,
            final Uuid testCaseUuid, final TestCaseReasonModel testCaseReason) {
        return rxUtil.safeObserve(restServiceClient.testReports()
                .postTestCaseReason(accountUuid.toString(), repositoryUuid.toString(), pipelineUuid.toString(),
                        stepUuid.toString(), testCaseUuid.toString(), testCaseReason));
    }

    // No page parameters are passed, so which records come back is decided entirely by the
    // client's findArtifacts call.
    @Override
    public Single<PagedResponse<ArtifactRecordModel>> getArtifacts(
            final Uuid accountUuid, final Uuid repositoryUuid, final Uuid pipelineUuid) {
        return rxUtil.safeObserve(restServiceClient.artifacts()
                .findArtifacts(accountUuid.toString(), repositoryUuid.toString(), pipelineUuid.toString()));
    }

    // The supportsS3 flag is forwarded unchanged to the client alongside the artifact's four-level
    // path.
    @Override
    public Single<ContentUriModel> getArtifactContentUri(
            final Uuid accountUuid, final Uuid repositoryUuid, final Uuid pipelineUuid, final Uuid artifactUuid,
            final boolean supportsS3) {
        return rxUtil.safeObserve(restServiceClient.artifacts()
                .getArtifactContentUri(accountUuid.toString(), repositoryUuid.toString(), pipelineUuid.toString(),
                        artifactUuid.toString(), supportsS3));
    }

    // Scoped only by account and repository, with no pipeline or step, unlike the artifact and
    // cache lookups.
    @Override
    public Single<ContentUri> getTestMetadataContentUri(
            final Uuid accountUuid, final Uuid repositoryUuid) {
        return rxUtil.safeObserve(restServiceClient.testMetadataInfo()
                .getContentUri(accountUuid.toString(), repositoryUuid.toString()));
    }

    // The page and pageLength values go through as given, with no range check. For example, page 2
    // with pageLength 10 reaches getS3UploadUrls as 2 and 10.
    @Override
    public Single<GenerateS3UrlResponse> getArtifactS3UploadUrls(
            final Uuid accountUuid, final Uuid repositoryUuid, final Uuid pipelineUuid, final Uuid artifactUuid,
            final int page, final int pageLength) {
        return rxUtil.safeObserve(restServiceClient.artifacts()
                .getS3UploadUrls(accountUuid.toString(), repositoryUuid.toString(), pipelineUuid.toString(),
                        artifactUuid.toString(), page, pageLength));
    }

    // Sends the upload model for the pipeline and returns the record created by the client's
    // initiate call.
    @Override
    public Single<ArtifactRecordModel> initiateArtifact(
            final Uuid accountUuid, final Uuid repositoryUuid, final Uuid pipelineUuid,
            final ArtifactUploadModel artifactUpload) {
        return rxUtil.safeObserve(restServiceClient.artifacts()
                .initiate(accountUuid.toString(), repositoryUuid.toString(), pipelineUuid.toString(),
                        artifactUpload));
    }

    // Takes the artifact's uuid from the caller. No upload model is sent, only the four ids.
    @Override
    public Single<ArtifactRecordModel> completeArtifact(
            final Uuid accountUuid, final Uuid repositoryUuid, final Uuid pipelineUuid, final Uuid artifactUuid) {
        return rxUtil.safeObserve(restServiceClient.artifacts()
                .complete(accountUuid.toString(), repositoryUuid.toString(), pipelineUuid.toString(),
                        artifactUuid.toString()));
    }

    // All five parameters are ignored, and subscribers receive an UnsupportedOperationException
    // error.
    @Override
    public Single<PagedResponse<CacheRecordModel>> getCaches(
            final Uuid accountUuid, final Uuid repositoryUuid, final Set<String> uuids,
            final int page,
            final int pageLength) {
        return Single.error(new UnsupportedOperationException());
    }

    // Caches are keyed by account and repository only, with no pipeline or step, and supportsS3 is
    // forwarded unchanged.
    @Override
    public Single<ContentUriModel> getCacheContentUri(
            final Uuid accountUuid, final Uuid repositoryUuid, final Uuid cacheUuid, final boolean supportsS3) {
        return rxUtil.safeObserve(restServiceClient.caches()
                .getCacheContentUri(accountUuid.toString(), repositoryUuid.toString(), cacheUuid.toString(),
                        supportsS3));
    }

    // Like the artifact version, page and pageLength pass through unvalidated, but under the
    // cache's repository-level path.
    @Override
    public Single<GenerateS3UrlResponse> getCacheS3UploadUrls(
            final Uuid accountUuid, final Uuid repositoryUuid, final Uuid cacheUuid, final int page,
            final int pageLength) {
        return rxUtil.safeObserve(restServiceClient.caches()
                .getS3UploadUrls(accountUuid.toString(), repositoryUuid.toString(), cacheUuid.toString(), page,
                        pageLength));
    }

    // Returns the cache record produced by the client's initiate call for the given upload model.
    @Override
    public Single<CacheRecordModel> initiateCache(
            final Uuid accountUuid, final Uuid repositoryUuid, final CacheUploadModel cacheUpload) {
        return rxUtil.safeObserve(restServiceClient.caches()
                .initiate(accountUuid.toString(), repositoryUuid.toString(), cacheUpload));
    }

    // Sends only account, repository and cache ids, and returns the record from the client's
    // complete call.
    @Override
    public Single<CacheRecordModel> completeCache(
            final Uuid accountUuid, final Uuid repositoryUuid, final Uuid cacheUuid) {
        return rxUtil.safeObserve(restServiceClient.caches()
                .complete(accountUuid.toString(), repositoryUuid.toString(), cacheUuid.toString()));
    }

    // The return type names the common pagination PagedResponse in full, because the simple name
    // PagedResponse in this file refers to the imported internal type used by getArtifacts and
    // getCaches.
    @Override
    public Single<com.atlassian.pipelines.common.model.rest.pagination.PagedResponse<RestStepSession>> getStepSessions(
            final Uuid accountUuid,
            final Uuid repositoryUuid,
            final Uuid pipelineUuid,
            final Uuid stepUuid,
            final int page,
            final int pageLength) {
        return rxUtil.safeObserve(restServiceClient.stepSessions()
                .getStepSessions(accountUuid.toString(), repositoryUuid.toString(), pipelineUuid.toString(),
                        stepUuid.toString(), page, pageLength));
    }

    // Checks authorization for one session, identified by five ids, and returns the client's
    // auth-check response as is.
    @Override
    public Single<RestStepSessionAuthCheckResponse> authCheckStepSession(
            final Uuid accountUuid,
            final Uuid repositoryUuid,
            final Uuid pipelineUuid,
            final Uuid stepUuid,
            final Uuid sessionUuid) {
        return rxUtil.safeObserve(restServiceClient.stepSessions()
                .authCheck(accountUuid.toString(), repositoryUuid.toString(), pipelineUuid.toString(),
                        stepUuid.toString(), sessionUuid.toString()));
    }

    // Uses the same five-id path as the auth check and returns the cluster resources from the
    // client's createRoute call.
    @Override
    public Single<RestStepSessionClusterResources> createStepSessionRoute(
            final Uuid accountUuid,
            final Uuid repositoryUuid,
            final Uuid pipelineUuid,
            final Uuid stepUuid,
            final Uuid sessionUuid) {
        return rxUtil.safeObserve(restServiceClient.stepSessions()
                .createRoute(accountUuid.toString(), repositoryUuid.toString(), pipelineUuid.toString(),
                        stepUuid.toString(), sessionUuid.toString()));
    }

    // Forwards the request model under the five-id session path. Callers receive only completion
    // or an error.
    @Override
    public Completable updateStepSessionProgress(
            final Uuid accountUuid,
            final Uuid repositoryUuid,
            final Uuid pipelineUuid,
            final Uuid stepUuid,
            final Uuid sessionUuid,
            final RestProgressUpdateRequest request) {
        return rxUtil.safeObserve(restServiceClient.stepSessions()
                .updateStepSessionProgress(accountUuid.toString(), repositoryUuid.toString(), pipelineUuid.toString(),
                        stepUuid.toString(), sessionUuid.toString(), null, request));
    }

    // Here ignoreElement is applied after safeObserve, dropping the client's reply so callers see
    // only completion or failure. The metrics body is a vavr Map from metric name to Number.
    @Override
    public Completable postStepMetrics(
            final Uuid accountUuid, final Uuid repositoryUuid, final Uuid pipelineUuid, final Uuid stepUuid,
            final StepMetricModel<Map<String, Number>> stepMetrics) {
        return rxUtil.safeObserve(restServiceClient.stepMetrics()
                .post(accountUuid.toString(), repositoryUuid.toString(), pipelineUuid.toString(), stepUuid.toString(),
                        stepMetrics))
                .ignoreElement();
    }

    // The argument order differs from the other calls: the event comes first, then a false flag,
    // then the account uuid as a string.
    @Override
    public Completable postAnalyticEvent(final Uuid accountUuid, final AnalyticsEventModel analyticsEvent) {
        return rxUtil.safeObserve(restServiceClient.analytics()
                .sendAnalyticsEvent(analyticsEvent, false, accountUuid.toString()));
    }

    // actorUuid is already a String and is passed without conversion. The returned list is
    // whatever the client replies with, not the variables that were sent.
    @Override
    public Single<List<VariableModel>> saveStepVariables(
            final Uuid accountUuid,
            final Uuid repositoryUuid,
            final Uuid pipelineUuid,
            final Uuid stepUuid,
            final String actorUuid,
            final List<VariableModel> variables) {
        return rxUtil.safeObserve(restServiceClient.steps()
                .saveStepVariables(accountUuid.toString(), repositoryUuid.toString(), pipelineUuid.toString(),
                        stepUuid.toString(), actorUuid, variables));
    }
}
