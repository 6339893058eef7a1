/*
 * Looks up the pipeline that a given step belongs to and emits it once as a Single.
 */
package com.atlassian.pipelines.runner.api.service;

import com.atlassian.pipelines.runner.api.model.pipeline.Pipeline;
import com.atlassian.pipelines.runner.api.model.step.StepId;

import io.reactivex.Single;

public interface PipelineService {

  Single<Pipeline> get(StepId stepId);
}
