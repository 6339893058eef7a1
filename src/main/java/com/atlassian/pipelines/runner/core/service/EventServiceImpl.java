package com.atlassian.pipelines.runner.core.service;

import com.atlassian.pipelines.runner.api.service.EventService;

import org.springframework.context.ApplicationEventPublisher;
import org.springframework.stereotype.Component;

/**
 * Publishes events to the Spring listeners of the runner.
 */
@Component
public final class EventServiceImpl implements EventService {

    private final ApplicationEventPublisher publisher;

    public EventServiceImpl(final ApplicationEventPublisher publisher) {
        this.publisher = publisher;
    }

    @Override
    public void publish(final Object event) {
        publisher.publishEvent(event);
    }
}
