package com.atlassian.pipelines.runner.core.service;

import static org.assertj.core.api.Assertions.assertThat;

import com.atlassian.bitbucketci.common.base.uuid.Uuid;
import com.atlassian.pipelines.rest.model.v1.ImmutableVariableModel;
import com.atlassian.pipelines.rest.model.v1.step.ImmutableImageModel;
import com.atlassian.pipelines.rest.model.v1.step.TaskModel;
import com.atlassian.pipelines.rest.model.v1.step.TasksModel;
import com.atlassian.pipelines.runner.api.factory.CommandFactory;
import com.atlassian.pipelines.runner.api.factory.DirectoryFactory;
import com.atlassian.pipelines.runner.api.model.image.ImmutableImage;
import com.atlassian.pipelines.runner.api.model.step.ImmutableResult;
import com.atlassian.pipelines.runner.api.model.step.ImmutableStepId;
import com.atlassian.pipelines.runner.api.model.step.Result;
import com.atlassian.pipelines.runner.api.model.step.State;
import com.atlassian.pipelines.runner.api.model.step.Step;
import com.atlassian.pipelines.runner.api.model.step.StepId;
import com.atlassian.pipelines.runner.api.model.step.service.Service;
import com.atlassian.pipelines.runner.api.model.step.task.Task;
import com.atlassian.pipelines.runner.api.model.step.task.command.Command;
import com.atlassian.pipelines.runner.api.model.step.task.command.PipeCommand;
import com.atlassian.pipelines.runner.api.model.step.task.command.SystemCommand;
import com.atlassian.pipelines.runner.api.model.step.task.command.UserCommand;
import com.atlassian.pipelines.runner.api.model.step.task.command.docker.container.ContainerEnvironmentVariable;
import com.atlassian.pipelines.runner.api.service.StepService;
import com.atlassian.pipelines.stargate.standin.ApiStandIn;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.vavr.collection.HashMap;
import io.vavr.control.Option;

import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * The step service of the API profiles against the stand-in API server serving a step.
 */
@SpringBootTest
@ActiveProfiles("linux-docker")
class ApiStepServiceImplTest {

    static final StepId ID = ImmutableStepId.builder()
            .withAccountUuid(Uuid.from("a1a1a1a1-0000-4000-8000-000000000001"))
            .withRepositoryUuid(Uuid.from("b2b2b2b2-0000-4000-8000-000000000002"))
            .withPipelineUuid(Uuid.from("c3c3c3c3-0000-4000-8000-000000000003"))
            .withStepUuid(Uuid.from("d4d4d4d4-0000-4000-8000-000000000004"))
            .build();
    static final String REPOSITORY = "/accounts/" + ID.getAccountUuid() + "/repositories/" + ID.getRepositoryUuid();
    static final String PIPELINE = REPOSITORY + "/pipelines/" + ID.getPipelineUuid();
    static final String STEP = PIPELINE + "/steps/" + ID.getStepUuid();
    static final String IMPORTED_STEP = "e5e5e5e5-0000-4000-8000-000000000005";
    static final String STEP_JSON = """
            {"uuid": "%s", "maxTime": 120, "runs_on": ["linux"],
             "image": {"name": "maven:3.9", "username": "$REGISTRY_USER", "password": "$REGISTRY_PASSWORD"},
             "resource_limits": {"memory_limit_in_megabytes": 4096},
             "state": {"type": "pipeline_step_state_ready", "stage": {"type": "pipeline_step_state_ready_waiting"}},
             "tasks": {"execution_phases": {
               "RUNNER_DETAILS": [{"commands": [{"command": "PRINT_RUNNER_DETAILS"}], "environment_variables": []}],
               "SETUP": [{"commands": [{"command": "git clone https://x:$REPOSITORY_OAUTH_ACCESS_TOKEN@git.test/app"}],
                          "environment_variables": []}],
               "MAIN": [{"commands": [{"command": "mvn verify"}], "environment_variables": []},
                        {"key": "team/deploy-pipe", "image": {"name": "team/deploy-pipe:1.2"}, "commands": [],
                         "environment_variables": [{"key": "TARGET", "value": "staging"}]}],
               "AFTER_MAIN": [{"commands": [{"command": "echo done"}], "environment_variables": []}],
               "TEARDOWN": [{"commands": [{"command": "UPLOAD_ARTIFACTS"}, {"command": "UPLOAD_CACHES"}],
                             "environment_variables": []}]}},
             "services": [
               {"uuid": "a7a7a7a7-0000-4000-8000-000000000001", "name": "docker", "origin": "SYSTEM",
                "image": {"name": "docker:dind"}, "environment_variables": [{"key": "MODE", "value": "$APP_MODE"}]},
               {"uuid": "a7a7a7a7-0000-4000-8000-000000000002", "name": "postgres", "origin": "YML",
                "image": {"name": "postgres:16"}, "resource_limits": {"memory_limit_in_megabytes": 512},
                "environment_variables": [{"key": "POSTGRES_PASSWORD", "value": "$DB_PASSWORD"},
                                          {"key": "PGUSER", "value": "$UNSET"}]},
               {"uuid": "a7a7a7a7-0000-4000-8000-000000000003", "name": "auth-proxy", "origin": "SYSTEM",
                "image": {"name": "auth-proxy:1"}}],
             "artifacts": [{"type": "SHARED", "name": "jar", "path": "target/*.jar"},
                           {"type": "PIPE_DATA", "name": "pipe-data", "path": ".pipe-data/**"}],
             "imports_artifacts_from_steps": ["%s"],
             "caches": [{"name": "maven", "path": "~/.m2/repository"}],
             "feature_flags": [{"name": "clone-image", "value": "git:2"}, {"name": "pause-image", "value": "pause:3"},
                               {"name": "runner-result-fifo-readiness-enabled", "value": true},
                               {"name": "a-flag-no-runner-knows", "value": 1}]}
            """.formatted(ID.getStepUuid(), IMPORTED_STEP);
    static final String VARIABLES_JSON = """
            [{"key": "REGISTRY_USER", "value": "robot"}, {"key": "REGISTRY_PASSWORD", "value": "pw", "secured": true},
             {"key": "DB_PASSWORD", "value": "db-secret", "secured": true}, {"key": "APP_MODE", "value": "ci"},
             {"key": "BITBUCKET_REPO_FULL_NAME", "value": "team/app"}, {"key": "DOCKER_HOST", "value": "tcp://d"}]
            """;
    @TempDir
    static Path data;
    @TempDir
    static Path workingDirectory;
    static ApiStandIn standIn;

    @Autowired
    StepService stepService;
    @Autowired
    DirectoryFactory directoryFactory;
    @Autowired
    ObjectMapper mapper;
    @Autowired
    CommandFactory commandFactory;

    @BeforeAll
    static void start() throws IOException {
        standIn = startStandIn(data);
    }

    /** Serves the step, its pipeline, variables, token, imported artifacts and SSH files from the folder. */
    static ApiStandIn startStandIn(final Path data) throws IOException {
        write(data, PIPELINE + ".json", "{\"uuid\": \"" + ID.getPipelineUuid() + "\", \"is_shadowed\": false}");
        write(data, STEP + ".json", STEP_JSON);
        write(data, STEP + "/variables/effective.json", VARIABLES_JSON);
        write(data, STEP + "/oauth.json", "{\"access_token\": \"stand-in-token\"}");
        write(data, PIPELINE + "/artifacts/f1.json", "{\"uuid\": \"f1f1f1f1-0000-4000-8000-000000000001\","
                + " \"name\": \"jar\", \"step_uuid\": \"" + IMPORTED_STEP + "\"}");
        write(data, PIPELINE + "/artifacts/f2.json", "{\"uuid\": \"f1f1f1f1-0000-4000-8000-000000000002\","
                + " \"name\": \"log\", \"step_uuid\": \"f0f0f0f0-0000-4000-8000-000000000000\"}");
        write(data, REPOSITORY + "/ssh/keyPair.json", "{\"private_key\": \"private\", \"public_key\": \"public\"}");
        write(data, REPOSITORY + "/ssh/knownHosts.txt", "git.test ssh-ed25519 KEY");
        return ApiStandIn.start(0, data);
    }

    static void write(final Path data, final String file, final String content) throws IOException {
        final Path path = data.resolve(file.substring(1));
        Files.createDirectories(path.getParent());
        Files.writeString(path, content);
    }

    @DynamicPropertySource
    static void settings(final DynamicPropertyRegistry registry) {
        registry.add("runner.api.url", () -> "http://localhost:" + standIn.port());
        registry.add("runner.working-directory", () -> workingDirectory.toString());
    }

    @AfterAll
    static void stop() {
        standIn.close();
    }

    JsonNode readBack(final String what, final String path) throws IOException {
        return mapper.readTree(URI.create("http://localhost:" + standIn.port() + "/standin/" + what + "?path=" + path)
                .toURL());
    }

    @Test
    void getsTheStepItServes() throws IOException {
        final Step step = stepService.get(ID).blockingGet();

        assertThat(readBack("queries", STEP + "/oauth").get(0).get("expiryMinutes").get(0).asText()).isEqualTo("150");
        assertThat(commands(step.getTasks().getRunnerDetailsTask().get()))
                .containsExactly("RUNNER_DETAILS 0 PRINT_RUNNER_DETAILS");
        assertThat(commands(step.getTasks().getSetupTask()))
                .containsExactly("SETUP 0 git clone https://x:stand-in-token@git.test/app");
        assertThat(step.getTasks().getMainTasks().map(this::commands).toJavaList())
                .containsExactly(List.of("MAIN 0 mvn verify"), List.of("MAIN 1 team/deploy-pipe"));
        assertThat(commands(step.getTasks().getAfterMainTasks().single())).containsExactly("AFTER_MAIN 0 echo done");
        assertThat(commands(step.getTasks().getTeardownTask()))
                .containsExactly("TEARDOWN 0 UPLOAD_ARTIFACTS", "TEARDOWN 1 UPLOAD_CACHES");

        final Path mount = directoryFactory.repositoryMount().getPath();
        final PipeCommand pipe = (PipeCommand) step.getTasks().getMainTasks().get(1).getCommands().single();
        assertThat(pipe.getImage().getName()).isEqualTo("team/deploy-pipe:1.2");
        assertThat(pipe.getEnvironmentVariables().map(Object::toString)).containsExactly(
                "ContainerEnvironmentVariable{key=BITBUCKET_REPO_FULL_NAME, value=None}",
                "ContainerEnvironmentVariable{key=BITBUCKET_DOCKER_HOST_INTERNAL, value=None}",
                "ContainerEnvironmentVariable{key=DOCKER_HOST, value=Some(tcp://host.docker.internal:2375)}",
                "ContainerEnvironmentVariable{key=BITBUCKET_PIPE_SHARED_STORAGE_DIR, value=Some(" + mount
                        + "/.pipe-data)}",
                "ContainerEnvironmentVariable{key=BITBUCKET_PIPE_STORAGE_DIR, value=Some(" + mount
                        + "/.pipe-data/team/deploy-pipe)}",
                "ContainerEnvironmentVariable{key=TARGET, value=Some(staging)}");
        assertThat(pipe.getVolumes().map(volume -> volume.getHostSource().toString()))
                .containsExactly(mount + "/.pipe-data", mount + "/.pipe-data/team/deploy-pipe");

        final List<Service> services = step.getServices();
        assertThat(services).extracting(Service::getName).containsExactlyInAnyOrder(
                "clone", "build", "docker", "postgres", "auth-proxy", "pause");
        assertThat(services.get(0).getName()).isEqualTo("clone");
        assertThat(services.get(0).getImage().getName()).isEqualTo("git:2");
        assertThat(variables(services.get(0))).containsExactly("BUILD_DIR=" + mount, "BITBUCKET_REPO_FULL_NAME=team/app");
        assertThat(services.get(1).getImage()).isEqualTo(ImmutableImage.builder()
                .withName("maven:3.9").withUsername("robot").withPassword("pw").build());
        assertThat(services.get(1).getEnvironmentVariables()).hasSize(6);
        assertThat(services.get(1).getResourceLimits().get().getMemoryLimitInMegabytes()).contains(4096);
        assertThat(variables(service(services, "docker"))).containsExactly("MODE=ci");
        assertThat(variables(service(services, "postgres"))).containsExactly("POSTGRES_PASSWORD=db-secret", "PGUSER=");
        assertThat(variables(service(services, "auth-proxy"))).containsExactly(
                "REPOSITORY_OAUTH_ACCESS_TOKEN=stand-in-token", "BITBUCKET_REPO_FULL_NAME=team/app", "DOCKER_HOST=tcp://d");
        assertThat(service(services, "auth-proxy").getEnvironmentVariables().head().isSecured()).isTrue();
        assertThat(services.get(5).getName()).isEqualTo("pause");
        assertThat(services.get(5).getImage().getName()).isEqualTo("pause:3");

        assertThat(step.getArtifactsToDownload().map(artifact -> artifact.getName().get())).containsExactly("jar");
        assertThat(step.getArtifactsToUpload().map(artifact -> artifact.getType().name()))
                .containsExactly("SHARED", "PIPE_DATA");
        assertThat(step.getCaches().single().getDirectory())
                .isEqualTo(directoryFactory.cache().getPath().resolve("maven"));
        assertThat(step.getSshConfig().get().getKnownHosts()).isEqualTo("git.test ssh-ed25519 KEY");
        assertThat(step.getSshConfig().get().getPrivateKey()).isEqualTo("private");
        assertThat(step.getTimeoutContext().getTimeout()).isEqualTo(Duration.ofMinutes(120));
        assertThat(step.getFeatureFlags().keySet().map(Enum::name)).containsExactlyInAnyOrder(
                "CLONE_IMAGE", "PAUSE_IMAGE", "RUNNER_RESULT_FIFO_READINESS_ENABLED");
        assertThat(step.getReadyContainerContext().isResultFifoReadinessEnabled()).isTrue();
        assertThat(step.isRetryable()).isTrue();
        assertThat(step.isComplete()).isFalse();
        assertThat(step.getLogContext().getTmpDirectoryPath()).isEqualTo(directoryFactory.tmp().getPath());
        assertThat(step.getRunsOn()).containsExactly("linux");
    }

    @Test
    void reportsProgressResultAndVariables() throws IOException {
        stepService.update(ID, State.PULLING_IMAGES).blockingAwait();
        stepService.update(ID, State.RUNNING).blockingAwait();
        stepService.complete(ID, ImmutableResult.of(Result.Status.FAILED)).blockingAwait();
        stepService.complete(ID, ImmutableResult.of(Result.Status.COMPLETED)).blockingAwait();
        stepService.saveStepVariables(ID, "actor",
                List.of(ImmutableVariableModel.builder().withKey("OUT").withValue("1").build())).blockingAwait();

        final JsonNode progress = readBack("received", STEP + "/progressUpdate");
        assertThat(progress.get(0).get("state").asText()).isEqualTo("pipeline_step_state_in_progress");
        assertThat(progress.get(0).get("stage").asText()).isEqualTo("pipeline_step_state_in_progress_pulling_images");
        assertThat(progress.get(1).get("state").asText()).isEqualTo("pipeline_step_state_in_progress");
        assertThat(progress.get(1).path("stage").asText(null)).isNull();
        final JsonNode complete = readBack("received", STEP + "/complete");
        assertThat(complete).hasSize(1);
        assertThat(complete.get(0).get("result").asText()).isEqualTo("FAILED");
        assertThat(complete.get(0).get("runtime").asText()).isEqualTo("LINUX_DOCKER");
        assertThat(readBack("received", STEP + "/variables").get(0).get(0).get("key").asText()).isEqualTo("OUT");
        assertThat(readBack("queries", STEP + "/variables").get(0).get("actorUuid").get(0).asText()).isEqualTo("actor");
    }

    @Test
    void givesAnAfterMainPipeTheExitCodeAndNoPipeDataWithoutAPipeDataFolder() {
        final PipeCommand pipe = (PipeCommand) commandFactory.fromPipe(TasksModel.ExecutionPhase.AFTER_MAIN, 0,
                io.vavr.collection.List.empty(), Option.none(), io.vavr.collection.List.empty(),
                ImmutableImageModel.builder().withName("team/notify-pipe:1").build(),
                TaskModel.TaskKey.of("team/notify-pipe"), HashMap.empty()).blockingGet();

        assertThat(pipe.getEnvironmentVariables().map(ContainerEnvironmentVariable::getKey))
                .containsExactly("BITBUCKET_DOCKER_HOST_INTERNAL", "DOCKER_HOST", "BITBUCKET_EXIT_CODE");
        assertThat(pipe.getVolumes()).isEmpty();
    }

    List<String> commands(final Task task) {
        return task.getCommands().map(this::describe).toJavaList();
    }

    String describe(final Command command) {
        final String text = command instanceof UserCommand user ? user.getCommand()
                : command instanceof SystemCommand system ? system.getAction().name()
                : command.getName();
        return command.getId().getType() + " " + command.getId().getIndex() + " " + text;
    }

    static Service service(final List<Service> services, final String name) {
        return services.stream().filter(service -> service.getName().equals(name)).findFirst().orElseThrow();
    }

    static List<String> variables(final Service service) {
        return service.getEnvironmentVariables().toJavaStream()
                .map(variable -> variable.getKey() + "=" + variable.getValue())
                .collect(Collectors.toList());
    }
}
