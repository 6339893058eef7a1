/*
 * Base for filters that search each line for one pattern and report it. apply never changes or
 * drops a line. It only sends an event the first time this instance sees a given attribute map.
 */
package com.atlassian.pipelines.runner.core.log.processor.filter;

import com.atlassian.pipelines.runner.api.log.processor.filter.LogLineFilter;
import com.atlassian.pipelines.runner.api.model.log.LogLine;
import com.atlassian.pipelines.runner.api.model.step.StepId;
import com.atlassian.pipelines.runner.api.service.AnalyticService;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Sends an analytics event when its pattern appears in a line, and passes every line on unchanged. The
 * event carries the pattern's first group, if it has one, and no text of the line otherwise; each distinct
 * event is sent once.
 */
abstract class AnalyticsLogLineFilter implements LogLineFilter {

    private final StepId stepId;
    private final AnalyticService analyticService;
    private final String eventName;
    private final Pattern pattern;
    /**
     * Holds the attribute maps already sent. With no capture group every match yields the same
     * empty map, so such a filter reports at most once.
     */
    private final Set<Map<String, Object>> sent = new HashSet<>();

    AnalyticsLogLineFilter(
            final StepId stepId, final AnalyticService analyticService, final String eventName, final Pattern pattern) {
        this.stepId = stepId;
        this.analyticService = analyticService;
        this.eventName = eventName;
        this.pattern = pattern;
    }

    @Override
    public LogLine apply(final LogLine logLine) {
        Matcher matcher = pattern.matcher(logLine.getText());
        if (matcher.find()) {
            // The group is taken as the line spells it, so under a case-insensitive pattern
            // "Forbidden" and "forbidden" count as two distinct events. Only the first match in
            // the line is looked at.
            Map<String, Object> attributes = matcher.groupCount() > 0 ? Map.of("match", matcher.group(1)) : Map.of();
            if (sent.add(attributes)) {
                analyticService.sendEvent(stepId, eventName, attributes);
            }
        }
        return logLine;
    }
}
