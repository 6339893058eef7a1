/*
 * Turns a flow of log lines into upload batches: each line is passed through every filter in turn,
 * and the results are grouped by count and by time.
 */
package com.atlassian.pipelines.runner.core.log.processor;

import com.atlassian.pipelines.runner.api.log.processor.filter.LogLineFilter;
import com.atlassian.pipelines.runner.api.model.log.LogLine;
import com.atlassian.pipelines.runner.api.model.variable.EnvironmentVariable;

import io.reactivex.Flowable;
import io.vavr.collection.List;

import java.util.concurrent.TimeUnit;

/**
 * Runs the lines of a log through its filter chain, in the chain's order, and gathers them into
 * batches for upload: at most {@value #MAX_BATCH_SIZE} lines, or what a second brings.
 */
public final class LogProcessorImpl {

    private static final int MAX_BATCH_SIZE = 500;

    public LogProcessorImpl(final List<EnvironmentVariable> environmentVariables) {
        // The step's variables reach the lines through the filters; the processor needs none of them.
    }

    public Flowable<java.util.List<LogLine>> process(final Flowable<LogLine> lines, final List<LogLineFilter> filters) {
        // foldLeft hands each filter the previous filter's output, so the chain's order matters.
        // buffer emits after 500 lines or at each one-second tick, whichever comes first, and the
        // filter drops the empty lists of quiet seconds. Example: 1200 lines arriving at once give
        // batches of 500 and 500, then 200 at the next tick or when the source completes.
        return lines.map(line -> filters.foldLeft(line, (filtered, filter) -> filter.apply(filtered)))
                .buffer(1, TimeUnit.SECONDS, MAX_BATCH_SIZE)
                .filter(batch -> !batch.isEmpty());
    }
}
