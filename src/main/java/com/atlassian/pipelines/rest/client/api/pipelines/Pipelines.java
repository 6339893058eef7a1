/*
 * Fetches one pipeline from the rest service by account, repository and pipeline UUID and returns
 * it as a PipelineModel inside a Single. As a plain read, it declares only the not-found and
 * unauthorized errors.
 */
package com.atlassian.pipelines.rest.client.api.pipelines;

import com.atlassian.bitbucketci.client.api.ClientOperation;
import com.atlassian.bitbucketci.client.retrofit.exception.PipelinesNotFoundException;
import com.atlassian.bitbucketci.client.retrofit.exception.PipelinesUnauthorizedException;
import com.atlassian.pipelines.rest.client.api.exception.RestServiceHttpExceptionAdapters;
import com.atlassian.pipelines.rest.model.v1.pipeline.PipelineModel;

import io.reactivex.Single;

import javax.annotation.CheckReturnValue;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Retrofit interface for pipelines. Calls are cold: a request is only sent when the returned
 * Single is subscribed.
 */
public interface Pipelines {

    /**
     * CheckReturnValue matters here because a dropped Single means no request is ever made. Each
     * subscription sends a fresh GET, and a null UUID fails while Retrofit builds the request,
     * because path values must not be null.
     */
    @CheckReturnValue
    @GET(
            "/rest/internal/proxy/accounts/{accountUuid}/repositories/{repositoryUuid}/pipelines/{pipelineUuid}")
    @RestServiceHttpExceptionAdapters
    @ClientOperation(key = TenacityPropertyKeys.REST_SERVICE_GET_PIPELINE)
    Single<PipelineModel> get(
            @Path("accountUuid") String accountUuid,
            @Path("repositoryUuid") String repositoryUuid,
            @Path("pipelineUuid") String pipelineUuid)
            throws PipelinesNotFoundException, PipelinesUnauthorizedException;

    /**
     * Each value is identical to its constant's name; it is the key that ClientOperation receives.
     */
    final class TenacityPropertyKeys {
        public static final String REST_SERVICE_GET_PIPELINE = "REST_SERVICE_GET_PIPELINE";

        private TenacityPropertyKeys() {}
    }
}
