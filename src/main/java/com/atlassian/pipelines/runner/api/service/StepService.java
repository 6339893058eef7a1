/*
 * Reads and writes a step's record asynchronously. get fetches the step, update reports a new
 * state, complete reports the final result, and saveStepVariables stores variables on behalf of an
 * actor.
 */
package com.atlassian.pipelines.runner.api.service;

import com.atlassian.pipelines.rest.model.v1.VariableModel;
import com.atlassian.pipelines.runner.api.model.step.Result;
import com.atlassian.pipelines.runner.api.model.step.State;
import com.atlassian.pipelines.runner.api.model.step.Step;
import com.atlassian.pipelines.runner.api.model.step.StepId;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface StepService {

  Single<Step> get(StepId stepId);

  Completable update(StepId stepId, State state);

  Completable complete(StepId stepId, Result result);

  Completable saveStepVariables(StepId stepId, String actor, java.util.List<VariableModel> variables);
}
