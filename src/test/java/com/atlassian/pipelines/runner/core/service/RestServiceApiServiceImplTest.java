package com.atlassian.pipelines.runner.core.service;

import static org.assertj.core.api.Assertions.assertThat;

import com.atlassian.bitbucketci.common.base.uuid.Uuid;
import com.atlassian.pipelines.agent.model.runners.RestRunner;
import com.atlassian.pipelines.agent.model.session.ImmutableRestProgressUpdateRequest;
import com.atlassian.pipelines.agent.model.session.RestProgressUpdateRequest;
import com.atlassian.pipelines.agent.model.session.RestStepSession;
import com.atlassian.pipelines.rest.model.internal.analytics.AnalyticsEventModel;
import com.atlassian.pipelines.rest.model.internal.analytics.ImmutableAnalyticsEventModel;
import com.atlassian.pipelines.rest.model.internal.metrics.ImmutableStepMetricModel;
import com.atlassian.pipelines.rest.model.internal.metrics.StepMetricModel;

import io.reactivex.Single;
import io.vavr.collection.HashMap;
import io.vavr.collection.Map;

import java.io.IOException;

import org.junit.jupiter.api.BeforeAll;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.ActiveProfiles;

@SpringBootTest(properties = {
    "runner.uuid=f6f6f6f6-0000-4000-8000-000000000006",
    "runner.name=kubernetes runner",
    "account.uuid=a1a1a1a1-0000-4000-8000-000000000001",
    "repository.uuid=b2b2b2b2-0000-4000-8000-000000000002",
    "pipeline.uuid=c3c3c3c3-0000-4000-8000-000000000003",
    "step.uuid=d4d4d4d4-0000-4000-8000-000000000004"})
@ActiveProfiles("linux-kubernetes")
class RestServiceApiServiceImplTest extends AbstractApiServiceTest {

    private static final Uuid RUNNER = Uuid.from("f6f6f6f6-0000-4000-8000-000000000006");
    private static final Uuid SESSION = Uuid.from("07070707-0000-4000-8000-000000000007");

    @BeforeAll
    static void start() throws IOException {
        start(STEP + "/sessions.json", "[{\"uuid\": \"" + SESSION + "\"}]");
    }

    @Override
    void forwardsTheOwnCalls() throws IOException {
        final RestRunner runner = api.getRepositoryRunner(A, R, Uuid.generate()).blockingGet();
        assertThat(runner.getUuid()).isEqualTo(RUNNER);
        assertThat(runner.getName()).isEqualTo("kubernetes runner");
        assertThat(runner.getState().getWorkspace().getUuid()).isEqualTo(A);
        assertThat(runner.getState().getStep().getUuid()).isEqualTo(S);

        api.updateStepRole(A, R, P, S).blockingAwait();
        assertReceived(STEP + "/role", (Object) null);
        assertThat(api.getStepSessions(A, R, P, S, 1, 10).blockingGet().getValues())
                .extracting(RestStepSession::getUuid).containsExactly(SESSION);
        assertThat(api.createStepSessionRoute(A, R, P, S, SESSION).blockingGet().getSessionUuid()).isEqualTo(SESSION);
        assertThat(api.authCheckStepSession(A, R, P, S, SESSION).blockingGet().isAuthorized()).isTrue();
        final RestProgressUpdateRequest progress = ImmutableRestProgressUpdateRequest.builder().withState("CONNECTED").build();
        api.updateStepSessionProgress(A, R, P, S, SESSION, progress).blockingAwait();
        assertReceived(STEP + "/sessions/" + SESSION + "/progressUpdate", progress);

        final StepMetricModel<Map<String, Number>> metrics =
                ImmutableStepMetricModel.<Map<String, Number>>builder().withMetrics(HashMap.of("cpu", 2)).build();
        api.postStepMetrics(A, R, P, S, metrics).blockingAwait();
        assertReceived(STEP + "/metrics", metrics);
        final AnalyticsEventModel event = ImmutableAnalyticsEventModel.builder().withName("step.started").build();
        api.postAnalyticEvent(A, event).blockingAwait();
        assertReceived("/accounts/" + A + "/analytics/events", event);
    }

    @Override
    Single<?> unsupportedCall() {
        return api.getKeyPair(A, R);
    }
}
