package com.atlassian.pipelines.runner;

import static org.assertj.core.api.Assertions.assertThat;

import com.atlassian.pipelines.runner.api.service.ApiService;
import com.atlassian.pipelines.runner.api.service.EnvironmentVariableService;
import com.atlassian.pipelines.runner.api.service.OauthTokenService;
import com.atlassian.pipelines.runner.api.service.ResultFifoService;
import com.atlassian.pipelines.runner.api.service.StepService;
import com.atlassian.pipelines.runner.core.controller.StepOtelTraceController;
import com.atlassian.pipelines.runner.core.service.ApiOauthTokenService;
import com.atlassian.pipelines.runner.core.service.ApiStepServiceImpl;
import com.atlassian.pipelines.runner.core.service.EnvironmentOauthTokenService;
import com.atlassian.pipelines.runner.core.service.EnvironmentStepServiceImpl;
import com.atlassian.pipelines.runner.core.service.FileOrEnvironmentEnvironmentVariableService;
import com.atlassian.pipelines.runner.core.service.RestServiceApiServiceImpl;
import com.atlassian.pipelines.runner.core.service.StargateApiServiceImpl;

import org.junit.jupiter.api.Test;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * The runner starts under one profile of each family with the beans of that family.
 */
class RunnerApplicationTest {

    private static ConfigurableApplicationContext start(final String profile, final String... settings) {
        return new SpringApplicationBuilder(RunnerApplication.class)
                .profiles(profile)
                .properties("server.port=0")
                .properties(settings)
                .run();
    }

    @Test
    void startsUnderAnApiProfile() {
        try (ConfigurableApplicationContext context = start("linux-docker")) {
            assertThat(context.getBean(ApiService.class)).isInstanceOf(StargateApiServiceImpl.class);
            assertThat(context.getBean(StepService.class)).isInstanceOf(ApiStepServiceImpl.class);
            assertThat(context.getBean(OauthTokenService.class)).isInstanceOf(ApiOauthTokenService.class);
            assertThat(context.getBeansOfType(ResultFifoService.class)).hasSize(1);
        }
    }

    @Test
    void startsUnderAKubernetesProfile() {
        try (ConfigurableApplicationContext context = start("linux-kubernetes",
                "runner.otel-collector.enabled=true",
                "runner.uuid=f6f6f6f6-0000-4000-8000-000000000006",
                "runner.name=kubernetes runner",
                "account.uuid=a1a1a1a1-0000-4000-8000-000000000001",
                "repository.uuid=b2b2b2b2-0000-4000-8000-000000000002",
                "pipeline.uuid=c3c3c3c3-0000-4000-8000-000000000003",
                "step.uuid=d4d4d4d4-0000-4000-8000-000000000004")) {
            assertThat(context.getBean(ApiService.class)).isInstanceOf(RestServiceApiServiceImpl.class);
            assertThat(context.getBean(StepService.class)).isInstanceOf(EnvironmentStepServiceImpl.class);
            assertThat(context.getBean(OauthTokenService.class)).isInstanceOf(EnvironmentOauthTokenService.class);
            assertThat(context.getBean(EnvironmentVariableService.class))
                    .isInstanceOf(FileOrEnvironmentEnvironmentVariableService.class);
            assertThat(context.getBeansOfType(ResultFifoService.class)).hasSize(1);
            assertThat(context.getBeansOfType(StepOtelTraceController.class)).hasSize(1);
        }
    }
}
