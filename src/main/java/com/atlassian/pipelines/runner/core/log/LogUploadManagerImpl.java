/*
 * Starts one upload task per log and runs all of them together. A task's error is logged at warn,
 * published as an event and then turned into completion, so the merged Completable completes only
 * once every task has ended, whether it finished or failed.
 */
package com.atlassian.pipelines.runner.core.log;

import com.atlassian.pipelines.runner.api.log.LogUploadManager;
import com.atlassian.pipelines.runner.api.service.EventService;
import com.atlassian.pipelines.runner.core.log.processor.LogProcessorImpl;
import com.atlassian.pipelines.runner.core.log.processor.task.UploadLogTaskFactoryImpl;

import io.reactivex.Completable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Uploads every log of the step at once. A log whose upload fails is given up: the failure is
 * published as a {@link LogUploadFailedEvent}, and the other logs go on.
 */
public final class LogUploadManagerImpl implements LogUploadManager {

    private static final Logger logger = LoggerFactory.getLogger(LogUploadManagerImpl.class);

    private final UploadLogTaskFactoryImpl uploadLogTaskFactory;
    private final LogProcessorImpl logProcessor;
    private final EventService eventService;

    public LogUploadManagerImpl(
            final UploadLogTaskFactoryImpl uploadLogTaskFactory,
            final LogProcessorImpl logProcessor,
            final EventService eventService) {
        this.uploadLogTaskFactory = uploadLogTaskFactory;
        this.logProcessor = logProcessor;
        this.eventService = eventService;
    }

    @Override
    public Completable upload() {
        // defer builds the tasks anew on each subscription rather than when upload() is called;
        // merge subscribes to every task at once, so the logs upload in parallel.
        return Completable.defer(() -> Completable.merge(uploadLogTaskFactory.create(logProcessor)
                .map(task -> task
                        .doOnError(error -> {
                            logger.warn("Log upload failed", error);
                            // The event is published before onErrorComplete swallows the error;
                            // without that swallow the first failing task would end the merge and
                            // cancel the uploads still running.
                            eventService.publish(new LogUploadFailedEvent(error));
                        })
                        .onErrorComplete())));
    }

    public record LogUploadFailedEvent(Throwable cause) {
    }
}
