/*
 * Covers the artifact lifecycle for one pipeline, with every path scoped by account, repository
 * and pipeline UUIDs. initiate is the only call that takes no artifact UUID; the content URI,
 * upload URL and complete calls each address an existing artifact by one. Read calls declare only
 * not-found and unauthorized failures, while initiate and complete also declare forbidden, bad
 * request and conflict. @CheckReturnValue flags a dropped Single, because a dropped Single means
 * the request never goes out.
 */
package com.atlassian.pipelines.rest.client.api.artifacts;

import com.atlassian.bitbucketci.client.api.ClientOperation;
import com.atlassian.bitbucketci.client.retrofit.exception.PipelinesBadRequestException;
import com.atlassian.bitbucketci.client.retrofit.exception.PipelinesConflictException;
import com.atlassian.bitbucketci.client.retrofit.exception.PipelinesForbiddenException;
import com.atlassian.bitbucketci.client.retrofit.exception.PipelinesNotFoundException;
import com.atlassian.bitbucketci.client.retrofit.exception.PipelinesUnauthorizedException;
import com.atlassian.pipelines.rest.client.api.exception.RestServiceHttpExceptionAdapters;
import com.atlassian.pipelines.rest.model.internal.ArtifactRecordModel;
import com.atlassian.pipelines.rest.model.internal.ArtifactUploadModel;
import com.atlassian.pipelines.rest.model.internal.ContentUriModel;
import com.atlassian.pipelines.rest.model.internal.GenerateS3UrlResponse;
import com.atlassian.pipelines.rest.model.internal.PagedResponse;

import io.reactivex.Single;

import javax.annotation.CheckReturnValue;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit interface for a pipeline's artifacts: listing, content and upload URLs, upload start
 * and completion. Calls are cold: a request is only sent when the returned Single
 * is subscribed.
 */
public interface Artifacts {

    @CheckReturnValue
    @GET(
            "/rest/internal/proxy/accounts/{accountUuid}/repositories/{repositoryUuid}/pipelines/{pipelineUuid}/artifacts")
    @RestServiceHttpExceptionAdapters
    @ClientOperation(key = TenacityPropertyKeys.REST_SERVICE_FIND_ARTIFACTS)
    Single<PagedResponse<ArtifactRecordModel>> findArtifacts(
            @Path("accountUuid") String accountUuid,
            @Path("repositoryUuid") String repositoryUuid,
            @Path("pipelineUuid") String pipelineUuid)
            throws PipelinesNotFoundException, PipelinesUnauthorizedException;

    /**
     * supportsS3 is primitive, so it is always sent, as supportsS3=true or supportsS3=false. A
     * UUID containing a slash would be encoded as %2F rather than splitting the path.
     */
    @CheckReturnValue
    @GET(
            "/rest/internal/proxy/accounts/{accountUuid}/repositories/{repositoryUuid}/pipelines/{pipelineUuid}/artifacts/{artifactUuid}/contentUri")
    @RestServiceHttpExceptionAdapters
    @ClientOperation(key = TenacityPropertyKeys.REST_SERVICE_GET_ARTIFACT_CONTENT_URI)
    Single<ContentUriModel> getArtifactContentUri(
            @Path("accountUuid") String accountUuid,
            @Path("repositoryUuid") String repositoryUuid,
            @Path("pipelineUuid") String pipelineUuid,
            @Path("artifactUuid") String artifactUuid,
            @Query("supportsS3") boolean supportsS3)
            throws PipelinesNotFoundException, PipelinesUnauthorizedException;

    /**
     * page and pagelen go out exactly as given, so page=2&pagelen=10 is sent as written. There is
     * no client-side range check, so zero or negative values reach the server unchanged.
     */
    @CheckReturnValue
    @GET(
            "/rest/internal/proxy/accounts/{accountUuid}/repositories/{repositoryUuid}/pipelines/{pipelineUuid}/artifacts/{artifactUuid}/s3UploadUrls")
    @RestServiceHttpExceptionAdapters
    @ClientOperation(key = TenacityPropertyKeys.REST_SERVICE_GET_ARTIFACT_S3_UPLOAD_URLS)
    Single<GenerateS3UrlResponse> getS3UploadUrls(
            @Path("accountUuid") String accountUuid,
            @Path("repositoryUuid") String repositoryUuid,
            @Path("pipelineUuid") String pipelineUuid,
            @Path("artifactUuid") String artifactUuid,
            @Query("page") int page,
            @Query("pagelen") int pageLength)
            throws PipelinesNotFoundException, PipelinesUnauthorizedException;

    /**
     * Sends the ArtifactUploadModel as the request body and yields an ArtifactRecordModel, the
     * same result type complete yields. Retrofit rejects a null body.
     */
    @CheckReturnValue
    @POST(
            "/rest/internal/proxy/accounts/{accountUuid}/repositories/{repositoryUuid}/pipelines/{pipelineUuid}/artifacts")
    @RestServiceHttpExceptionAdapters
    @ClientOperation(key = TenacityPropertyKeys.REST_SERVICE_INITIATE_ARTIFACT)
    Single<ArtifactRecordModel> initiate(
            @Path("accountUuid") String accountUuid,
            @Path("repositoryUuid") String repositoryUuid,
            @Path("pipelineUuid") String pipelineUuid,
            @Body ArtifactUploadModel artifactUpload)
            throws PipelinesNotFoundException,
                    PipelinesUnauthorizedException,
                    PipelinesForbiddenException,
                    PipelinesBadRequestException,
                    PipelinesConflictException;

    @CheckReturnValue
    @POST(
            "/rest/internal/proxy/accounts/{accountUuid}/repositories/{repositoryUuid}/pipelines/{pipelineUuid}/artifacts/{artifactUuid}/complete")
    @RestServiceHttpExceptionAdapters
    @ClientOperation(key = TenacityPropertyKeys.REST_SERVICE_COMPLETE_ARTIFACT)
    Single<ArtifactRecordModel> complete(
            @Path("accountUuid") String accountUuid,
            @Path("repositoryUuid") String repositoryUuid,
            @Path("pipelineUuid") String pipelineUuid,
            @Path("artifactUuid") String artifactUuid)
            throws PipelinesNotFoundException,
                    PipelinesUnauthorizedException,
                    PipelinesForbiddenException,
                    PipelinesBadRequestException,
                    PipelinesConflictException;

    /**
     * Each value is identical to its constant's name; it is the key that ClientOperation receives.
     */
    final class TenacityPropertyKeys {
        public static final String REST_SERVICE_FIND_ARTIFACTS = "REST_SERVICE_FIND_ARTIFACTS";
        public static final String REST_SERVICE_GET_ARTIFACT_CONTENT_URI = "REST_SERVICE_GET_ARTIFACT_CONTENT_URI";
        public static final String REST_SERVICE_GET_ARTIFACT_S3_UPLOAD_URLS = "REST_SERVICE_GET_ARTIFACT_S3_UPLOAD_URLS";
        public static final String REST_SERVICE_INITIATE_ARTIFACT = "REST_SERVICE_INITIATE_ARTIFACT";
        public static final String REST_SERVICE_COMPLETE_ARTIFACT = "REST_SERVICE_COMPLETE_ARTIFACT";

        private TenacityPropertyKeys() {}
    }
}
