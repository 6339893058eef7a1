/*
 * Builds string consumers for the step's main log and for each service's log. The log source is
 * looked up in the registry once, when the consumer is built, not on each write. Each call of the
 * consumer then splits its text into lines and writes one timestamped log line per piece to that
 * source.
 */
package com.atlassian.pipelines.runner.core.log;

import com.atlassian.pipelines.runner.api.factory.LogLineConsumerFactory;
import com.atlassian.pipelines.runner.api.log.LogSource;
import com.atlassian.pipelines.runner.api.log.LogSourceRegistry;
import com.atlassian.pipelines.runner.api.model.log.ImmutableLogLine;
import com.atlassian.pipelines.runner.api.model.step.service.Service;

import java.time.Clock;
import java.util.function.Consumer;

/**
 * Consumers that write each line of their text to a log, stamped with the time by the clock.
 */
public final class LogLineConsumerFactoryImpl implements LogLineConsumerFactory {

    private final Clock clock;
    private final LogSourceRegistry logSourceRegistry;

    public LogLineConsumerFactoryImpl(final Clock clock, final LogSourceRegistry logSourceRegistry) {
        this.clock = clock;
        this.logSourceRegistry = logSourceRegistry;
    }

    @Override
    public Consumer<String> createMainLogConsumer() {
        return create(logSourceRegistry.getMainLogSource());
    }

    @Override
    public Consumer<String> createServiceLogConsumer(final Service service) {
        return create(logSourceRegistry.getServiceLogSource(service));
    }

    private Consumer<String> create(final LogSource logSource) {
        // String.lines splits on \n, \r or \r\n and yields no trailing empty piece, so "a\nb\n"
        // writes two lines and "" writes none; each line reads the clock on its own, so lines of
        // one call may carry different instants.
        return text -> text.lines().forEach(line -> logSource.write(
                ImmutableLogLine.builder().withText(line).withTimestamp(clock.instant()).build()));
    }
}
