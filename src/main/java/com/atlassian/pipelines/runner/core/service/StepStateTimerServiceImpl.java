package com.atlassian.pipelines.runner.core.service;

import com.atlassian.pipelines.runner.api.model.step.State;
import com.atlassian.pipelines.runner.api.model.step.StepId;
import com.atlassian.pipelines.runner.api.service.StepStateTimerService;

import io.vavr.Tuple;
import io.vavr.Tuple3;

import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.util.concurrent.atomic.AtomicReference;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Logs how long the running step stayed in a state when it reports the next one. A runner runs
 * one step at a time, so only the latest update is kept.
 */
@Component
public class StepStateTimerServiceImpl implements StepStateTimerService {

  private static final Logger logger = LoggerFactory.getLogger(StepStateTimerServiceImpl.class);

  private final Clock clock;
  private final AtomicReference<Tuple3<StepId, State, Instant>> latest = new AtomicReference<>();

  public StepStateTimerServiceImpl(final Clock clock) {
    this.clock = clock;
  }

  @Override
  public void onUpdate(final StepId stepId, final State state) {
    final Instant now = clock.instant();
    final Tuple3<StepId, State, Instant> previous = latest.getAndSet(Tuple.of(stepId, state, now));
    if (previous != null && previous._1.equals(stepId)) {
      logger.info(
          "Step {} was in state {} for {}.",
          stepId.getStepUuid(),
          previous._2,
          Duration.between(previous._3, now));
    }
  }
}
