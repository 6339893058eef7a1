package com.atlassian.pipelines.runner.core.service;

import com.atlassian.pipelines.runner.api.model.runner.ImmutableRunnerVersion;
import com.atlassian.pipelines.runner.api.model.runner.RunnerVersion;
import com.atlassian.pipelines.runner.api.service.VersionService;

import java.util.Optional;

import org.springframework.stereotype.Service;

/**
 * The running version is the Implementation-Version of the runner's jar; run from classes, it is
 * DEFAULT_VERSION.
 */
@Service
public final class VersionServiceImpl implements VersionService {

  static final String DEFAULT_VERSION = "0.0.0-dev";

  private final RunnerVersion current =
      ImmutableRunnerVersion.builder()
          .withCurrent(
              Optional.ofNullable(VersionServiceImpl.class.getPackage().getImplementationVersion())
                  .orElse(DEFAULT_VERSION))
          .build();

  @Override
  public RunnerVersion getCurrentVersion() {
    return current;
  }
}
