/*
 * Declares a single publish call that accepts any event object.
 */
package com.atlassian.pipelines.runner.api.service;

/**
 * Tells the rest of the runner what happened, e.g. that a log upload failed.
 */
public interface EventService {

    void publish(Object event);
}
