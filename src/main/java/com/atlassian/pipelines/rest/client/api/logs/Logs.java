/*
 * Sends batches of step log lines to the rest service, either to a step's main log or to a log
 * named by its UUID, as a POST whose Completable ends once the server has answered. The two
 * flag-first default methods only reorder their arguments and call the annotated methods below, so
 * both call styles send the same request. No state is kept between calls, and each subscription to
 * a returned Completable issues its own POST, so subscribing twice sends the same batch twice.
 */
package com.atlassian.pipelines.rest.client.api.logs;

import com.atlassian.bitbucketci.client.api.ClientOperation;
import com.atlassian.bitbucketci.client.retrofit.exception.PipelinesBadRequestException;
import com.atlassian.bitbucketci.client.retrofit.exception.PipelinesConflictException;
import com.atlassian.bitbucketci.client.retrofit.exception.PipelinesForbiddenException;
import com.atlassian.bitbucketci.client.retrofit.exception.PipelinesNotFoundException;
import com.atlassian.bitbucketci.client.retrofit.exception.PipelinesUnauthorizedException;
import com.atlassian.pipelines.rest.client.api.exception.RestServiceHttpExceptionAdapters;
import com.atlassian.pipelines.rest.model.internal.log.LogLineBatchModel;

import io.reactivex.Completable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit interface for step logs. The flag is sent as a query parameter as given; Retrofit
 * wants the path parameters first, so the flag-first methods hand over to those that take it
 * after them. Calls are cold: a request is only sent when the returned Completable is subscribed.
 */
public interface Logs {

    /**
     * Overload resolution picks this version when the boolean comes first; the parameter types
     * differ by position, so a flag-first call never matches the annotated method directly.
     */
    default Completable appendMainLog(
            final boolean flag,
            final String accountUuid,
            final String repositoryUuid,
            final String pipelineUuid,
            final String stepUuid,
            final LogLineBatchModel logLines) {
        // Passes every argument on unchanged and moves only the flag behind the path parameters;
        // all four UUIDs are Strings, so swapping two of them still compiles but builds a
        // different URL.
        return appendMainLog(accountUuid, repositoryUuid, pipelineUuid, stepUuid, flag, logLines);
    }

    /**
     * Does the same reordering as the main-log version, with logUuid kept between stepUuid and the
     * flag.
     */
    default Completable appendLog(
            final boolean flag,
            final String accountUuid,
            final String repositoryUuid,
            final String pipelineUuid,
            final String stepUuid,
            final String logUuid,
            final LogLineBatchModel logLines) {
        return appendLog(accountUuid, repositoryUuid, pipelineUuid, stepUuid, logUuid, flag, logLines);
    }

    /**
     * The four UUIDs fill the path in order, and the flag always goes out as flag=true or
     * flag=false, because a primitive boolean can never be null and so is never dropped from the
     * query.
     */
    @POST(
            "/rest/internal/proxy/accounts/{accountUuid}/repositories/{repositoryUuid}/pipelines/{pipelineUuid}/steps/{stepUuid}/logs")
    @RestServiceHttpExceptionAdapters
    @ClientOperation(key = TenacityPropertyKeys.REST_SERVICE_APPEND_MAIN_LOG)
    Completable appendMainLog(
            @Path("accountUuid") String accountUuid,
            @Path("repositoryUuid") String repositoryUuid,
            @Path("pipelineUuid") String pipelineUuid,
            @Path("stepUuid") String stepUuid,
            @Query("flag") boolean flag,
            @Body LogLineBatchModel logLines)
            throws PipelinesNotFoundException,
                    PipelinesUnauthorizedException,
                    PipelinesForbiddenException,
                    PipelinesBadRequestException,
                    PipelinesConflictException;

    /**
     * Works like appendMainLog, but the URL ends with the log's own UUID, for example
     * .../steps/s1/logs/l1, so the lines go to that log instead of the main one.
     */
    @POST(
            "/rest/internal/proxy/accounts/{accountUuid}/repositories/{repositoryUuid}/pipelines/{pipelineUuid}/steps/{stepUuid}/logs/{logUuid}")
    @RestServiceHttpExceptionAdapters
    @ClientOperation(key = TenacityPropertyKeys.REST_SERVICE_APPEND_LOG)
    Completable appendLog(
            @Path("accountUuid") String accountUuid,
            @Path("repositoryUuid") String repositoryUuid,
            @Path("pipelineUuid") String pipelineUuid,
            @Path("stepUuid") String stepUuid,
            @Path("logUuid") String logUuid,
            @Query("flag") boolean flag,
            @Body LogLineBatchModel logLines)
            throws PipelinesNotFoundException,
                    PipelinesUnauthorizedException,
                    PipelinesForbiddenException,
                    PipelinesBadRequestException,
                    PipelinesConflictException;

    /**
     * Each value is identical to its constant's name; it is the key that ClientOperation receives.
     */
    final class TenacityPropertyKeys {
        public static final String REST_SERVICE_APPEND_MAIN_LOG = "REST_SERVICE_APPEND_MAIN_LOG";
        public static final String REST_SERVICE_APPEND_LOG = "REST_SERVICE_APPEND_LOG";

        private TenacityPropertyKeys() {}
    }
}
