/*
 * Reports TLS handshake errors and timeouts seen in the log.
 */
package com.atlassian.pipelines.runner.core.log.processor.filter;

import com.atlassian.pipelines.runner.api.model.step.StepId;
import com.atlassian.pipelines.runner.api.service.AnalyticService;

import java.util.regex.Pattern;

/**
 * Reports TLS handshake failures in the docker service.
 */
public final class DockerTLSHandshakeAnalyticsFilter extends AnalyticsLogLineFilter {

    /**
     * Matches case-insensitively. The group sends "error" or "timeout" as written, so each
     * spelling is its own event, sent once.
     */
    private static final Pattern PATTERN = Pattern.compile("(?i)TLS handshake (error|timeout)");

    public DockerTLSHandshakeAnalyticsFilter(final StepId stepId, final AnalyticService analyticService) {
        super(stepId, analyticService, "runner.log.docker.tls-handshake", PATTERN);
    }
}
