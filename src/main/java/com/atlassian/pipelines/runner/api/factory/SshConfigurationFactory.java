/*
 * Declares an asynchronous lookup of a step's SSH configuration by its id. The result is delivered
 * as one value that may be empty.
 */
package com.atlassian.pipelines.runner.api.factory;

import com.atlassian.pipelines.runner.api.model.ssh.SshConfiguration;
import com.atlassian.pipelines.runner.api.model.step.StepId;

import io.reactivex.Single;

import java.util.Optional;

public interface SshConfigurationFactory {

  /**
   * Empty where the runtime gets no SSH configuration from the runner.
   */
  Single<Optional<SshConfiguration>> getSshConfiguration(StepId stepId);
}
