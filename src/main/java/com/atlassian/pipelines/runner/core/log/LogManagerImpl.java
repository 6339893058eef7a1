/*
 * Closes every log the registry knows, the main log and each service log, by calling each source's
 * own close in the order the registry lists them.
 */
package com.atlassian.pipelines.runner.core.log;

import com.atlassian.pipelines.runner.api.log.LogManager;
import com.atlassian.pipelines.runner.api.log.LogSource;
import com.atlassian.pipelines.runner.api.log.LogSourceRegistry;

public final class LogManagerImpl implements LogManager {

    private final LogSourceRegistry logSourceRegistry;

    public LogManagerImpl(final LogSourceRegistry logSourceRegistry) {
        this.logSourceRegistry = logSourceRegistry;
    }

    @Override
    public void closeLogs() {
        // The registry is asked for its sources at each call, not at construction.
        logSourceRegistry.getLogSources().forEach(LogSource::close);
    }
}
