/*
 * Read-only accessors for the runtime, the build log switch and the step variables file path;
 * implementations supply every value.
 */
package com.atlassian.pipelines.runner.api.configuration;

import com.atlassian.pipelines.runner.core.configuration.Runtime;

import java.nio.file.Path;

/**
 * The runner's own settings.
 */
public interface RunnerConfiguration {

  Runtime getRuntime();

  boolean isBuildLogEnabled();

  /**
   * Where the Kubernetes runtimes find the step's variables, written before the runner starts.
   */
  Path getStepVariablesFilePath();
}
