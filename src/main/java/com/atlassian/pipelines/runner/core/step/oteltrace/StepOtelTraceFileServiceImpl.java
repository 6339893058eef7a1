package com.atlassian.pipelines.runner.core.step.oteltrace;

import com.atlassian.pipelines.runner.api.factory.DirectoryFactory;
import com.atlassian.pipelines.runner.api.step.oteltrace.StepOtelTraceFileService;
import com.atlassian.pipelines.runner.core.configuration.condition.IsOtelCollectorEnabledCondition;

import io.reactivex.Completable;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Conditional;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

/**
 * Appends each trace as one line to the file named by {@code runner.otel-collector.trace-file}, or to
 * {@code step-otel-traces.jsonl} in the runner's tmp folder when the setting is empty.
 */
@Component
@Profile("linux-kubernetes")
@Conditional(IsOtelCollectorEnabledCondition.class)
public class StepOtelTraceFileServiceImpl implements StepOtelTraceFileService {

    private final Path traceFile;

    public StepOtelTraceFileServiceImpl(
            @Value("${runner.otel-collector.trace-file:}") final String traceFile,
            final DirectoryFactory directoryFactory) {
        this.traceFile = traceFile.isEmpty()
                ? directoryFactory.tmp().getPath().resolve("step-otel-traces.jsonl")
                : Path.of(traceFile);
    }

    @Override
    public Completable writeToStepOtelTraceFile(final String json) {
        return Completable.fromAction(() -> append(json + "\n"));
    }

    // One writer at a time, so that lines of concurrent requests do not interleave.
    private synchronized void append(final String line) throws IOException {
        Files.writeString(traceFile, line, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }
}
