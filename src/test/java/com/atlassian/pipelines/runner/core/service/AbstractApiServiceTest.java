package com.atlassian.pipelines.runner.core.service;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.atlassian.bitbucketci.client.retrofit.exception.PipelinesNotFoundException;
import com.atlassian.bitbucketci.common.base.uuid.Uuid;
import com.atlassian.pipelines.rest.model.internal.ArtifactRecordModel;
import com.atlassian.pipelines.rest.model.internal.CacheRecordModel;
import com.atlassian.pipelines.rest.model.internal.CacheUploadModel;
import com.atlassian.pipelines.rest.model.internal.ImmutableArtifactUploadModel;
import com.atlassian.pipelines.rest.model.internal.ImmutableCacheUploadModel;
import com.atlassian.pipelines.rest.model.internal.log.ImmutableLine;
import com.atlassian.pipelines.rest.model.internal.log.ImmutableLogLineBatchModel;
import com.atlassian.pipelines.rest.model.internal.log.LogLineBatchModel;
import com.atlassian.pipelines.rest.model.internal.reports.ImmutableTestCaseModel;
import com.atlassian.pipelines.rest.model.internal.reports.ImmutableTestCaseReasonModel;
import com.atlassian.pipelines.rest.model.internal.reports.ImmutableTestReportResultModel;
import com.atlassian.pipelines.rest.model.internal.reports.TestCaseModel;
import com.atlassian.pipelines.rest.model.internal.reports.TestCaseReasonModel;
import com.atlassian.pipelines.rest.model.internal.reports.TestReportResultModel;
import com.atlassian.pipelines.rest.model.internal.reports.internal.ImmutableTestCaseModelInternal;
import com.atlassian.pipelines.rest.model.internal.reports.internal.TestCaseModelInternal;
import com.atlassian.pipelines.rest.model.v1.ImmutableVariableModel;
import com.atlassian.pipelines.rest.model.v1.VariableModel;
import com.atlassian.pipelines.rest.model.v1.pipeline.PipelineModel;
import com.atlassian.pipelines.rest.model.v1.step.ImmutableStepCompleteModel;
import com.atlassian.pipelines.rest.model.v1.step.ImmutableStepProgressUpdateModel;
import com.atlassian.pipelines.rest.model.v1.step.InternalStepModel;
import com.atlassian.pipelines.rest.model.v1.step.StepCompleteModel;
import com.atlassian.pipelines.rest.model.v1.step.StepProgressUpdateModel;
import com.atlassian.pipelines.runner.api.service.ApiService;
import com.atlassian.pipelines.stargate.standin.ApiStandIn;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.reactivex.Single;

import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * The calls of an ApiService bean against the stand-in API server seeded by the test; each
 * subclass starts the app under one profile family and adds the calls only its client forwards.
 */
abstract class AbstractApiServiceTest {

    static final Uuid A = Uuid.from("a1a1a1a1-0000-4000-8000-000000000001");
    static final Uuid R = Uuid.from("b2b2b2b2-0000-4000-8000-000000000002");
    static final Uuid P = Uuid.from("c3c3c3c3-0000-4000-8000-000000000003");
    static final Uuid S = Uuid.from("d4d4d4d4-0000-4000-8000-000000000004");
    static final String REPOSITORY = "/accounts/" + A + "/repositories/" + R;
    static final String PIPELINE = REPOSITORY + "/pipelines/" + P;
    static final String STEP = PIPELINE + "/steps/" + S;
    private static final String PIPELINE_JSON = "{\"uuid\": \"" + P + "\", \"build_number\": 7}";
    private static final String STEP_JSON = "{\"uuid\": \"" + S + "\", \"name\": \"Build\", \"runs_on\": [\"linux\"]}";

    @TempDir
    static Path data;
    static ApiStandIn standIn;

    @Autowired
    ApiService api;
    @Autowired
    ObjectMapper mapper;

    /** Writes the pipeline, the step and the given (tail, content) files, then starts the server. */
    static void start(final String... files) throws IOException {
        write(PIPELINE + ".json", PIPELINE_JSON);
        write(STEP + ".json", STEP_JSON);
        for (int i = 0; i < files.length; i += 2) {
            write(files[i], files[i + 1]);
        }
        standIn = ApiStandIn.start(0, data);
    }

    private static void write(final String file, final String content) throws IOException {
        final Path path = data.resolve(file.substring(1));
        Files.createDirectories(path.getParent());
        Files.writeString(path, content);
    }

    @DynamicPropertySource
    static void apiUrl(final DynamicPropertyRegistry registry) {
        registry.add("runner.api.url", () -> "http://localhost:" + standIn.port());
    }

    @AfterAll
    static void stop() {
        standIn.close();
    }

    /** Asserts that the server received exactly these bodies at the path. */
    void assertReceived(final String path, final Object... bodies) throws IOException {
        assertThat(kept("received", path)).isEqualTo(mapper.readTree(mapper.writeValueAsBytes(Arrays.asList(bodies))));
    }

    /** What the server kept of the writes to the path: "received" (bodies) or "queries". */
    JsonNode kept(final String what, final String path) throws IOException {
        return mapper.readTree(URI.create("http://localhost:" + standIn.port() + "/standin/" + what + "?path=" + path).toURL());
    }

    <T> T read(final String json, final Class<T> type) throws IOException {
        return mapper.readValue(json, type);
    }

    /** The calls that only this client forwards, checked against the server. */
    abstract void forwardsTheOwnCalls() throws IOException;

    /** A call this client does not support. */
    abstract Single<?> unsupportedCall();

    @Test
    void forwardsEveryCallToTheServer() throws IOException {
        assertThat(api.getPipeline(A, R, P).blockingGet()).isEqualTo(read(PIPELINE_JSON, PipelineModel.class));
        assertThat(api.getStep(A, R, P, S).blockingGet()).isEqualTo(read(STEP_JSON, InternalStepModel.class));

        final StepProgressUpdateModel progress = ImmutableStepProgressUpdateModel.builder().withState("IN_PROGRESS").build();
        final StepCompleteModel complete = ImmutableStepCompleteModel.builder().withResult("PASSED").build();
        final LogLineBatchModel lines = ImmutableLogLineBatchModel.builder()
                .addLine(ImmutableLine.builder().withText("hello").withTimestamp(java.time.Instant.EPOCH).build()).build();
        final TestReportResultModel report = ImmutableTestReportResultModel.builder().withNumberOfFailedTests(1).build();
        final TestCaseModel testCase = ImmutableTestCaseModel.builder().withName("adds").build();
        final TestCaseReasonModel reason = ImmutableTestCaseReasonModel.builder().withMessage("boom").build();
        final List<TestCaseModelInternal> batch =
                List.of(ImmutableTestCaseModelInternal.builder().withTestCase(testCase).withReason(reason).build());
        final List<VariableModel> variables = List.of(ImmutableVariableModel.builder().withKey("K").withValue("v").build());
        final Uuid log = Uuid.generate();
        final Uuid testCaseUuid = Uuid.generate();
        api.postStepProgressUpdate(A, R, P, S, progress).blockingAwait();
        api.postStepComplete(A, R, P, S, complete).blockingAwait();
        api.postLogs(A, R, P, S, lines).blockingAwait();
        api.postLogs(A, R, P, S, log, lines).blockingAwait();
        api.postTestReport(A, R, P, S, report).blockingAwait();
        assertThat(api.postTestReport(A, R, P, "7", S, report).blockingGet()).isEqualTo(report);
        assertThat(api.postTestCase(A, R, P, S, testCase).blockingGet().getUuid()).isNotNull();
        api.postTestCases(A, R, P, "7", S, batch).blockingAwait();
        api.postTestCaseReason(A, R, P, S, testCaseUuid, reason).blockingAwait();
        assertThat(api.saveStepVariables(A, R, P, S, "actor", variables).blockingGet()).isEqualTo(variables);
        assertReceived(STEP + "/progressUpdate", progress);
        assertReceived(STEP + "/complete", complete);
        assertReceived(STEP + "/logs", lines);
        assertReceived(STEP + "/logs/" + log, lines);
        assertReceived(STEP + "/testReports", report);
        assertReceived(PIPELINE + "/runs/7/steps/" + S + "/testReports", report);
        assertReceived(STEP + "/testCases", testCase);
        assertReceived(PIPELINE + "/runs/7/steps/" + S + "/testCases/batch", batch);
        assertReceived(STEP + "/testCases/" + testCaseUuid + "/reason", reason);
        assertReceived(STEP + "/variables", variables);
        assertThat(kept("queries", STEP + "/variables")).isEqualTo(mapper.readTree("[{\"actorUuid\": [\"actor\"]}]"));

        assertThat(api.getTestMetadataContentUri(A, R).blockingGet().getUri()).startsWith("http://localhost:");

        final ArtifactRecordModel artifact = api.initiateArtifact(
                A, R, P, ImmutableArtifactUploadModel.builder().withName("jar").build()).blockingGet();
        final Uuid artifactUuid = Uuid.from(artifact.getUuid());
        assertThat(api.getArtifacts(A, R, P).blockingGet().getValues()).containsExactly(artifact);
        assertThat(api.getArtifactContentUri(A, R, P, artifactUuid, true).blockingGet().getUri())
                .endsWith(artifact.getUuid());
        assertThat(api.getArtifactS3UploadUrls(A, R, P, artifactUuid, 1, 2).blockingGet().getUrls()).hasSize(2);
        assertThat(api.completeArtifact(A, R, P, artifactUuid).blockingGet().getUuid()).isEqualTo(artifact.getUuid());

        final CacheRecordModel cache = initiateCache("maven");
        final Uuid cacheUuid = Uuid.from(cache.getUuid());
        assertThat(api.getCacheContentUri(A, R, cacheUuid, false).blockingGet().getUri()).endsWith(cache.getUuid());
        assertThat(api.getCacheS3UploadUrls(A, R, cacheUuid, 2, 3).blockingGet().getUrls()).hasSize(3);
        assertThat(api.completeCache(A, R, cacheUuid).blockingGet().getUuid()).isEqualTo(cache.getUuid());
        forwardsTheOwnCalls();
    }

    CacheRecordModel initiateCache(final String name) {
        final CacheUploadModel upload = ImmutableCacheUploadModel.builder().withName(name).build();
        final CacheRecordModel cache = api.initiateCache(A, R, upload).blockingGet();
        assertThat(cache.getName()).isEqualTo(name);
        return cache;
    }

    @Test
    void failsNotFoundAndUnsupportedCallsWithTheirExceptions() {
        assertThatThrownBy(() -> api.getPipeline(A, R, Uuid.generate()).blockingGet())
                .isInstanceOf(PipelinesNotFoundException.class);
        assertThatThrownBy(() -> unsupportedCall().blockingGet()).isInstanceOf(UnsupportedOperationException.class);
    }
}
