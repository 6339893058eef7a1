/*
 * Creates a step's timeout context, asynchronously, from the maximum time the step may run.
 */
package com.atlassian.pipelines.runner.api.factory;

import com.atlassian.pipelines.runner.api.model.step.TimeoutContext;

import io.reactivex.Single;

import java.time.Duration;

public interface TimeoutContextFactory {

  Single<TimeoutContext> create(Duration maxTime);
}
