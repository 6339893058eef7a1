package com.atlassian.pipelines.rest.model.v1.step;

/**
 * The base of the step models that only the internal API hands out.
 */
public interface BaseInternalStepModel extends BaseStepModel {}
