/*
 * Holds a step's final status and converts it, with the runtime, into the completion model sent to
 * the server.
 */
package com.atlassian.pipelines.runner.api.model.step;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.atlassian.pipelines.rest.model.v1.step.ImmutableStepCompleteModel;
import com.atlassian.pipelines.rest.model.v1.step.StepCompleteModel;
import com.atlassian.pipelines.runner.core.configuration.Runtime;

import org.immutables.value.Value;

/**
 * How a step ended.
 */
@Value.Immutable
@PipelinesImmutableStyle
public interface Result {

  @Value.Parameter
  Status getStatus();

  /**
   * Both values go by their enum names: status FAILED gives the result string FAILED, and the
   * runtime constant's name becomes the runtime string.
   */
  default StepCompleteModel asRest(final Runtime runtime) {
    return ImmutableStepCompleteModel.builder()
        .withResult(getStatus().name())
        .withRuntime(runtime.name())
        .build();
  }

  enum Status {
    SUCCESSFUL,
    FAILED,
    ERROR,
    STOPPED,
    /**
     * The step was already complete when the runner got it, so there is nothing to report.
     */
    COMPLETED
  }
}
