package com.atlassian.pipelines.runner.api.factory;

import com.atlassian.pipelines.runner.api.model.ssh.SshConfiguration;
import com.atlassian.pipelines.runner.api.model.step.StepId;

import io.reactivex.Single;

public interface SshConfigurationFactory {

  Single<SshConfiguration> getSshConfiguration(StepId stepId);
}
