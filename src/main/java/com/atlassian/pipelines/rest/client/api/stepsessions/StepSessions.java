/*
 * Declares a Retrofit client for an internal proxy REST service that handles the sessions of one
 * pipeline step: it lists them a page at a time, posts progress updates, creates a route and runs
 * an auth check. Every call is addressed by the account, repository, pipeline and step UUID path
 * segments, and all but the listing also take a session UUID. Results come back as RxJava Single
 * or Completable types, so Retrofit sends no request until the caller subscribes. Each method
 * names its operation key from the nested TenacityPropertyKeys holder and carries the shared
 * exception adapter annotation.
 */
package com.atlassian.pipelines.rest.client.api.stepsessions;

import com.atlassian.bitbucketci.client.api.ClientOperation;
import com.atlassian.bitbucketci.client.retrofit.exception.PipelinesBadRequestException;
import com.atlassian.bitbucketci.client.retrofit.exception.PipelinesConflictException;
import com.atlassian.bitbucketci.client.retrofit.exception.PipelinesForbiddenException;
import com.atlassian.bitbucketci.client.retrofit.exception.PipelinesNotFoundException;
import com.atlassian.bitbucketci.client.retrofit.exception.PipelinesUnauthorizedException;
import com.atlassian.pipelines.agent.model.session.RestProgressUpdateRequest;
import com.atlassian.pipelines.agent.model.session.RestStepSession;
import com.atlassian.pipelines.agent.model.session.RestStepSessionAuthCheckResponse;
import com.atlassian.pipelines.agent.model.session.RestStepSessionClusterResources;
import com.atlassian.pipelines.common.model.rest.pagination.PagedResponse;
import com.atlassian.pipelines.rest.client.api.exception.RestServiceHttpExceptionAdapters;

import io.reactivex.Completable;
import io.reactivex.Single;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface StepSessions {

    /**
     * A Single that is never subscribed sends nothing, so callers are flagged if they drop it.
     * Retrofit leaves null query values out of the URL, so a null page or pagelen leaves paging to
     * the server default.
     */
    @CheckReturnValue
    @GET(
            "/rest/internal/proxy/accounts/{accountUuid}/repositories/{repositoryUuid}/pipelines/{pipelineUuid}/steps/{stepUuid}/sessions")
    @RestServiceHttpExceptionAdapters
    @ClientOperation(key = TenacityPropertyKeys.REST_SERVICE_GET_SESSIONS)
    Single<PagedResponse<RestStepSession>> getStepSessions(
            @Path("accountUuid") String accountUuid,
            @Path("repositoryUuid") String repositoryUuid,
            @Path("pipelineUuid") String pipelineUuid,
            @Path("stepUuid") String stepUuid,
            @Query("page") @Nullable Integer page,
            @Query("pagelen") @Nullable Integer pageSize)
            throws PipelinesNotFoundException, PipelinesUnauthorizedException;

    /**
     * The Completable only signals success or failure, with no payload. The body is serialized
     * from the request object, and a null actorUuid is left off the URL. Unlike the other calls it
     * declares forbidden, bad-request and conflict failures.
     */
    @POST(
            "/rest/internal/proxy/accounts/{accountUuid}/repositories/{repositoryUuid}/pipelines/{pipelineUuid}/steps/{stepUuid}/sessions/{sessionUuid}/progressUpdate")
    @RestServiceHttpExceptionAdapters
    @ClientOperation(key = TenacityPropertyKeys.REST_SERVICE_UPDATE_SESSION_PROGRESS)
    Completable updateStepSessionProgress(
            @Path("accountUuid") String accountUuid,
            @Path("repositoryUuid") String repositoryUuid,
            @Path("pipelineUuid") String pipelineUuid,
            @Path("stepUuid") String stepUuid,
            @Path("sessionUuid") String sessionUuid,
            @Query("actorUuid") @Nullable String actorUuid,
            @Body RestProgressUpdateRequest request)
            throws PipelinesNotFoundException,
                    PipelinesUnauthorizedException,
                    PipelinesForbiddenException,
                    PipelinesBadRequestException,
                    PipelinesConflictException;

    /**
     * This is a POST with no request body: the path alone names the session, and the reply is read
     * as the session's cluster resources.
     */
    @CheckReturnValue
    @POST(
            "/rest/internal/proxy/accounts/{accountUuid}/repositories/{repositoryUuid}/pipelines/{pipelineUuid}/steps/{stepUuid}/sessions/{sessionUuid}/routes")
    @RestServiceHttpExceptionAdapters
    @ClientOperation(key = TenacityPropertyKeys.REST_SERVICE_CREATE_SESSION_ROUTE)
    Single<RestStepSessionClusterResources> createRoute(
            @Path("accountUuid") String accountUuid,
            @Path("repositoryUuid") String repositoryUuid,
            @Path("pipelineUuid") String pipelineUuid,
            @Path("stepUuid") String stepUuid,
            @Path("sessionUuid") String sessionUuid)
            throws PipelinesBadRequestException,
                    PipelinesNotFoundException,
                    PipelinesUnauthorizedException;

    /**
     * Like createRoute, this POST sends no body and returns the check result as a Single.
     */
    @CheckReturnValue
    @POST(
            "/rest/internal/proxy/accounts/{accountUuid}/repositories/{repositoryUuid}/pipelines/{pipelineUuid}/steps/{stepUuid}/sessions/{sessionUuid}/authCheck")
    @RestServiceHttpExceptionAdapters
    @ClientOperation(key = TenacityPropertyKeys.REST_SERVICE_AUTH_CHECK_STEP_SESSION)
    Single<RestStepSessionAuthCheckResponse> authCheck(
            @Path("accountUuid") String accountUuid,
            @Path("repositoryUuid") String repositoryUuid,
            @Path("pipelineUuid") String pipelineUuid,
            @Path("stepUuid") String stepUuid,
            @Path("sessionUuid") String sessionUuid)
            throws PipelinesNotFoundException, PipelinesUnauthorizedException;

    /**
     * Holds the operation keys that the methods above pass to their ClientOperation annotations.
     * They are compile-time constants, which annotation values must be. Each value equals its own
     * name, so changing one changes the key that the matching call is registered under.
     */
    final class TenacityPropertyKeys {
        public static final String REST_SERVICE_GET_SESSIONS = "REST_SERVICE_GET_SESSIONS";
        public static final String REST_SERVICE_UPDATE_SESSION_PROGRESS =
                "REST_SERVICE_UPDATE_SESSION_PROGRESS";
        public static final String REST_SERVICE_CREATE_SESSION_ROUTE =
                "REST_SERVICE_CREATE_SESSION_ROUTE";
        public static final String REST_SERVICE_AUTH_CHECK_STEP_SESSION =
                "REST_SERVICE_AUTH_CHECK_STEP_SESSION";

        /**
         * The private constructor keeps this class a pure holder of constants.
         */
        private TenacityPropertyKeys() {}
    }
}
