/*
 * Copies each line into the runner's own log at info level, prefixed with a name, without changing
 * the line.
 */
package com.atlassian.pipelines.runner.core.log.processor.filter;

import com.atlassian.pipelines.runner.api.log.processor.filter.LogLineFilter;
import com.atlassian.pipelines.runner.api.model.log.LogLine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Appends each line, as filtered so far, to the runner's own log under the log's name, and passes it on
 * unchanged.
 */
public final class BuildLogAppenderFilter implements LogLineFilter {

    private static final Logger logger = LoggerFactory.getLogger(BuildLogAppenderFilter.class);

    private final String name;

    public BuildLogAppenderFilter(final String name) {
        this.name = name;
    }

    @Override
    public LogLine apply(final LogLine logLine) {
        // Where this filter sits in the chain decides which form of the text is logged, for
        // example before or after long lines are cut.
        logger.info("[{}] {}", name, logLine.getText());
        return logLine;
    }
}
