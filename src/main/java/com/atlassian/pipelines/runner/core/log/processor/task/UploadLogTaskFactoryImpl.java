/*
 * Builds the upload work for a step's logs. For each log source it picks the filter chain by
 * whether the source has a service. It runs the source's lines through the processor and posts
 * each resulting batch through the log service, with that service or none.
 */
package com.atlassian.pipelines.runner.core.log.processor.task;

import com.atlassian.pipelines.runner.api.factory.LogLineFilterFactory;
import com.atlassian.pipelines.runner.api.log.LogSource;
import com.atlassian.pipelines.runner.api.log.LogSourceRegistry;
import com.atlassian.pipelines.runner.core.log.processor.LogProcessorImpl;
import com.atlassian.pipelines.runner.core.service.LogServiceImpl;

import io.reactivex.Completable;
import io.vavr.collection.List;

import java.time.Clock;

/**
 * One upload task for each log of the step: its lines go through its chain (the main chain, or that
 * service's chain) and are posted in batches.
 */
public final class UploadLogTaskFactoryImpl {

    private final LogSourceRegistry logSourceRegistry;
    private final LogServiceImpl logService;
    private final LogLineFilterFactory logLineFilterFactory;

    public UploadLogTaskFactoryImpl(
            final LogSourceRegistry logSourceRegistry,
            final LogServiceImpl logService,
            final Clock clock,
            final LogLineFilterFactory logLineFilterFactory) {
        // The lines are stamped when written; the upload needs no clock of its own.
        this.logSourceRegistry = logSourceRegistry;
        this.logService = logService;
        this.logLineFilterFactory = logLineFilterFactory;
    }

    /**
     * Each task uploads its log with the given processor until the log is closed.
     */
    public List<Completable> create(final LogProcessorImpl logProcessor) {
        // Gives one Completable per registry source; with LogSourceRegistryImpl the main log comes
        // first. None of them starts until it is subscribed.
        return logSourceRegistry.getLogSources().map(logSource -> create(logSource, logProcessor));
    }

    private Completable create(final LogSource logSource, final LogProcessorImpl logProcessor) {
        // defer means the filter factory is called, and the lines are asked for, once per
        // subscription. concatMapCompletable posts one batch at a time, in order, and starts the
        // next only when the previous post completes. A failed post ends the task.
        return Completable.defer(() -> logProcessor
                .process(logSource.getLines(), logSource.getService()
                        .map(logLineFilterFactory::createServiceLogLineFilters)
                        .getOrElse(logLineFilterFactory::createMainLogLineFilters))
                .concatMapCompletable(batch -> logService.postLogs(logSource.getService(), batch)));
    }
}
