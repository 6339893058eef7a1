/*
 * Buffers one log's lines in a processor: writers push lines in, close completes the stream, and
 * the single reader drains every line from the first one on.
 */
package com.atlassian.pipelines.runner.api.log;

import com.atlassian.pipelines.runner.api.model.log.LogLine;
import com.atlassian.pipelines.runner.api.model.step.service.Service;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.UnicastProcessor;
import io.vavr.control.Option;

/**
 * One log of a step: the main log, or the log of one service. Lines written before the upload starts
 * are kept until it reads them.
 */
public final class LogSource {

    private final Option<Service> service;
    /**
     * A unicast processor keeps every line until its one subscriber arrives and accepts only that
     * one subscriber; toSerialized lets several threads write without overlapping onNext calls.
     */
    private final FlowableProcessor<LogLine> lines = UnicastProcessor.<LogLine>create().toSerialized();

    public LogSource(final Option<Service> service) {
        this.service = service;
    }

    /**
     * The service whose log this is; none for the main log.
     */
    public Option<Service> getService() {
        return service;
    }

    public void write(final LogLine logLine) {
        lines.onNext(logLine);
    }

    /**
     * Completing the processor ends the reader's stream; the processor drops any line written
     * after this.
     */
    public void close() {
        lines.onComplete();
    }

    /**
     * The lines of this log, until it is closed; read once, by its upload.
     */
    public Flowable<LogLine> getLines() {
        // The processor itself is returned, so a second subscriber is refused, as UnicastProcessor
        // allows only one.
        return lines;
    }
}
