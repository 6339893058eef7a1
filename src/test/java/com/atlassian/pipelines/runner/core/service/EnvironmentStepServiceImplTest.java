package com.atlassian.pipelines.runner.core.service;

import static com.atlassian.pipelines.runner.core.service.ApiStepServiceImplTest.ID;
import static com.atlassian.pipelines.runner.core.service.ApiStepServiceImplTest.service;
import static com.atlassian.pipelines.runner.core.service.ApiStepServiceImplTest.variables;
import static org.assertj.core.api.Assertions.assertThat;

import com.atlassian.pipelines.runner.api.model.step.Step;
import com.atlassian.pipelines.runner.api.model.step.task.command.UserCommand;
import com.atlassian.pipelines.runner.api.model.variable.EnvironmentVariable;
import com.atlassian.pipelines.runner.api.service.EnvironmentVariableService;
import com.atlassian.pipelines.runner.api.service.StepService;
import com.atlassian.pipelines.runner.core.configuration.RunnerConfigurationImpl;
import com.atlassian.pipelines.stargate.standin.ApiStandIn;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.core.env.Environment;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * The step service of the Kubernetes profiles: the token from its setting, the variables from the
 * step variables file, or from the environment when there is no such file.
 */
@SpringBootTest(properties = {
    "repository.oauth.token=k8s-token",
    "runner.uuid=f6f6f6f6-0000-4000-8000-000000000006",
    "runner.name=kubernetes runner",
    "account.uuid=a1a1a1a1-0000-4000-8000-000000000001",
    "repository.uuid=b2b2b2b2-0000-4000-8000-000000000002",
    "pipeline.uuid=c3c3c3c3-0000-4000-8000-000000000003",
    "step.uuid=d4d4d4d4-0000-4000-8000-000000000004"})
@ActiveProfiles("linux-kubernetes")
class EnvironmentStepServiceImplTest {

    @TempDir
    static Path data;
    static ApiStandIn standIn;

    @Autowired
    StepService stepService;
    @Autowired
    Environment environment;
    @Autowired
    @Qualifier("FileEnvironmentVariableService")
    EnvironmentVariableService fileEnvironmentVariableService;
    @Autowired
    @Qualifier("EnvironmentEnvironmentVariableService")
    EnvironmentVariableService environmentEnvironmentVariableService;

    @BeforeAll
    static void start() throws IOException {
        standIn = ApiStepServiceImplTest.startStandIn(data);
        Files.writeString(data.resolve("step-variables.json"),
                "[{\"key\": \"APP_MODE\", \"value\": \"file\"}, {\"key\": \"DB_PASSWORD\", \"value\": \"s\", \"secured\": true}]");
    }

    @DynamicPropertySource
    static void settings(final DynamicPropertyRegistry registry) {
        registry.add("runner.api.url", () -> "http://localhost:" + standIn.port());
        registry.add("runner.step-variables-file", () -> data.resolve("step-variables.json").toString());
        registry.add("runner.working-directory", () -> data.resolve("work").toString());
    }

    @AfterAll
    static void stop() {
        standIn.close();
    }

    @Test
    void takesTheTokenFromItsSettingAndTheVariablesFromTheFile() {
        final Step step = stepService.get(ID).blockingGet();

        assertThat(((UserCommand) step.getTasks().getSetupTask().getCommands().single()).getCommand())
                .isEqualTo("git clone https://x:k8s-token@git.test/app");
        assertThat(variables(step.getServices().get(1))).containsExactly("APP_MODE=file", "DB_PASSWORD=s");
        assertThat(variables(service(step.getServices(), "postgres"))).containsExactly("POSTGRES_PASSWORD=s", "PGUSER=");
        assertThat(step.getSshConfig()).isEmpty();
    }

    @Test
    void takesTheVariablesFromTheEnvironmentWithoutAFile() {
        final EnvironmentVariableService service = new FileOrEnvironmentEnvironmentVariableService(
                fileEnvironmentVariableService,
                environmentEnvironmentVariableService,
                new RunnerConfigurationImpl(environment, false, data.resolve("missing.json")));

        assertThat(service.get(ID).blockingGet().find(variable -> variable.getKey().equals("PATH"))
                .map(EnvironmentVariable::getValue)).containsExactly(System.getenv("PATH"));
    }
}
