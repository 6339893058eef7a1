/*
 * Resolves the runner's settings once, at construction, and serves them from final fields
 * afterwards. The runtime comes from the active profiles; the other two settings come from
 * properties with defaults.
 */
package com.atlassian.pipelines.runner.core.configuration;

import com.atlassian.pipelines.runner.api.configuration.RunnerConfiguration;

import java.nio.file.Path;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

/**
 * Reads the runner's settings; the runtime is the one of the active profile.
 */
@Component
public class RunnerConfigurationImpl implements RunnerConfiguration {

    private final Runtime runtime;
    private final boolean buildLogEnabled;
    private final Path stepVariablesFilePath;

    /**
     * Build logging is off unless runner.build-log.enabled is set, and the step variables file
     * falls back to a fixed path that Spring converts from text to a Path.
     */
    public RunnerConfigurationImpl(
            final Environment environment,
            @Value("${runner.build-log.enabled:false}") final boolean buildLogEnabled,
            @Value("${runner.step-variables-file:/etc/pipelines/step-variables.json}") final Path stepVariablesFilePath) {
        // Runtime.fromProfiles throws IllegalStateException here when no active profile names a
        // runtime, so this bean cannot be created without one.
        this.runtime = Runtime.fromProfiles(environment.getActiveProfiles());
        this.buildLogEnabled = buildLogEnabled;
        this.stepVariablesFilePath = stepVariablesFilePath;
    }

    @Override
    public Runtime getRuntime() {
        return runtime;
    }

    @Override
    public boolean isBuildLogEnabled() {
        return buildLogEnabled;
    }

    @Override
    public Path getStepVariablesFilePath() {
        return stepVariablesFilePath;
    }
}
