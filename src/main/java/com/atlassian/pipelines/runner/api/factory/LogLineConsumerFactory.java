/*
 * The main log has one consumer, and each service gets its own.
 */
package com.atlassian.pipelines.runner.api.factory;

import com.atlassian.pipelines.runner.api.model.step.service.Service;

import java.util.function.Consumer;

/**
 * Creates the consumers that write text into the logs of a step, one line of the log for each line of
 * the text.
 */
public interface LogLineConsumerFactory {

    Consumer<String> createMainLogConsumer();

    /**
     * Takes the service, so its lines go to that service's log and not the main one.
     */
    Consumer<String> createServiceLogConsumer(Service service);
}
