/*
 * Reports each distinct method name found in "method" fields of JSON in the log.
 */
package com.atlassian.pipelines.runner.core.log.processor.filter;

import com.atlassian.pipelines.runner.api.model.step.StepId;
import com.atlassian.pipelines.runner.api.service.AnalyticService;

import java.util.regex.Pattern;

/**
 * Reports each MCP method (e.g. tools/call) the MCP server service is asked for.
 */
public final class McpServerAnalyticsLogLineFilter extends AnalyticsLogLineFilter {

    /**
     * The group takes word characters and slashes from the value of a "method" key, allowing
     * spaces around the colon: "method":"initialize" gives "initialize".
     */
    private static final Pattern PATTERN = Pattern.compile("\"method\"\\s*:\\s*\"([\\w/]+)\"");

    public McpServerAnalyticsLogLineFilter(final StepId stepId, final AnalyticService analyticService) {
        super(stepId, analyticService, "runner.log.mcp-server.method", PATTERN);
    }
}
