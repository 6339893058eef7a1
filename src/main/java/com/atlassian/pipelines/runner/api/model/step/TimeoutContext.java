/*
 * An immutable holder of the step's allowed run time, produced from a Duration by
 * TimeoutContextFactory.
 */
package com.atlassian.pipelines.runner.api.model.step;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;

import java.time.Duration;

import org.immutables.value.Value;

/**
 * How long the step may run.
 */
@Value.Immutable
@PipelinesImmutableStyle
public interface TimeoutContext {

  Duration getTimeout();
}
