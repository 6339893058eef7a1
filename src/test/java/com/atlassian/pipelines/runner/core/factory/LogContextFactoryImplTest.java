package com.atlassian.pipelines.runner.core.factory;

import static org.assertj.core.api.Assertions.assertThat;
import static org.awaitility.Awaitility.await;

import com.atlassian.bitbucketci.common.base.uuid.Uuid;
import com.atlassian.pipelines.runner.api.factory.LogContextFactory;
import com.atlassian.pipelines.runner.api.model.image.ImmutableImage;
import com.atlassian.pipelines.runner.api.model.log.ImmutableLogLine;
import com.atlassian.pipelines.runner.api.model.log.LogLine;
import com.atlassian.pipelines.runner.api.model.oauth.ImmutableOauthToken;
import com.atlassian.pipelines.runner.api.model.step.FeatureFlag;
import com.atlassian.pipelines.runner.api.model.step.ImmutableStepId;
import com.atlassian.pipelines.runner.api.model.step.LogContext;
import com.atlassian.pipelines.runner.api.model.step.StepId;
import com.atlassian.pipelines.runner.api.model.step.service.ImmutableService;
import com.atlassian.pipelines.runner.api.model.step.service.Service;
import com.atlassian.pipelines.runner.api.model.step.task.ImmutableTask;
import com.atlassian.pipelines.runner.api.model.step.task.ImmutableTasks;
import com.atlassian.pipelines.runner.api.model.step.task.Task;
import com.atlassian.pipelines.runner.api.model.step.task.Tasks;
import com.atlassian.pipelines.runner.api.model.step.task.command.CommandId;
import com.atlassian.pipelines.runner.api.model.step.task.command.ImmutableCommandId;
import com.atlassian.pipelines.runner.api.model.step.task.command.ImmutableUserCommand;
import com.atlassian.pipelines.runner.api.model.variable.EnvironmentVariable;
import com.atlassian.pipelines.runner.api.model.variable.ImmutableEnvironmentVariable;
import com.atlassian.pipelines.runner.api.service.AnalyticService;
import com.atlassian.pipelines.runner.api.variable.VariableMasker;
import com.atlassian.pipelines.runner.core.log.processor.filter.BuildLogAppenderFilter;
import com.atlassian.pipelines.runner.core.log.processor.filter.LogErrorAnalyser;
import com.atlassian.pipelines.runner.core.log.processor.filter.LogLineFilterFactoryImpl;
import com.atlassian.pipelines.runner.core.util.StringUtils;
import com.atlassian.pipelines.stargate.standin.ApiStandIn;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.vavr.collection.HashMap;
import io.vavr.collection.List;

import java.io.IOException;
import java.net.URI;
import java.nio.file.Path;
import java.time.Instant;
import java.util.TreeMap;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

@SpringBootTest(properties = {
    "runner.uuid=f6f6f6f6-0000-4000-8000-000000000006",
    "runner.name=kubernetes runner",
    "account.uuid=a1a1a1a1-0000-4000-8000-000000000001",
    "repository.uuid=b2b2b2b2-0000-4000-8000-000000000002",
    "pipeline.uuid=c3c3c3c3-0000-4000-8000-000000000003",
    "step.uuid=d4d4d4d4-0000-4000-8000-000000000004",
    "runner.build-log.enabled=true"})
@ActiveProfiles("linux-kubernetes")
@ExtendWith(OutputCaptureExtension.class)
class LogContextFactoryImplTest {

    private static final StepId STEP_ID = ImmutableStepId.builder()
            .withAccountUuid(Uuid.from("a1a1a1a1-0000-4000-8000-000000000001"))
            .withRepositoryUuid(Uuid.from("b2b2b2b2-0000-4000-8000-000000000002"))
            .withPipelineUuid(Uuid.from("c3c3c3c3-0000-4000-8000-000000000003"))
            .withStepUuid(Uuid.from("d4d4d4d4-0000-4000-8000-000000000004"))
            .build();
    private static final String STEP = "/accounts/" + STEP_ID.getAccountUuid() + "/repositories/"
            + STEP_ID.getRepositoryUuid() + "/pipelines/" + STEP_ID.getPipelineUuid() + "/steps/" + STEP_ID.getStepUuid();
    private static final String TOKEN = "t0ken";
    private static final String SECRET = "pa ss/word";
    private static final String REPOSITORY_UUID = "{e5e5e5e5-0000-4000-8000-000000000005}";
    private static final String CLONE = "git clone https://x-token-auth:" + TOKEN + "@internal-vcs.example/" + REPOSITORY_UUID;
    private static final List<EnvironmentVariable> VARIABLES = List.of(
            variable("SECRET", SECRET, true), variable("BITBUCKET_REPO_UUID", REPOSITORY_UUID, false),
            variable("BITBUCKET_REPO_SLUG", "my-repo", false));
    private static final Tasks TASKS = ImmutableTasks.builder()
            .withSetupTask(task(CommandId.Type.SETUP, CLONE))
            .withMainTasks(List.of(task(CommandId.Type.MAIN, "./build.sh")))
            .withAfterMainTasks(List.empty())
            .withTeardownTask(ImmutableTask.builder().withCommands(List.empty()).build())
            .build();
    private static final Service DOCKER = ImmutableService.builder().withUuid(Uuid.generate())
            .withOrigin(Service.Origin.SYSTEM).withName("docker")
            .withImage(ImmutableImage.builder().withName("docker:dind").build()).build();

    @TempDir
    static Path folder;
    static ApiStandIn standIn;

    @Autowired
    private LogContextFactory logContextFactory;

    @BeforeAll
    static void start() {
        standIn = ApiStandIn.start(0, Path.of("stubs/standin-data"));
    }

    @AfterAll
    static void stop() {
        standIn.close();
    }

    @DynamicPropertySource
    static void apiUrl(final DynamicPropertyRegistry registry) {
        registry.add("runner.api.url", () -> "http://localhost:" + standIn.port());
        registry.add("runner.working-directory", folder::toString);
    }

    @Test
    void uploadsTheFilteredMainAndServiceLogsAndReportsAnalytics(final CapturedOutput output) throws IOException {
        LogContext logContext = logContextFactory.create(STEP_ID, List.of(DOCKER), TASKS,
                ImmutableOauthToken.of(TOKEN), VARIABLES, HashMap.empty()).blockingGet();
        String urlEncoded = "pa%20ss%2Fword";
        logContext.getLogLineConsumerFactory().createMainLogConsumer().accept(String.join("\n",
                "+ " + CLONE, "fatal: could not read from internal-vcs.example", "+ ./build.sh",
                "raw " + SECRET + " url " + urlEncoded + " hex " + StringUtils.toHex(SECRET) + " "
                        + StringUtils.toHex(urlEncoded),
                "internal-vcs.example", "bash: docker: command not found", "sh: docker: not found",
                "error during connect: Post \"http://docker:2375/v1.41/build?t=" + SECRET + "\": EOF",
                "x".repeat(698998)));
        logContext.getLogLineConsumerFactory().createServiceLogConsumer(DOCKER).accept("auth " + SECRET
                + "\nlevel=debug msg=\"Calling POST /v1.41/build\"\nbuildkit " + SECRET + " requires privileged");
        logContext.getLogManager().closeLogs();
        logContext.getLogUploadManager().upload().blockingAwait();

        assertThat(lines(STEP + "/logs")).containsExactly(
                "SETUP:0 + git clone https://x-token-auth:$REPOSITORY_OAUTH_ACCESS_TOKEN@bitbucket.org/my-repo",
                "SETUP:0 fatal: could not read from bitbucket.org",
                "MAIN:0 + ./build.sh",
                "MAIN:0 raw $SECRET url $SECRET hex $SECRET $SECRET",
                "MAIN:0 internal-vcs.example",
                "MAIN:0 bash: docker: command not found",
                "MAIN:0 sh: docker: not found",
                "MAIN:0 error during connect: Post \"http://docker:2375/v1.41/build?t=$SECRET\": EOF",
                "MAIN:0 " + "x".repeat(698997));
        assertThat(lines(STEP + "/logs/" + DOCKER.getUuid())).containsExactly("null auth $SECRET",
                "null level=debug msg=\"Calling POST /v1.41/build\"", "null buildkit $SECRET requires privileged");
        assertThat(logContext.getLogErrorAnalyser().getErrors()).containsExactly("fatal: could not read from bitbucket.org");
        await().untilAsserted(() -> assertThat(received("/accounts/" + STEP_ID.getAccountUuid() + "/analytics/events"))
                .extracting(event -> event.get("name").asText() + " " + event.get("attributes").path("match").asText())
                .containsExactlyInAnyOrder("runner.log.docker.command-not-found ", "runner.log.docker.eof-error ",
                        "runner.log.docker.buildkit-requires-privileged ", "runner.log.docker.command build"));
        assertThat(received("/accounts/" + STEP_ID.getAccountUuid() + "/analytics/events"))
                .allSatisfy(event -> assertThat(event.toString()).doesNotContain(SECRET));
        assertThat(output).contains("[main] + ./build.sh", "[service.docker] auth $SECRET");
    }

    @Test
    void addsTheBuildLogAppenderOnlyWhenItIsEnabled(@Autowired final VariableMasker masker,
            @Autowired final AnalyticService analyticService) {
        LogLineFilterFactoryImpl factory = new LogLineFilterFactoryImpl(TASKS, ImmutableOauthToken.of(TOKEN), VARIABLES,
                new LogErrorAnalyser(), masker, analyticService, STEP_ID, false, true, HashMap.empty());
        assertThat(factory.createMainLogLineFilters().appendAll(factory.createServiceLogLineFilters(DOCKER)))
                .noneMatch(BuildLogAppenderFilter.class::isInstance);
    }

    @Test
    void tagsWithCommandMetadataOnlyUnderKubernetesWithCommandMetrics(@Autowired final VariableMasker masker) {
        java.util.List<String> events = new java.util.ArrayList<>();
        AnalyticService analytics = (stepId, name, attributes) -> events.add(name + " " + new TreeMap<>(attributes));
        LogLine start = ImmutableLogLine.builder().withText("+ ./build.sh").withTimestamp(Instant.EPOCH).build();
        for (boolean kubernetes : new boolean[] {true, false}) {
            LogLine tagged = new LogLineFilterFactoryImpl(TASKS, ImmutableOauthToken.of(TOKEN), VARIABLES,
                    new LogErrorAnalyser(), masker, analytics, STEP_ID, false, kubernetes,
                    HashMap.of(FeatureFlag.COMMAND_METRICS_ENABLED, true))
                    .createMainLogLineFilters().foldLeft(start, (line, filter) -> filter.apply(line));
            assertThat(tagged.getCommandId()).containsExactly(TASKS.getMainTasks().get(0).getCommands().get(0).getId());
        }
        assertThat(events).containsExactly(
                "runner.command.started {commandIndex=0, commandType=MAIN, startedAt=1970-01-01T00:00:00Z}");
    }

    private static java.util.List<String> lines(final String path) throws IOException {
        return received(path).stream().flatMap(batch -> java.util.stream.StreamSupport.stream(batch.get("lines").spliterator(), false))
                .map(line -> line.get("command").asText() + " " + line.get("text").asText()).toList();
    }

    private static java.util.List<JsonNode> received(final String path) throws IOException {
        JsonNode bodies = new ObjectMapper().readTree(
                URI.create("http://localhost:" + standIn.port() + "/standin/received?path=" + path).toURL());
        return java.util.stream.StreamSupport.stream(bodies.spliterator(), false).toList();
    }

    private static EnvironmentVariable variable(final String key, final String value, final boolean secured) {
        return ImmutableEnvironmentVariable.builder().withKey(key).withValue(value).withSecured(secured).build();
    }

    private static Task task(final CommandId.Type type, final String command) {
        return ImmutableTask.builder().withCommands(List.of(ImmutableUserCommand.builder()
                .withId(ImmutableCommandId.builder().withType(type).withIndex(0).build())
                .withName(command).withCommand(command).build())).build();
    }
}
