package com.atlassian.pipelines.runner;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;
import org.springframework.test.context.ActiveProfiles;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@ActiveProfiles("linux-docker")
class RunnerApplicationTest {

    @Autowired
    private ApplicationContext context;

    @Test
    void startsUnderAProfile() {
        assertThat(context.getEnvironment().getActiveProfiles()).containsExactly("linux-docker");
    }
}
