/*
 * Holds a fixed set of log sources for one step: a main source built with no service, and one
 * source per service built once in the constructor. Callers fetch a service's source by that
 * service's uuid, and getLogSources hands every source back, main first, for upload and for
 * closing.
 */
package com.atlassian.pipelines.runner.core.log;

import com.atlassian.bitbucketci.common.base.uuid.Uuid;
import com.atlassian.pipelines.runner.api.log.LogSource;
import com.atlassian.pipelines.runner.api.log.LogSourceRegistry;
import com.atlassian.pipelines.runner.api.model.step.service.Service;

import io.vavr.collection.LinkedHashMap;
import io.vavr.collection.List;
import io.vavr.collection.Map;
import io.vavr.control.Option;

/**
 * The main log of a step and one log for each of its services, known by the service's uuid.
 */
public final class LogSourceRegistryImpl implements LogSourceRegistry {

    private final LogSource mainLogSource = new LogSource(Option.none());
    /**
     * LinkedHashMap keeps the services in the order given, and two services with the same uuid
     * leave a single entry.
     */
    private final Map<Uuid, LogSource> serviceLogSources;

    public LogSourceRegistryImpl(final List<Service> services) {
        this.serviceLogSources = LinkedHashMap.ofEntries(
                services.map(service -> io.vavr.Tuple.of(service.getUuid(), new LogSource(Option.of(service)))));
    }

    @Override
    public LogSource getMainLogSource() {
        return mainLogSource;
    }

    @Override
    public LogSource getServiceLogSource(final Service service) {
        // Lookup goes by uuid, so any Service object with an equal uuid finds the log; a service
        // whose uuid was not passed to the constructor throws here.
        return serviceLogSources.get(service.getUuid())
                .getOrElseThrow(() -> new IllegalArgumentException("No log for service " + service.getName()));
    }

    @Override
    public List<LogSource> getLogSources() {
        return serviceLogSources.values().toList().prepend(mainLogSource);
    }
}
