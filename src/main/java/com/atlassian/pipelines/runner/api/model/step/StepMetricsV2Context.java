/*
 * An immutable value holding the instant metrics start from; the factory's create makes it, and
 * Step carries it.
 */
package com.atlassian.pipelines.runner.api.model.step;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;

import java.time.Instant;

import org.immutables.value.Value;

/**
 * When the step's metrics start to count.
 */
@Value.Immutable
@PipelinesImmutableStyle
public interface StepMetricsV2Context {

  Instant getStartedAt();
}
