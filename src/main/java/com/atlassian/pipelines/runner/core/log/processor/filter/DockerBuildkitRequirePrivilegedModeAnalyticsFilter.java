/*
 * Reports, once, a log line saying BuildKit needs privileged mode.
 */
package com.atlassian.pipelines.runner.core.log.processor.filter;

import com.atlassian.pipelines.runner.api.model.step.StepId;
import com.atlassian.pipelines.runner.api.service.AnalyticService;

import java.util.regex.Pattern;

/**
 * Reports a docker service whose BuildKit asks for privileged mode.
 */
public final class DockerBuildkitRequirePrivilegedModeAnalyticsFilter extends AnalyticsLogLineFilter {

    /**
     * Matches case-insensitively: "buildkit", then "privileged" anywhere later on the same line.
     * There is no group, so the event carries no line text.
     */
    private static final Pattern PATTERN = Pattern.compile("(?i)buildkit.*privileged");

    public DockerBuildkitRequirePrivilegedModeAnalyticsFilter(final StepId stepId, final AnalyticService analyticService) {
        super(stepId, analyticService, "runner.log.docker.buildkit-requires-privileged", PATTERN);
    }
}
