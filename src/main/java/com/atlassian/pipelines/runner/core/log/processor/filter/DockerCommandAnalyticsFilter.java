/*
 * Reports which docker API resources a step touches, with one event per distinct resource.
 */
package com.atlassian.pipelines.runner.core.log.processor.filter;

import com.atlassian.pipelines.runner.api.model.step.StepId;
import com.atlassian.pipelines.runner.api.service.AnalyticService;

import java.util.regex.Pattern;

/**
 * Reports each kind of docker command (the API it calls) the docker service serves.
 */
public final class DockerCommandAnalyticsFilter extends AnalyticsLogLineFilter {

    /**
     * The group is the first lowercase path word after an optional version segment: "Calling POST
     * /containers/create" gives "containers". Methods other than the five listed do not match.
     */
    private static final Pattern PATTERN = Pattern.compile("Calling (?:GET|POST|PUT|DELETE|HEAD) /(?:v[0-9.]+/)?([a-z]+)");

    public DockerCommandAnalyticsFilter(final StepId stepId, final AnalyticService analyticService) {
        super(stepId, analyticService, "runner.log.docker.command", PATTERN);
    }
}
