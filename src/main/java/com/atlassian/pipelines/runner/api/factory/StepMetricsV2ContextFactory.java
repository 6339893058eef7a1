/*
 * Creates the context holding the instant from which a step's metrics count.
 */
package com.atlassian.pipelines.runner.api.factory;

import com.atlassian.pipelines.runner.api.model.step.StepMetricsV2Context;

public interface StepMetricsV2ContextFactory {

  StepMetricsV2Context create();
}
