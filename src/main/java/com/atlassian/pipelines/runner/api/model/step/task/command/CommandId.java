/*
 * Places a command by phase and index as an immutable value. The phase enum mirrors the server's
 * execution phases by name.
 */
package com.atlassian.pipelines.runner.api.model.step.task.command;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.atlassian.pipelines.rest.model.v1.step.TasksModel;

import org.immutables.value.Value;

/**
 * The execution phase of a command and its index within that phase.
 */
@Value.Immutable
@PipelinesImmutableStyle
public interface CommandId {

  Type getType();

  int getIndex();

  enum Type {
    RUNNER_DETAILS,
    SETUP,
    MAIN,
    AFTER_MAIN,
    TEARDOWN;

    public static Type from(final TasksModel.ExecutionPhase executionPhase) {
      // Matches by constant name, so a server phase without a same-named Type makes valueOf throw
      // IllegalArgumentException.
      return valueOf(executionPhase.name());
    }
  }
}
