/*
 * Receives each state a step moves into, keyed by step id, and returns nothing.
 */
package com.atlassian.pipelines.runner.api.service;

import com.atlassian.pipelines.runner.api.model.step.State;
import com.atlassian.pipelines.runner.api.model.step.StepId;

/**
 * Times how long a step stays in each state it reports.
 */
public interface StepStateTimerService {

  void onUpdate(StepId stepId, State state);
}
