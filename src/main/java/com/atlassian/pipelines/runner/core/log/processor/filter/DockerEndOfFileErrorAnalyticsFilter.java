/*
 * Reports, once, a docker connection error that ended in EOF.
 */
package com.atlassian.pipelines.runner.core.log.processor.filter;

import com.atlassian.pipelines.runner.api.model.step.StepId;
import com.atlassian.pipelines.runner.api.service.AnalyticService;

import java.util.regex.Pattern;

/**
 * Reports a docker client that lost its connection to the daemon (an EOF error).
 */
public final class DockerEndOfFileErrorAnalyticsFilter extends AnalyticsLogLineFilter {

    /**
     * "EOF" must appear as a whole word somewhere after "error during connect: " on the same line.
     * There is no group.
     */
    private static final Pattern PATTERN = Pattern.compile("error during connect: .*\\bEOF\\b");

    public DockerEndOfFileErrorAnalyticsFilter(final StepId stepId, final AnalyticService analyticService) {
        super(stepId, analyticService, "runner.log.docker.eof-error", PATTERN);
    }
}
