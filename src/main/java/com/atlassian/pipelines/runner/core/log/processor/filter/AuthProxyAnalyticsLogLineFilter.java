/*
 * Counts the auth proxy's refusals by watching log lines for the word unauthorized or forbidden.
 */
package com.atlassian.pipelines.runner.core.log.processor.filter;

import com.atlassian.pipelines.runner.api.model.step.StepId;
import com.atlassian.pipelines.runner.api.service.AnalyticService;

import java.util.regex.Pattern;

/**
 * Reports requests the auth proxy service sees refused.
 */
public final class AuthProxyAnalyticsLogLineFilter extends AnalyticsLogLineFilter {

    /**
     * Matches case-insensitively and only as whole words. The group carries the word as found, so
     * each spelling is reported once.
     */
    private static final Pattern PATTERN = Pattern.compile("(?i)\\b(unauthorized|forbidden)\\b");

    public AuthProxyAnalyticsLogLineFilter(final AnalyticService analyticService, final StepId stepId) {
        super(stepId, analyticService, "runner.log.auth-proxy.denied", PATTERN);
    }
}
