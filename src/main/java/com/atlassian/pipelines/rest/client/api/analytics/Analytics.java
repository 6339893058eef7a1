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
 * as given. Calls are cold: a request is only sent when the returned Single or Completable is
 * subscribed.
 */
public interface Analytics {

    @POST(
            "/rest/internal/proxy/accounts/{accountUuid}/analytics/events")
    @RestServiceHttpExceptionAdapters
    @ClientOperation(key = TenacityPropertyKeys.REST_SERVICE_SEND_ANALYTICS_EVENT)
    Completable sendAnalyticsEvent(
            @Body AnalyticsEventModel analyticsEvent,
            @Query("flag") boolean flag,
            @Path("accountUuid") String accountUuid)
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
