/*
 * An immutable task holding its commands in run order as a vavr list. A command may be of any
 * Command kind.
 */
package com.atlassian.pipelines.runner.api.model.step.task;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.atlassian.pipelines.runner.api.model.step.task.command.Command;

import io.vavr.collection.List;

import org.immutables.value.Value;

/**
 * A script or a pipe of the step, as the commands to run in order.
 */
@Value.Immutable
@PipelinesImmutableStyle
public interface Task {

  List<Command> getCommands();
}
