/*
 * Reads a step from the rest service and reports on it: getStep fetches the step,
 * updateStepProgress and completeStep post state updates, updateStepRole posts with no body, and
 * saveStepVariables stores variables and returns what the server saved. Every path shares the
 * account, repository, pipeline and step UUID prefix, so each call needs all four. Reads return a
 * Single, while state changes return a Completable that ends without a value once the server has
 * answered.
 */
package com.atlassian.pipelines.rest.client.api.steps;

import com.atlassian.bitbucketci.client.api.ClientOperation;
import com.atlassian.bitbucketci.client.retrofit.exception.PipelinesBadRequestException;
import com.atlassian.bitbucketci.client.retrofit.exception.PipelinesConflictException;
import com.atlassian.bitbucketci.client.retrofit.exception.PipelinesForbiddenException;
import com.atlassian.bitbucketci.client.retrofit.exception.PipelinesNotFoundException;
import com.atlassian.bitbucketci.client.retrofit.exception.PipelinesUnauthorizedException;
import com.atlassian.pipelines.rest.client.api.exception.RestServiceHttpExceptionAdapters;
import com.atlassian.pipelines.rest.model.v1.VariableModel;
import com.atlassian.pipelines.rest.model.v1.step.InternalStepModel;
import com.atlassian.pipelines.rest.model.v1.step.StepCompleteModel;
import com.atlassian.pipelines.rest.model.v1.step.StepProgressUpdateModel;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import javax.annotation.CheckReturnValue;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit interface for steps: the step itself, its progress, completion, role and variables.
 * Calls are cold: a request is only sent when the returned Single or Completable is subscribed.
 */
public interface Steps {

    /**
     * Returns the step as an InternalStepModel. Like the other reads in this package, it declares
     * only the not-found and unauthorized errors, and no request is made until the Single is
     * subscribed.
     */
    @CheckReturnValue
    @GET(
            "/rest/internal/proxy/accounts/{accountUuid}/repositories/{repositoryUuid}/pipelines/{pipelineUuid}/steps/{stepUuid}")
    @RestServiceHttpExceptionAdapters
    @ClientOperation(key = TenacityPropertyKeys.REST_SERVICE_GET_STEP)
    Single<InternalStepModel> getStep(
            @Path("accountUuid") String accountUuid,
            @Path("repositoryUuid") String repositoryUuid,
            @Path("pipelineUuid") String pipelineUuid,
            @Path("stepUuid") String stepUuid)
            throws PipelinesNotFoundException, PipelinesUnauthorizedException;

    /**
     * Sends a StepProgressUpdateModel as the body. The Completable only signals that the server
     * answered, so the caller gets no updated step back from this call.
     */
    @POST(
            "/rest/internal/proxy/accounts/{accountUuid}/repositories/{repositoryUuid}/pipelines/{pipelineUuid}/steps/{stepUuid}/progressUpdate")
    @RestServiceHttpExceptionAdapters
    @ClientOperation(key = TenacityPropertyKeys.REST_SERVICE_UPDATE_STEP_PROGRESS)
    Completable updateStepProgress(
            @Path("accountUuid") String accountUuid,
            @Path("repositoryUuid") String repositoryUuid,
            @Path("pipelineUuid") String pipelineUuid,
            @Path("stepUuid") String stepUuid,
            @Body StepProgressUpdateModel progressUpdate)
            throws PipelinesNotFoundException,
                    PipelinesUnauthorizedException,
                    PipelinesForbiddenException,
                    PipelinesBadRequestException,
                    PipelinesConflictException;

    /**
     * Posts a StepCompleteModel to the step's complete path. As with progress updates, every
     * subscription sends the request again, so re-subscribing after a timeout posts the completion
     * a second time.
     */
    @POST(
            "/rest/internal/proxy/accounts/{accountUuid}/repositories/{repositoryUuid}/pipelines/{pipelineUuid}/steps/{stepUuid}/complete")
    @RestServiceHttpExceptionAdapters
    @ClientOperation(key = TenacityPropertyKeys.REST_SERVICE_COMPLETE_STEP)
    Completable completeStep(
            @Path("accountUuid") String accountUuid,
            @Path("repositoryUuid") String repositoryUuid,
            @Path("pipelineUuid") String pipelineUuid,
            @Path("stepUuid") String stepUuid,
            @Body StepCompleteModel stepComplete)
            throws PipelinesNotFoundException,
                    PipelinesUnauthorizedException,
                    PipelinesForbiddenException,
                    PipelinesBadRequestException,
                    PipelinesConflictException;

    /**
     * This is the only POST here with neither a body nor a query parameter: the role path and the
     * four UUIDs are all the request carries.
     */
    @POST(
            "/rest/internal/proxy/accounts/{accountUuid}/repositories/{repositoryUuid}/pipelines/{pipelineUuid}/steps/{stepUuid}/role")
    @RestServiceHttpExceptionAdapters
    @ClientOperation(key = TenacityPropertyKeys.REST_SERVICE_UPDATE_STEP_ROLE)
    Completable updateStepRole(
            @Path("accountUuid") String accountUuid,
            @Path("repositoryUuid") String repositoryUuid,
            @Path("pipelineUuid") String pipelineUuid,
            @Path("stepUuid") String stepUuid)
            throws PipelinesNotFoundException,
                    PipelinesUnauthorizedException,
                    PipelinesForbiddenException,
                    PipelinesBadRequestException,
                    PipelinesConflictException;

    /**
     * Returns the variables as the server answers with them. actorUuid goes in the query string,
     * and Retrofit leaves a null query value out, so a null actor still sends the request, just
     * without that parameter.
     */
    @CheckReturnValue
    @POST(
            "/rest/internal/proxy/accounts/{accountUuid}/repositories/{repositoryUuid}/pipelines/{pipelineUuid}/steps/{stepUuid}/variables")
    @RestServiceHttpExceptionAdapters
    @ClientOperation(key = TenacityPropertyKeys.REST_SERVICE_SAVE_STEP_VARIABLES)
    Single<List<VariableModel>> saveStepVariables(
            @Path("accountUuid") String accountUuid,
            @Path("repositoryUuid") String repositoryUuid,
            @Path("pipelineUuid") String pipelineUuid,
            @Path("stepUuid") String stepUuid,
            @Query("actorUuid") String actorUuid,
            @Body List<VariableModel> variables)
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
         * Each key below is referenced by exactly one method in this interface, so every endpoint
         * gets its own ClientOperation key.
         */
        public static final String REST_SERVICE_GET_STEP = "REST_SERVICE_GET_STEP";
        public static final String REST_SERVICE_UPDATE_STEP_PROGRESS = "REST_SERVICE_UPDATE_STEP_PROGRESS";
        public static final String REST_SERVICE_COMPLETE_STEP = "REST_SERVICE_COMPLETE_STEP";
        public static final String REST_SERVICE_UPDATE_STEP_ROLE = "REST_SERVICE_UPDATE_STEP_ROLE";
        public static final String REST_SERVICE_SAVE_STEP_VARIABLES = "REST_SERVICE_SAVE_STEP_VARIABLES";

        private TenacityPropertyKeys() {}
    }
}
