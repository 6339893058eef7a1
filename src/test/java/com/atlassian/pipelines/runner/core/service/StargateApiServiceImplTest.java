package com.atlassian.pipelines.runner.core.service;

import static org.assertj.core.api.Assertions.assertThat;

import com.atlassian.bitbucketci.common.base.uuid.Uuid;
import com.atlassian.pipelines.agent.model.runners.ImmutableRestRunner;
import com.atlassian.pipelines.agent.model.runners.ImmutableRestState;
import com.atlassian.pipelines.agent.model.runners.RestRunner;
import com.atlassian.pipelines.agent.model.runners.RestState;
import com.atlassian.pipelines.rest.model.internal.CacheRecordModel;
import com.atlassian.pipelines.rest.model.v1.VariableModel;
import com.atlassian.pipelines.rest.model.v1.ssh.SshKeyPairModel;
import com.atlassian.pipelines.runner.api.model.step.ImmutableStepId;
import com.atlassian.pipelines.runner.api.model.step.StepId;
import com.fasterxml.jackson.core.type.TypeReference;

import io.reactivex.Single;

import java.io.IOException;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.ActiveProfiles;

@SpringBootTest
@ActiveProfiles("linux-docker")
class StargateApiServiceImplTest extends AbstractApiServiceTest {

    private static final Uuid RUNNER = Uuid.from("e5e5e5e5-0000-4000-8000-000000000005");
    private static final String RUNNER_JSON = "{\"uuid\": \"" + RUNNER + "\", \"name\": \"linux runner\"}";
    private static final String VARIABLES_JSON = "[{\"key\": \"APP_ENV\", \"value\": \"test\", \"secured\": true}]";
    private static final String KEY_PAIR_JSON = "{\"private_key\": \"private\", \"public_key\": \"public\"}";

    @BeforeAll
    static void start() throws IOException {
        start("/accounts/" + A + "/runners/" + RUNNER + ".json", RUNNER_JSON,
                REPOSITORY + "/runners/" + RUNNER + ".json", RUNNER_JSON,
                STEP + "/variables/effective.json", VARIABLES_JSON,
                STEP + "/oauth.json", "{\"access_token\": \"token\"}",
                REPOSITORY + "/ssh/keyPair.json", KEY_PAIR_JSON,
                REPOSITORY + "/ssh/knownHosts.txt", "example.com ssh-ed25519 KEY");
    }

    @Override
    void forwardsTheOwnCalls() throws IOException {
        final RestRunner runner = read(RUNNER_JSON, RestRunner.class);
        final RestState state = ImmutableRestState.builder().withStatus(RestState.Status.ONLINE).build();
        final RestRunner online = ImmutableRestRunner.builder().from(runner).withState(state).build();
        assertThat(api.getWorkspaceRunner(A, RUNNER).blockingGet()).isEqualTo(runner);
        assertThat(api.getRepositoryRunner(A, R, RUNNER).blockingGet()).isEqualTo(runner);
        assertThat(api.putWorkspaceRunnerState(A, RUNNER, state).blockingGet()).isEqualTo(online);
        assertThat(api.putRepositoryRunnerState(A, R, RUNNER, state).blockingGet()).isEqualTo(online);
        assertReceived("/accounts/" + A + "/runners/" + RUNNER + "/state", state);

        assertThat(api.getEffectiveVariables(A, R, P, S).blockingGet())
                .isEqualTo(mapper.readValue(VARIABLES_JSON, new TypeReference<List<VariableModel>>() {}));
        final StepId step = ImmutableStepId.builder()
                .withAccountUuid(A).withRepositoryUuid(R).withPipelineUuid(P).withStepUuid(S).build();
        assertThat(api.getOauthToken(step, 30, false, Optional.of(Set.of("repository")), Optional.empty())
                .blockingGet().getAccessToken()).isEqualTo("token");
        assertThat(kept("queries", STEP + "/oauth")).isEqualTo(mapper.readTree(
                "[{\"expiryMinutes\": [\"30\"], \"isShadowed\": [\"false\"], \"scopes\": [\"repository\"]}]"));
        assertThat(api.getKeyPair(A, R).blockingGet()).isEqualTo(read(KEY_PAIR_JSON, SshKeyPairModel.class));
        assertThat(api.getKnownHostsFile(A, R).blockingGet()).isEqualTo("example.com ssh-ed25519 KEY");

        final CacheRecordModel cache = initiateCache("gradle");
        initiateCache("npm");
        assertThat(api.getCaches(A, R, Set.of(cache.getUuid()), 1, 10).blockingGet().getValues())
                .containsExactly(cache);
    }

    @Override
    Single<?> unsupportedCall() {
        return api.getStepSessions(A, R, P, S, 1, 10);
    }
}
