/*
 * Asks the rest service for the content URI of a repository's test metadata and returns it as a
 * ContentUri in a Single. Unlike the step-level clients, the path stops at the repository, so only
 * the account and repository UUIDs are needed.
 */
package com.atlassian.pipelines.rest.client.api.testmetadatainfo;

import com.atlassian.bitbucketci.client.api.ClientOperation;
import com.atlassian.bitbucketci.client.retrofit.exception.PipelinesNotFoundException;
import com.atlassian.bitbucketci.client.retrofit.exception.PipelinesUnauthorizedException;
import com.atlassian.pipelines.rest.client.api.exception.RestServiceHttpExceptionAdapters;
import com.atlassian.pipelines.rest.model.internal.testmetadatainfo.ContentUri;

import io.reactivex.Single;

import javax.annotation.CheckReturnValue;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Retrofit interface for a repository's test metadata. Calls are cold: a request is only sent
 * when the returned Single is subscribed.
 */
public interface TestMetadataInfo {

    /**
     * Declares only the not-found and unauthorized errors. CheckReturnValue flags callers that
     * drop the Single, which would leave the GET unsent, and each subscription sends a fresh GET,
     * so nothing is cached here.
     */
    @CheckReturnValue
    @GET(
            "/rest/internal/proxy/accounts/{accountUuid}/repositories/{repositoryUuid}/testMetadataInfo/contentUri")
    @RestServiceHttpExceptionAdapters
    @ClientOperation(key = TenacityPropertyKeys.REST_SERVICE_GET_TEST_METADATA_CONTENT_URI)
    Single<ContentUri> getContentUri(
            @Path("accountUuid") String accountUuid,
            @Path("repositoryUuid") String repositoryUuid)
            throws PipelinesNotFoundException, PipelinesUnauthorizedException;

    /**
     * Each value is identical to its constant's name; it is the key that ClientOperation receives.
     */
    final class TenacityPropertyKeys {
        public static final String REST_SERVICE_GET_TEST_METADATA_CONTENT_URI = "REST_SERVICE_GET_TEST_METADATA_CONTENT_URI";

        private TenacityPropertyKeys() {}
    }
}
