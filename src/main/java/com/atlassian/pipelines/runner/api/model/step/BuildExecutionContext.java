/*
 * An immutable wrapper around the ProcessContext that the build container's processes start with.
 */
package com.atlassian.pipelines.runner.api.model.step;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.atlassian.pipelines.runner.api.model.process.ProcessContext;

import org.immutables.value.Value;

/**
 * What the build container's processes are started with.
 */
@Value.Immutable
@PipelinesImmutableStyle
public interface BuildExecutionContext {

  ProcessContext getProcessContext();
}
