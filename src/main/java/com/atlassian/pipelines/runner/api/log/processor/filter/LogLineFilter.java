/*
 * A single-method interface, so a lambda can serve as a filter in the chain.
 */
package com.atlassian.pipelines.runner.api.log.processor.filter;

import com.atlassian.pipelines.runner.api.model.log.LogLine;

/**
 * One step of a log filter chain: returns the line to pass on.
 */
public interface LogLineFilter {

    LogLine apply(LogLine logLine);
}
