/*
 * An immutable value with a single flag, carried on Step, that chooses whether readiness is
 * learned from the result fifo.
 */
package com.atlassian.pipelines.runner.api.model.step;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;

import org.immutables.value.Value;

/**
 * Whether the runner waits for the result fifo to learn that a container is ready.
 */
@Value.Immutable
@PipelinesImmutableStyle
public interface ReadyContainerContext {

  boolean isResultFifoReadinessEnabled();
}
