/*
 * Converts the server's optional resource limits into an immutable value with optional memory and
 * processor limits.
 */
package com.atlassian.pipelines.runner.api.model.step.service;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.atlassian.pipelines.rest.model.v1.step.ResourceLimitsModel;

import java.util.Optional;

import javax.annotation.Nullable;

import org.immutables.value.Value;

/**
 * The memory and processor a container may use.
 */
@Value.Immutable
@PipelinesImmutableStyle
public interface ResourceLimits {

  Optional<Integer> getMemoryLimitInMegabytes();

  Optional<Integer> getCpuLimitInMillicores();

  /**
   * Null when the model sets no limits.
   */
  @Nullable
  static ResourceLimits from(@Nullable final ResourceLimitsModel model) {
    // Each limit the model leaves null becomes empty. For example, a model with 1024 MB of memory
    // and no cpu limit gives memory 1024 and an empty cpu limit. A null model gives null, not an
    // empty ResourceLimits.
    return model == null
        ? null
        : ImmutableResourceLimits.builder()
            .withMemoryLimitInMegabytes(Optional.ofNullable(model.getMemoryLimitInMegabytes()))
            .withCpuLimitInMillicores(Optional.ofNullable(model.getCpuLimitInMillicores()))
            .build();
  }
}
