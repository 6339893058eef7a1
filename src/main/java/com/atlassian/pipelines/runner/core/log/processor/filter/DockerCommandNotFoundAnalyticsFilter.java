/*
 * Reports, once, a shell saying that docker could not be found.
 */
package com.atlassian.pipelines.runner.core.log.processor.filter;

import com.atlassian.pipelines.runner.api.model.step.StepId;
import com.atlassian.pipelines.runner.api.service.AnalyticService;

import java.util.regex.Pattern;

/**
 * Reports a build that calls docker where no docker command is installed.
 */
public final class DockerCommandNotFoundAnalyticsFilter extends AnalyticsLogLineFilter {

    /**
     * Matches both "docker: not found" and "docker: command not found". There is no group, so at
     * most one event is sent.
     */
    private static final Pattern PATTERN = Pattern.compile("docker: (?:command )?not found");

    public DockerCommandNotFoundAnalyticsFilter(final StepId stepId, final AnalyticService analyticService) {
        super(stepId, analyticService, "runner.log.docker.command-not-found", PATTERN);
    }
}
