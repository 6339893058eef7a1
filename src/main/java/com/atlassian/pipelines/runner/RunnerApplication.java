/*
 * Entry point that hands control to Spring Boot, with this class as the configuration source.
 */
package com.atlassian.pipelines.runner;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Starts the runner: the beans of the runner and of the rest client, for the runtime picked by the
 * active Spring profile.
 */
@SpringBootApplication(scanBasePackages = {"com.atlassian.pipelines.runner", "com.atlassian.pipelines.rest.client"})
public class RunnerApplication {

    // Passes the arguments to Spring, so command-line options such as --spring.profiles.active can
    // choose the profile.
    public static void main(String[] args) {
        SpringApplication.run(RunnerApplication.class, args);
    }
}
