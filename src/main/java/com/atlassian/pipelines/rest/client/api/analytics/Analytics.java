/*
 * Sends analytics events for an account as a POST whose JSON body is the event model. Both
 * overloads share one name, and the default one only reorders its arguments, so the two send
 * identical requests. The Completable carries no response value, only completion or an error.
 */
package com.atlassian.pipelines.rest.client.api.analytics;

import com.atlassian.bitbucketci.client.api.ClientOperation;
import com.atlassian.bitbucketci.client.retrofit.exception.PipelinesBadRequestException;
import com.atlassian.bitbucketci.client.retrofit.exception.PipelinesConflictException;
import com.atlassian.bitbucketci.client.retrofit.exception.PipelinesForbiddenException;
import com.atlassian.bitbucketci.client.retrofit.exception.PipelinesNotFoundException;
import com.atlassian.bitbucketci.client.retrofit.exception.PipelinesUnauthorizedException;
import com.atlassian.pipelines.rest.client.api.exception.RestServiceHttpExceptionAdapters;
import com.atlassian.pipelines.rest.model.internal.analytics.AnalyticsEventModel;

import io.reactivex.Completable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit interface for analytics events of an account. The flag is sent as a query parameter
 * as given; Retrofit wants the path parameter first, so the body-first method hands over to the
 * one that takes it first. Calls are cold: a request is only sent when the returned Completable is
 * subscribed.
 */
public interface Analytics {

    /**
     * Overload resolution is by parameter order, so a call passing (String, boolean,
     * AnalyticsEventModel) reaches the annotated method directly.
     */
    default Completable sendAnalyticsEvent(
            final AnalyticsEventModel analyticsEvent, final boolean flag, final String accountUuid) {
        return sendAnalyticsEvent(accountUuid, flag, analyticsEvent);
    }

    /**
     * Retrofit URL-encodes accountUuid into the path and rejects a null accountUuid or a null
     * body. flag is sent as flag=true or flag=false.
     */
    @POST(
            "/rest/internal/proxy/accounts/{accountUuid}/analytics/events")
    @RestServiceHttpExceptionAdapters
    @ClientOperation(key = TenacityPropertyKeys.REST_SERVICE_SEND_ANALYTICS_EVENT)
    Completable sendAnalyticsEvent(
            @Path("accountUuid") String accountUuid,
            @Query("flag") boolean flag,
            @Body AnalyticsEventModel analyticsEvent)
            throws PipelinesNotFoundException,
                    PipelinesUnauthorizedException,
                    PipelinesForbiddenException,
                    PipelinesBadRequestException,
                    PipelinesConflictException;

    /**
     * Each value is identical to its constant's name; it is the key that ClientOperation receives.
     */
    final class TenacityPropertyKeys {
        public static final String REST_SERVICE_SEND_ANALYTICS_EVENT = "REST_SERVICE_SEND_ANALYTICS_EVENT";

        private TenacityPropertyKeys() {}
    }
}
