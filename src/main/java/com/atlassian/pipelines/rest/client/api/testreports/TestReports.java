/*
 * Uploads test results for a step to the rest service: whole reports, single test cases, a batch
 * of cases, and a reason for one case. Two methods address the step inside a pipeline run through
 * a runs/{runId} segment, while the others address the step directly, so the caller picks the
 * method by whether it has a run id. Methods returning a Single carry back what the server
 * answered with, while the batch and reason uploads return a Completable that only signals the
 * server answered.
 */
package com.atlassian.pipelines.rest.client.api.testreports;

import com.atlassian.bitbucketci.client.api.ClientOperation;
import com.atlassian.bitbucketci.client.retrofit.exception.PipelinesBadRequestException;
import com.atlassian.bitbucketci.client.retrofit.exception.PipelinesConflictException;
import com.atlassian.bitbucketci.client.retrofit.exception.PipelinesForbiddenException;
import com.atlassian.bitbucketci.client.retrofit.exception.PipelinesNotFoundException;
import com.atlassian.bitbucketci.client.retrofit.exception.PipelinesUnauthorizedException;
import com.atlassian.pipelines.rest.client.api.exception.RestServiceHttpExceptionAdapters;
import com.atlassian.pipelines.rest.model.internal.reports.TestCaseModel;
import com.atlassian.pipelines.rest.model.internal.reports.TestCaseReasonModel;
import com.atlassian.pipelines.rest.model.internal.reports.TestReportResultModel;
import com.atlassian.pipelines.rest.model.internal.reports.internal.TestCaseModelInternal;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import javax.annotation.CheckReturnValue;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit interface for test reports and test cases, per step or per pipeline run. Calls are
 * cold: a request is only sent when the returned Single or Completable is subscribed.
 */
public interface TestReports {

    /**
     * Takes the same body and result as postTestReport, but the URL puts runs/{runId} between the
     * pipeline and the step, for example .../pipelines/p1/runs/2/steps/s1/testReports. runId is a
     * plain String inserted into the path, and nothing here checks its format.
     */
    @CheckReturnValue
    @POST(
            "/rest/internal/proxy/accounts/{accountUuid}/repositories/{repositoryUuid}/pipelines/{pipelineUuid}/runs/{runId}/steps/{stepUuid}/testReports")
    @RestServiceHttpExceptionAdapters
    @ClientOperation(key = TenacityPropertyKeys.REST_SERVICE_POST_PIPELINE_RUN_TEST_REPORT)
    Single<TestReportResultModel> postPipelineRunTestReport(
            @Path("accountUuid") String accountUuid,
            @Path("repositoryUuid") String repositoryUuid,
            @Path("pipelineUuid") String pipelineUuid,
            @Path("runId") String runId,
            @Path("stepUuid") String stepUuid,
            @Body TestReportResultModel testReport)
            throws PipelinesNotFoundException,
                    PipelinesUnauthorizedException,
                    PipelinesForbiddenException,
                    PipelinesBadRequestException,
                    PipelinesConflictException;

    /**
     * Posts a TestReportResultModel and returns the TestReportResultModel the server answers with,
     * so the caller can read the server's version instead of the one it sent.
     */
    @CheckReturnValue
    @POST(
            "/rest/internal/proxy/accounts/{accountUuid}/repositories/{repositoryUuid}/pipelines/{pipelineUuid}/steps/{stepUuid}/testReports")
    @RestServiceHttpExceptionAdapters
    @ClientOperation(key = TenacityPropertyKeys.REST_SERVICE_POST_TEST_REPORT)
    Single<TestReportResultModel> postTestReport(
            @Path("accountUuid") String accountUuid,
            @Path("repositoryUuid") String repositoryUuid,
            @Path("pipelineUuid") String pipelineUuid,
            @Path("stepUuid") String stepUuid,
            @Body TestReportResultModel testReport)
            throws PipelinesNotFoundException,
                    PipelinesUnauthorizedException,
                    PipelinesForbiddenException,
                    PipelinesBadRequestException,
                    PipelinesConflictException;

    /**
     * Posts one TestCaseModel. Both of its fields are nullable, so even a case with neither uuid
     * nor name builds and is sent; nothing on this side checks the content.
     */
    @CheckReturnValue
    @POST(
            "/rest/internal/proxy/accounts/{accountUuid}/repositories/{repositoryUuid}/pipelines/{pipelineUuid}/steps/{stepUuid}/testCases")
    @RestServiceHttpExceptionAdapters
    @ClientOperation(key = TenacityPropertyKeys.REST_SERVICE_POST_TEST_CASE)
    Single<TestCaseModel> postTestCase(
            @Path("accountUuid") String accountUuid,
            @Path("repositoryUuid") String repositoryUuid,
            @Path("pipelineUuid") String pipelineUuid,
            @Path("stepUuid") String stepUuid,
            @Body TestCaseModel testCase)
            throws PipelinesNotFoundException,
                    PipelinesUnauthorizedException,
                    PipelinesForbiddenException,
                    PipelinesBadRequestException,
                    PipelinesConflictException;

    /**
     * Sends the whole list of TestCaseModelInternal in one POST under the run-specific path, and
     * an empty list still goes out as a request. The Completable carries no per-case result, so
     * the caller cannot tell from it which cases were accepted.
     */
    @POST(
            "/rest/internal/proxy/accounts/{accountUuid}/repositories/{repositoryUuid}/pipelines/{pipelineUuid}/runs/{runId}/steps/{stepUuid}/testCases/batch")
    @RestServiceHttpExceptionAdapters
    @ClientOperation(key = TenacityPropertyKeys.REST_SERVICE_POST_BATCH_UPLOAD_PIPELINE_RUN_TEST_CASES)
    Completable postBatchUploadPipelineRunTestCases(
            @Path("accountUuid") String accountUuid,
            @Path("repositoryUuid") String repositoryUuid,
            @Path("pipelineUuid") String pipelineUuid,
            @Path("runId") String runId,
            @Path("stepUuid") String stepUuid,
            @Body List<TestCaseModelInternal> testCases)
            throws PipelinesNotFoundException,
                    PipelinesUnauthorizedException,
                    PipelinesForbiddenException,
                    PipelinesBadRequestException,
                    PipelinesConflictException;

    /**
     * Attaches a TestCaseReasonModel to the case named by testCaseUuid, so the caller must already
     * hold that case's UUID before calling.
     */
    @POST(
            "/rest/internal/proxy/accounts/{accountUuid}/repositories/{repositoryUuid}/pipelines/{pipelineUuid}/steps/{stepUuid}/testCases/{testCaseUuid}/reason")
    @RestServiceHttpExceptionAdapters
    @ClientOperation(key = TenacityPropertyKeys.REST_SERVICE_POST_TEST_CASE_REASON)
    Completable postTestCaseReason(
            @Path("accountUuid") String accountUuid,
            @Path("repositoryUuid") String repositoryUuid,
            @Path("pipelineUuid") String pipelineUuid,
            @Path("stepUuid") String stepUuid,
            @Path("testCaseUuid") String testCaseUuid,
            @Body TestCaseReasonModel testCaseReason)
            throws PipelinesNotFoundException,
                    PipelinesUnauthorizedException,
                    PipelinesForbiddenException,
                    PipelinesBadRequestException,
                    PipelinesConflictException;

    /**
     * Each value is identical to its constant's name; it is the key that ClientOperation receives.
     */
    final class TenacityPropertyKeys {
        /**
         * Each of the five keys is referenced by exactly one method above. Run-specific and plain
         * uploads of the same kind get separate keys.
         */
        public static final String REST_SERVICE_POST_PIPELINE_RUN_TEST_REPORT = "REST_SERVICE_POST_PIPELINE_RUN_TEST_REPORT";
        public static final String REST_SERVICE_POST_TEST_REPORT = "REST_SERVICE_POST_TEST_REPORT";
        public static final String REST_SERVICE_POST_TEST_CASE = "REST_SERVICE_POST_TEST_CASE";
        public static final String REST_SERVICE_POST_BATCH_UPLOAD_PIPELINE_RUN_TEST_CASES = "REST_SERVICE_POST_BATCH_UPLOAD_PIPELINE_RUN_TEST_CASES";
        public static final String REST_SERVICE_POST_TEST_CASE_REASON = "REST_SERVICE_POST_TEST_CASE_REASON";

        private TenacityPropertyKeys() {}
    }
}
