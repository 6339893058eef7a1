/*
 * Exposes one Clock bean fixed to UTC, so other beans read the time through an injected Clock.
 */
package com.atlassian.pipelines.runner.core.configuration;

import java.time.Clock;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * The clock the runner stamps its logs and timings with.
 */
@Configuration
public class ClockConfiguration {

    @Bean
    public Clock clock() {
        return Clock.systemUTC();
    }
}
