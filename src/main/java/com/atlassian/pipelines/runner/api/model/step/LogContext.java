/*
 * Bundles the logging objects of one step into a single immutable value carried by Step. Code that
 * runs a step reaches uploading, closing and analysing logs through it. Closing the logs through
 * the LogManager is what lets the upload of the LogUploadManager complete, since that upload ends
 * only once every log is closed.
 */
package com.atlassian.pipelines.runner.api.model.step;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.atlassian.pipelines.runner.api.factory.LogLineConsumerFactory;
import com.atlassian.pipelines.runner.api.log.LogManager;
import com.atlassian.pipelines.runner.api.log.LogUploadManager;
import com.atlassian.pipelines.runner.core.log.processor.filter.LogErrorAnalyser;

import java.nio.file.Path;

import org.immutables.value.Value;

/**
 * The logging collaborators of one step: where its log lines are written, uploaded and analysed.
 */
@Value.Immutable
@PipelinesImmutableStyle
public interface LogContext {

    LogUploadManager getLogUploadManager();

    LogManager getLogManager();

    LogErrorAnalyser getLogErrorAnalyser();

    LogLineConsumerFactory getLogLineConsumerFactory();

    Path getTmpDirectoryPath();
}
