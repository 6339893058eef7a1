package com.atlassian.pipelines.runner.core.log.processor.filter;

/**
 * Records the errors found in the setup command lines of a step, so they can be read back.
 */
public final class LogErrorAnalyser {
}
