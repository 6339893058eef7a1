/*
 * Reports, once, a log line that mentions a read-only file system.
 */
package com.atlassian.pipelines.runner.core.log.processor.filter;

import com.atlassian.pipelines.runner.api.model.step.StepId;
import com.atlassian.pipelines.runner.api.service.AnalyticService;

import java.util.regex.Pattern;

/**
 * Reports a docker service that meets a read-only file system.
 */
public final class ReadOnlyFileSystemFilter extends AnalyticsLogLineFilter {

    /**
     * Matches case-insensitively. There is no group, so the event carries no line text.
     */
    private static final Pattern PATTERN = Pattern.compile("(?i)read-only file system");

    public ReadOnlyFileSystemFilter(final StepId stepId, final AnalyticService analyticService) {
        super(stepId, analyticService, "runner.log.docker.read-only-file-system", PATTERN);
    }
}
