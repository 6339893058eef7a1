/*
 * Gives access to a step's logs: the main log, the log of a given service, or every log at once.
 */
package com.atlassian.pipelines.runner.api.log;

import com.atlassian.pipelines.runner.api.model.step.service.Service;

import io.vavr.collection.List;

/**
 * The logs of a step: the main log and one for each service.
 */
public interface LogSourceRegistry {

    LogSource getMainLogSource();

    LogSource getServiceLogSource(Service service);

    List<LogSource> getLogSources();
}
