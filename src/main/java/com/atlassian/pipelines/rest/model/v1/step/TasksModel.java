/*
 * Groups task lists by execution phase, read from execution_phases, with each JSON key naming an
 * ExecutionPhase constant.
 */
package com.atlassian.pipelines.rest.model.v1.step;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.List;
import java.util.Map;

import org.immutables.value.Value;

@Value.Immutable
@PipelinesImmutableStyle
@JsonDeserialize(builder = ImmutableTasksModel.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public interface TasksModel {
  /**
   * Under default mapper settings a key that matches no ExecutionPhase name fails deserialization,
   * and phases left out are simply absent from the map.
   */
  @JsonProperty("execution_phases")
  Map<ExecutionPhase, List<TaskModel>> getExecutionPhases();

  enum ExecutionPhase {
    RUNNER_DETAILS,
    SETUP,
    MAIN,
    AFTER_MAIN,
    TEARDOWN
  }
}
