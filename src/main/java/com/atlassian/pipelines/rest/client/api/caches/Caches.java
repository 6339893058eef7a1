/*
 * Covers cache transfer for one repository. Paths are scoped by account and repository with no
 * pipeline segment, so a cache is addressed apart from any pipeline. The calls mirror the artifact
 * ones minus a listing call: initiate posts a CacheUploadModel without a cache UUID, while the URL
 * calls and complete name an existing cache by UUID. Only the write calls declare forbidden, bad
 * request and conflict failures, and an ignored Single sends nothing.
 */
package com.atlassian.pipelines.rest.client.api.caches;

import com.atlassian.bitbucketci.client.api.ClientOperation;
import com.atlassian.bitbucketci.client.retrofit.exception.PipelinesBadRequestException;
import com.atlassian.bitbucketci.client.retrofit.exception.PipelinesConflictException;
import com.atlassian.bitbucketci.client.retrofit.exception.PipelinesForbiddenException;
import com.atlassian.bitbucketci.client.retrofit.exception.PipelinesNotFoundException;
import com.atlassian.bitbucketci.client.retrofit.exception.PipelinesUnauthorizedException;
import com.atlassian.pipelines.rest.client.api.exception.RestServiceHttpExceptionAdapters;
import com.atlassian.pipelines.rest.model.internal.CacheRecordModel;
import com.atlassian.pipelines.rest.model.internal.CacheUploadModel;
import com.atlassian.pipelines.rest.model.internal.ContentUriModel;
import com.atlassian.pipelines.rest.model.internal.GenerateS3UrlResponse;

import io.reactivex.Single;

import javax.annotation.CheckReturnValue;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit interface for a repository's caches: content and upload URLs, upload start and
 * completion. Calls are cold: a request is only sent when the returned Single is
 * subscribed.
 */
public interface Caches {

    /**
     * supportsS3 is primitive, so it is always present, as true or false. Retrofit URL-encodes
     * each UUID into the path and rejects a null one.
     */
    @CheckReturnValue
    @GET(
            "/rest/internal/proxy/accounts/{accountUuid}/repositories/{repositoryUuid}/caches/{cacheUuid}/contentUri")
    @RestServiceHttpExceptionAdapters
    @ClientOperation(key = TenacityPropertyKeys.REST_SERVICE_GET_CACHE_CONTENT_URI)
    Single<ContentUriModel> getCacheContentUri(
            @Path("accountUuid") String accountUuid,
            @Path("repositoryUuid") String repositoryUuid,
            @Path("cacheUuid") String cacheUuid,
            @Query("supportsS3") boolean supportsS3)
            throws PipelinesNotFoundException, PipelinesUnauthorizedException;

    /**
     * page and pagelen pass through unchecked, so page=1&pagelen=50 is sent as written, and zero
     * or negative values reach the server as they are.
     */
    @CheckReturnValue
    @GET(
            "/rest/internal/proxy/accounts/{accountUuid}/repositories/{repositoryUuid}/caches/{cacheUuid}/s3UploadUrls")
    @RestServiceHttpExceptionAdapters
    @ClientOperation(key = TenacityPropertyKeys.REST_SERVICE_GET_CACHE_S3_UPLOAD_URLS)
    Single<GenerateS3UrlResponse> getS3UploadUrls(
            @Path("accountUuid") String accountUuid,
            @Path("repositoryUuid") String repositoryUuid,
            @Path("cacheUuid") String cacheUuid,
            @Query("page") int page,
            @Query("pagelen") int pageLength)
            throws PipelinesNotFoundException, PipelinesUnauthorizedException;

    /**
     * Posts to the collection path, which has no cacheUuid, with the CacheUploadModel as the body.
     * Retrofit rejects a null body before any request is sent.
     */
    @CheckReturnValue
    @POST(
            "/rest/internal/proxy/accounts/{accountUuid}/repositories/{repositoryUuid}/caches")
    @RestServiceHttpExceptionAdapters
    @ClientOperation(key = TenacityPropertyKeys.REST_SERVICE_INITIATE_CACHE)
    Single<CacheRecordModel> initiate(
            @Path("accountUuid") String accountUuid,
            @Path("repositoryUuid") String repositoryUuid,
            @Body CacheUploadModel cacheUpload)
            throws PipelinesNotFoundException,
                    PipelinesUnauthorizedException,
                    PipelinesForbiddenException,
                    PipelinesBadRequestException,
                    PipelinesConflictException;

    @CheckReturnValue
    @POST(
            "/rest/internal/proxy/accounts/{accountUuid}/repositories/{repositoryUuid}/caches/{cacheUuid}/complete")
    @RestServiceHttpExceptionAdapters
    @ClientOperation(key = TenacityPropertyKeys.REST_SERVICE_COMPLETE_CACHE)
    Single<CacheRecordModel> complete(
            @Path("accountUuid") String accountUuid,
            @Path("repositoryUuid") String repositoryUuid,
            @Path("cacheUuid") String cacheUuid)
            throws PipelinesNotFoundException,
                    PipelinesUnauthorizedException,
                    PipelinesForbiddenException,
                    PipelinesBadRequestException,
                    PipelinesConflictException;

    /**
     * Each value is identical to its constant's name; it is the key that ClientOperation receives.
     */
    final class TenacityPropertyKeys {
        public static final String REST_SERVICE_GET_CACHE_CONTENT_URI = "REST_SERVICE_GET_CACHE_CONTENT_URI";
        public static final String REST_SERVICE_GET_CACHE_S3_UPLOAD_URLS = "REST_SERVICE_GET_CACHE_S3_UPLOAD_URLS";
        public static final String REST_SERVICE_INITIATE_CACHE = "REST_SERVICE_INITIATE_CACHE";
        public static final String REST_SERVICE_COMPLETE_CACHE = "REST_SERVICE_COMPLETE_CACHE";

        private TenacityPropertyKeys() {}
    }
}
