/*
 * Stand-in for the outside gateway client library: the calls of the runner's API through the
 * gateway (ex().bitbucketPipelines().<group>()), as Retrofit interfaces against a base URL. HTTP
 * 400/401/403/404/409 answers fail the calls with the Pipelines*Exception types.
 */
package com.atlassian.pipelines.stargate.client.api;

import com.atlassian.bitbucketci.client.retrofit.PipelinesHttpExceptionCallAdapterFactory;
import com.atlassian.pipelines.account.model.RestAccountOAuthToken;
import com.atlassian.pipelines.agent.model.runners.RestRunner;
import com.atlassian.pipelines.agent.model.runners.RestState;
import com.atlassian.pipelines.rest.model.internal.ArtifactRecordModel;
import com.atlassian.pipelines.rest.model.internal.ArtifactUploadModel;
import com.atlassian.pipelines.rest.model.internal.CacheRecordModel;
import com.atlassian.pipelines.rest.model.internal.CacheUploadModel;
import com.atlassian.pipelines.rest.model.internal.ContentUriModel;
import com.atlassian.pipelines.rest.model.internal.GenerateS3UrlResponse;
import com.atlassian.pipelines.rest.model.internal.PagedResponse;
import com.atlassian.pipelines.rest.model.internal.log.LogLineBatchModel;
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
import com.fasterxml.jackson.databind.ObjectMapper;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public final class StargateClient {

    private static final String ACCOUNT_PATH = "/gateway/ex/pipelines/accounts/{accountUuid}";
    private static final String REPOSITORY_PATH = ACCOUNT_PATH + "/repositories/{repositoryUuid}";
    private static final String PIPELINE_PATH = REPOSITORY_PATH + "/pipelines/{pipelineUuid}";
    private static final String STEP_PATH = PIPELINE_PATH + "/steps/{stepUuid}";
    private static final String RUN_STEP_PATH = PIPELINE_PATH + "/runs/{runId}/steps/{stepUuid}";

    private final Ex ex;

    public StargateClient(final String baseUrl, final ObjectMapper objectMapper, final OkHttpClient okHttpClient) {
        final Retrofit retrofit =
                PipelinesHttpExceptionCallAdapterFactory.retrofit(baseUrl, objectMapper, okHttpClient, null);
        this.ex = new Ex(new BitbucketPipelines(
                retrofit.create(WorkspaceRunners.class),
                retrofit.create(RepositoryRunners.class),
                retrofit.create(Pipelines.class),
                retrofit.create(Steps.class),
                retrofit.create(Repositories.class),
                retrofit.create(Ssh.class),
                retrofit.create(Logs.class),
                retrofit.create(TestManagement.class),
                retrofit.create(Artifacts.class),
                retrofit.create(Caches.class)));
    }

    public Ex ex() {
        return ex;
    }

    public record Ex(BitbucketPipelines bitbucketPipelines) {}

    public record BitbucketPipelines(
            WorkspaceRunners workspaceRunners,
            RepositoryRunners repositoryRunners,
            Pipelines pipelines,
            Steps steps,
            Repositories repositories,
            Ssh ssh,
            Logs logs,
            TestManagement testManagement,
            Artifacts artifacts,
            Caches caches) {}

    public interface WorkspaceRunners {

        @GET(ACCOUNT_PATH + "/runners/{runnerUuid}")
        Single<RestRunner> get(@Path("accountUuid") String accountUuid, @Path("runnerUuid") String runnerUuid);

        @PUT(ACCOUNT_PATH + "/runners/{runnerUuid}/state")
        Single<RestRunner> putState(
                @Path("accountUuid") String accountUuid,
                @Path("runnerUuid") String runnerUuid,
                @Body RestState state);
    }

    public interface RepositoryRunners {

        @GET(REPOSITORY_PATH + "/runners/{runnerUuid}")
        Single<RestRunner> get(
                @Path("accountUuid") String accountUuid,
                @Path("repositoryUuid") String repositoryUuid,
                @Path("runnerUuid") String runnerUuid);

        @PUT(REPOSITORY_PATH + "/runners/{runnerUuid}/state")
        Single<RestRunner> putState(
                @Path("accountUuid") String accountUuid,
                @Path("repositoryUuid") String repositoryUuid,
                @Path("runnerUuid") String runnerUuid,
                @Body RestState state);
    }

    public interface Pipelines {

        @GET(PIPELINE_PATH)
        Single<PipelineModel> get(
                @Path("accountUuid") String accountUuid,
                @Path("repositoryUuid") String repositoryUuid,
                @Path("pipelineUuid") String pipelineUuid);
    }

    public interface Steps {

        @GET(STEP_PATH)
        Single<InternalStepModel> get(
                @Path("accountUuid") String accountUuid,
                @Path("repositoryUuid") String repositoryUuid,
                @Path("pipelineUuid") String pipelineUuid,
                @Path("stepUuid") String stepUuid);

        @POST(STEP_PATH + "/progressUpdate")
        Completable postStepProgressUpdate(
                @Path("accountUuid") String accountUuid,
                @Path("repositoryUuid") String repositoryUuid,
                @Path("pipelineUuid") String pipelineUuid,
                @Path("stepUuid") String stepUuid,
                @Body StepProgressUpdateModel progressUpdate);

        @POST(STEP_PATH + "/complete")
        Completable postStepComplete(
                @Path("accountUuid") String accountUuid,
                @Path("repositoryUuid") String repositoryUuid,
                @Path("pipelineUuid") String pipelineUuid,
                @Path("stepUuid") String stepUuid,
                @Body StepCompleteModel stepComplete);

        @GET(STEP_PATH + "/variables/effective")
        Single<List<VariableModel>> getEffectiveVariables(
                @Path("accountUuid") String accountUuid,
                @Path("repositoryUuid") String repositoryUuid,
                @Path("pipelineUuid") String pipelineUuid,
                @Path("stepUuid") String stepUuid);

        @POST(STEP_PATH + "/variables")
        Single<List<VariableModel>> saveStepVariables(
                @Path("accountUuid") String accountUuid,
                @Path("repositoryUuid") String repositoryUuid,
                @Path("pipelineUuid") String pipelineUuid,
                @Path("stepUuid") String stepUuid,
                @Query("actorUuid") String actor,
                @Body List<VariableModel> variables);
    }

    public interface Repositories {

        /**
         * Scopes go as one comma-joined value, so that no scopes (null: no value) stays apart from
         * an empty set (an empty value); the path parameters go first, as Retrofit wants.
         */
        default Single<RestAccountOAuthToken> postOauth(
                final String accountUuid,
                final String repositoryUuid,
                final String pipelineUuid,
                @Nullable final String originalRunUuid,
                final String stepUuid,
                final int expiryMinutes,
                final boolean isShadowed,
                @Nullable final Set<String> scopes) {
            return postOauth(accountUuid, repositoryUuid, pipelineUuid, stepUuid, originalRunUuid, expiryMinutes,
                    isShadowed, scopes == null ? null : String.join(",", scopes));
        }

        @POST(STEP_PATH + "/oauth")
        Single<RestAccountOAuthToken> postOauth(
                @Path("accountUuid") String accountUuid,
                @Path("repositoryUuid") String repositoryUuid,
                @Path("pipelineUuid") String pipelineUuid,
                @Path("stepUuid") String stepUuid,
                @Query("originalRunUuid") @Nullable String originalRunUuid,
                @Query("expiryMinutes") int expiryMinutes,
                @Query("isShadowed") boolean isShadowed,
                @Query("scopes") @Nullable String scopes);
    }

    public interface Ssh {

        @GET(REPOSITORY_PATH + "/ssh/keyPair")
        Single<SshKeyPairModel> getKeyPair(
                @Path("accountUuid") String accountUuid, @Path("repositoryUuid") String repositoryUuid);

        @GET(REPOSITORY_PATH + "/ssh/knownHosts")
        Single<String> getKnownHostsFile(
                @Path("accountUuid") String accountUuid, @Path("repositoryUuid") String repositoryUuid);
    }

    public interface Logs {

        @POST(STEP_PATH + "/logs")
        Completable post(
                @Path("accountUuid") String accountUuid,
                @Path("repositoryUuid") String repositoryUuid,
                @Path("pipelineUuid") String pipelineUuid,
                @Path("stepUuid") String stepUuid,
                @Body LogLineBatchModel logLines);

        @POST(STEP_PATH + "/logs/{logUuid}")
        Completable post(
                @Path("accountUuid") String accountUuid,
                @Path("repositoryUuid") String repositoryUuid,
                @Path("pipelineUuid") String pipelineUuid,
                @Path("stepUuid") String stepUuid,
                @Path("logUuid") String logUuid,
                @Body LogLineBatchModel logLines);
    }

    public interface TestManagement {

        @POST(RUN_STEP_PATH + "/testReports")
        Single<TestReportResultModel> postPipelineRunTestReport(
                @Path("accountUuid") String accountUuid,
                @Path("repositoryUuid") String repositoryUuid,
                @Path("pipelineUuid") String pipelineUuid,
                @Path("runId") String runUuid,
                @Path("stepUuid") String stepUuid,
                @Body TestReportResultModel testReport);

        @POST(STEP_PATH + "/testReports")
        Completable postTestReport(
                @Path("accountUuid") String accountUuid,
                @Path("repositoryUuid") String repositoryUuid,
                @Path("pipelineUuid") String pipelineUuid,
                @Path("stepUuid") String stepUuid,
                @Body TestReportResultModel testReport);

        @POST(STEP_PATH + "/testCases")
        Single<TestCaseModel> postTestCase(
                @Path("accountUuid") String accountUuid,
                @Path("repositoryUuid") String repositoryUuid,
                @Path("pipelineUuid") String pipelineUuid,
                @Path("stepUuid") String stepUuid,
                @Body TestCaseModel testCase);

        @POST(RUN_STEP_PATH + "/testCases/batch")
        Completable postBatchUploadPipelineRunTestCases(
                @Path("accountUuid") String accountUuid,
                @Path("repositoryUuid") String repositoryUuid,
                @Path("pipelineUuid") String pipelineUuid,
                @Path("runId") String runId,
                @Path("stepUuid") String stepUuid,
                @Body List<TestCaseModelInternal> testCases);

        @POST(STEP_PATH + "/testCases/{testCaseUuid}/reason")
        Completable postTestCaseReason(
                @Path("accountUuid") String accountUuid,
                @Path("repositoryUuid") String repositoryUuid,
                @Path("pipelineUuid") String pipelineUuid,
                @Path("stepUuid") String stepUuid,
                @Path("testCaseUuid") String testCaseUuid,
                @Body TestCaseReasonModel testCaseReason);

        @GET(REPOSITORY_PATH + "/testMetadataInfo/contentUri")
        Single<ContentUri> getContentUri(
                @Path("accountUuid") String accountUuid, @Path("repositoryUuid") String repositoryUuid);
    }

    public interface Artifacts {

        @GET(PIPELINE_PATH + "/artifacts")
        Single<PagedResponse<ArtifactRecordModel>> get(
                @Path("accountUuid") String accountUuid,
                @Path("repositoryUuid") String repositoryUuid,
                @Path("pipelineUuid") String pipelineUuid);

        @GET(PIPELINE_PATH + "/artifacts/{artifactUuid}/contentUri")
        Single<ContentUriModel> getContentUri(
                @Path("accountUuid") String accountUuid,
                @Path("repositoryUuid") String repositoryUuid,
                @Path("pipelineUuid") String pipelineUuid,
                @Path("artifactUuid") String artifactUuid,
                @Query("supportsS3") boolean supportsS3);

        @GET(PIPELINE_PATH + "/artifacts/{artifactUuid}/s3UploadUrls")
        Single<GenerateS3UrlResponse> getS3UploadUrls(
                @Path("accountUuid") String accountUuid,
                @Path("repositoryUuid") String repositoryUuid,
                @Path("pipelineUuid") String pipelineUuid,
                @Path("artifactUuid") String artifactUuid,
                @Query("page") int page,
                @Query("pagelen") int pageLength);

        @POST(PIPELINE_PATH + "/artifacts")
        Single<ArtifactRecordModel> initiate(
                @Path("accountUuid") String accountUuid,
                @Path("repositoryUuid") String repositoryUuid,
                @Path("pipelineUuid") String pipelineUuid,
                @Body ArtifactUploadModel artifactUpload);

        @POST(PIPELINE_PATH + "/artifacts/{artifactUuid}/complete")
        Single<ArtifactRecordModel> complete(
                @Path("accountUuid") String accountUuid,
                @Path("repositoryUuid") String repositoryUuid,
                @Path("pipelineUuid") String pipelineUuid,
                @Path("artifactUuid") String artifactUuid);
    }

    public interface Caches {

        @GET(REPOSITORY_PATH + "/caches")
        Single<PagedResponse<CacheRecordModel>> find(
                @Path("accountUuid") String accountUuid,
                @Path("repositoryUuid") String repositoryUuid,
                @Query("uuid") Set<String> uuids,
                @Query("page") int page,
                @Query("pagelen") int pageLength);

        @GET(REPOSITORY_PATH + "/caches/{cacheUuid}/contentUri")
        Single<ContentUriModel> getContentUri(
                @Path("accountUuid") String accountUuid,
                @Path("repositoryUuid") String repositoryUuid,
                @Path("cacheUuid") String cacheUuid,
                @Query("supportsS3") boolean supportsS3);

        @GET(REPOSITORY_PATH + "/caches/{cacheUuid}/s3UploadUrls")
        Single<GenerateS3UrlResponse> getS3UploadUrls(
                @Path("accountUuid") String accountUuid,
                @Path("repositoryUuid") String repositoryUuid,
                @Path("cacheUuid") String cacheUuid,
                @Query("page") int page,
                @Query("pagelen") int pageLength);

        @POST(REPOSITORY_PATH + "/caches")
        Single<CacheRecordModel> initiate(
                @Path("accountUuid") String accountUuid,
                @Path("repositoryUuid") String repositoryUuid,
                @Body CacheUploadModel cacheUpload);

        @POST(REPOSITORY_PATH + "/caches/{cacheUuid}/complete")
        Single<CacheRecordModel> complete(
                @Path("accountUuid") String accountUuid,
                @Path("repositoryUuid") String repositoryUuid,
                @Path("cacheUuid") String cacheUuid);
    }
}
