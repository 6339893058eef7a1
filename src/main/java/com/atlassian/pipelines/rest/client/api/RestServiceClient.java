/*
 * Builds one Retrofit instance from the base URL, mapper and HTTP client, then creates a proxy for
 * each of ten endpoint interfaces and holds them in an immutable record. All proxies share that
 * Retrofit, so they share the same OkHttpClient and ObjectMapper. Callers reach an endpoint group
 * through its record accessor, for example client.artifacts().findArtifacts(...).
 */
package com.atlassian.pipelines.rest.client.api;

import com.atlassian.bitbucketci.client.retrofit.PipelinesHttpExceptionCallAdapterFactory;
import com.atlassian.pipelines.rest.client.api.analytics.Analytics;
import com.atlassian.pipelines.rest.client.api.artifacts.Artifacts;
import com.atlassian.pipelines.rest.client.api.caches.Caches;
import com.atlassian.pipelines.rest.client.api.exception.RestServiceHttpExceptionAdapters;
import com.atlassian.pipelines.rest.client.api.logs.Logs;
import com.atlassian.pipelines.rest.client.api.pipelines.Pipelines;
import com.atlassian.pipelines.rest.client.api.stepmetrics.StepMetrics;
import com.atlassian.pipelines.rest.client.api.steps.Steps;
import com.atlassian.pipelines.rest.client.api.stepsessions.StepSessions;
import com.atlassian.pipelines.rest.client.api.testmetadatainfo.TestMetadataInfo;
import com.atlassian.pipelines.rest.client.api.testreports.TestReports;
import com.fasterxml.jackson.databind.ObjectMapper;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The rest-service API, one Retrofit interface per group, all against one base URL.
 */
public record RestServiceClient(
        Pipelines pipelines,
        Steps steps,
        Logs logs,
        TestReports testReports,
        Artifacts artifacts,
        Caches caches,
        TestMetadataInfo testMetadataInfo,
        StepSessions stepSessions,
        StepMetrics stepMetrics,
        Analytics analytics) {

    /**
     * The shown endpoint paths start with a slash, so Retrofit resolves them against the host
     * root, and any path segment in baseUrl is not kept.
     */
    public static RestServiceClient create(
            final String baseUrl, final ObjectMapper objectMapper, final OkHttpClient okHttpClient) {
        // RestServiceHttpExceptionAdapters is also the annotation on every endpoint method shown,
        // so the factory receives the same marker those methods carry.
        final Retrofit retrofit = PipelinesHttpExceptionCallAdapterFactory.retrofit(
                baseUrl, objectMapper, okHttpClient, RestServiceHttpExceptionAdapters.class);
        // Arguments follow the record component order. Every component type is distinct, so a
        // swapped pair would not compile.
        return new RestServiceClient(
                retrofit.create(Pipelines.class),
                retrofit.create(Steps.class),
                retrofit.create(Logs.class),
                retrofit.create(TestReports.class),
                retrofit.create(Artifacts.class),
                retrofit.create(Caches.class),
                retrofit.create(TestMetadataInfo.class),
                retrofit.create(StepSessions.class),
                retrofit.create(StepMetrics.class),
                retrofit.create(Analytics.class));
    }
}
