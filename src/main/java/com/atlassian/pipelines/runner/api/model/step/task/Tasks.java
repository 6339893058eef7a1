/*
 * Groups a step's tasks by phase as an immutable value. Runner details is optional, setup and
 * teardown are single tasks, and the main and after-main phases each hold a list.
 */
package com.atlassian.pipelines.runner.api.model.step.task;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;

import io.vavr.collection.List;

import java.util.Optional;

import org.immutables.value.Value;

/**
 * The tasks of a step by execution phase.
 */
@Value.Immutable
@PipelinesImmutableStyle
public interface Tasks {

  Optional<Task> getRunnerDetailsTask();

  Task getSetupTask();

  List<Task> getMainTasks();

  List<Task> getAfterMainTasks();

  Task getTeardownTask();
}
