/*
 * An immutable value holding an optional environment variable named for the step uuid. It is empty
 * when no such variable is set.
 */
package com.atlassian.pipelines.runner.api.model.process;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.atlassian.pipelines.runner.api.model.variable.EnvironmentVariable;

import java.util.Optional;

import org.immutables.value.Value;

/**
 * What the processes of a step are started with.
 */
@Value.Immutable
@PipelinesImmutableStyle
public interface ProcessContext {

  Optional<EnvironmentVariable> getStepUuidEnv();
}
