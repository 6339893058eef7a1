/*
 * Synchronously maps a process context to a build execution context, with no reactive wrapper
 * around the result.
 */
package com.atlassian.pipelines.runner.api.factory;

import com.atlassian.pipelines.runner.api.model.process.ProcessContext;
import com.atlassian.pipelines.runner.api.model.step.BuildExecutionContext;

public interface BuildExecutionContextFactory {

  BuildExecutionContext createBuildExecutionContext(ProcessContext processContext);
}
