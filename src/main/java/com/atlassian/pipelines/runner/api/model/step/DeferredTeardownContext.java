/*
 * An immutable value with a single flag, carried on Step as its teardown setting.
 */
package com.atlassian.pipelines.runner.api.model.step;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;

import org.immutables.value.Value;

/**
 * Whether teardown waits until the step's result has been reported.
 */
@Value.Immutable
@PipelinesImmutableStyle
public interface DeferredTeardownContext {

  boolean isDelayedTeardown();
}
