/*
 * Caps line length so no line's text exceeds maxLength characters. Lines within the limit pass
 * through as the same object.
 */
package com.atlassian.pipelines.runner.core.log.processor.filter;

import com.atlassian.pipelines.runner.api.log.processor.filter.LogLineFilter;
import com.atlassian.pipelines.runner.api.model.log.ImmutableLogLine;
import com.atlassian.pipelines.runner.api.model.log.LogLine;

/**
 * Cuts a line longer than the limit (in characters) down to the limit.
 */
public final class LongLogLineFilter implements LogLineFilter {

    private final long maxLength;

    public LongLogLineFilter(final long maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public LogLine apply(final LogLine logLine) {
        // Length counts UTF-16 chars. With maxLength 5, "abcdefg" becomes "abcde" and keeps its
        // other fields. The int cast only runs when the text is longer, so maxLength is then below
        // Integer.MAX_VALUE.
        return logLine.getText().length() > maxLength
                ? ImmutableLogLine.builder().from(logLine).withText(logLine.getText().substring(0, (int) maxLength)).build()
                : logLine;
    }
}
