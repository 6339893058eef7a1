package com.atlassian.pipelines.runner.api.factory;

/**
 * Creates the consumers that write text into the logs of a step.
 */
public interface LogLineConsumerFactory {
}
