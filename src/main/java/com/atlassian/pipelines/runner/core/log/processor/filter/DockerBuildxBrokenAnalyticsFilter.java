/*
 * Reports, once, that the docker client had no working buildx command.
 */
package com.atlassian.pipelines.runner.core.log.processor.filter;

import com.atlassian.pipelines.runner.api.model.step.StepId;
import com.atlassian.pipelines.runner.api.service.AnalyticService;

import java.util.regex.Pattern;

/**
 * Reports a build whose docker buildx plugin is missing or broken.
 */
public final class DockerBuildxBrokenAnalyticsFilter extends AnalyticsLogLineFilter {

    /**
     * A literal, case-sensitive phrase with no group, so the filter sends its event at most once.
     */
    private static final Pattern PATTERN = Pattern.compile("'buildx' is not a docker command");

    public DockerBuildxBrokenAnalyticsFilter(final StepId stepId, final AnalyticService analyticService) {
        super(stepId, analyticService, "runner.log.docker.buildx-broken", PATTERN);
    }
}
