/*
 * Posts a step's metrics to the rest service and returns the metrics the server sends back. The
 * metrics travel as a StepMetricModel wrapping a vavr Map from metric name to Number, so the same
 * generic model serves as both the request body and the response type.
 */
package com.atlassian.pipelines.rest.client.api.stepmetrics;

import com.atlassian.bitbucketci.client.api.ClientOperation;
import com.atlassian.bitbucketci.client.retrofit.exception.PipelinesBadRequestException;
import com.atlassian.bitbucketci.client.retrofit.exception.PipelinesConflictException;
import com.atlassian.bitbucketci.client.retrofit.exception.PipelinesForbiddenException;
import com.atlassian.bitbucketci.client.retrofit.exception.PipelinesNotFoundException;
import com.atlassian.bitbucketci.client.retrofit.exception.PipelinesUnauthorizedException;
import com.atlassian.pipelines.rest.client.api.exception.RestServiceHttpExceptionAdapters;
import com.atlassian.pipelines.rest.model.internal.metrics.StepMetricModel;

import io.reactivex.Single;
import io.vavr.collection.Map;

import javax.annotation.CheckReturnValue;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit interface for step metrics; the server answers with the metrics it stored. Calls are
 * cold: a request is only sent when the returned Single is subscribed.
 */
public interface StepMetrics {

    /**
     * The body is converted by Retrofit's configured converter, so that converter must handle
     * vavr's Map and the Number values inside it, whether integers or decimals. CheckReturnValue
     * flags a dropped Single, because nothing is sent until it is subscribed, and every
     * subscription posts again.
     */
    @CheckReturnValue
    @POST(
            "/rest/internal/proxy/accounts/{accountUuid}/repositories/{repositoryUuid}/pipelines/{pipelineUuid}/steps/{stepUuid}/metrics")
    @RestServiceHttpExceptionAdapters
    @ClientOperation(key = TenacityPropertyKeys.REST_SERVICE_POST_STEP_METRICS)
    Single<StepMetricModel<Map<String, Number>>> post(
            @Path("accountUuid") String accountUuid,
            @Path("repositoryUuid") String repositoryUuid,
            @Path("pipelineUuid") String pipelineUuid,
            @Path("stepUuid") String stepUuid,
            @Body StepMetricModel<Map<String, Number>> stepMetrics)
            throws PipelinesNotFoundException,
                    PipelinesUnauthorizedException,
                    PipelinesForbiddenException,
                    PipelinesBadRequestException,
                    PipelinesConflictException;

    /**
     * Each value is identical to its constant's name; it is the key that ClientOperation receives.
     */
    final class TenacityPropertyKeys {
        public static final String REST_SERVICE_POST_STEP_METRICS = "REST_SERVICE_POST_STEP_METRICS";

        private TenacityPropertyKeys() {}
    }
}
