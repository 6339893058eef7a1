/*
 * An immutable value with one positional attribute, the requested disk size in gigabytes, so it is
 * created as ImmutableStorage.of(size).
 */
package com.atlassian.pipelines.runner.api.model.step.storage;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;

import org.immutables.value.Value;

/**
 * The disk size the step asks for.
 */
@Value.Immutable
@PipelinesImmutableStyle
public interface Storage {

  @Value.Parameter
  int getSizeInGigabytes();
}
