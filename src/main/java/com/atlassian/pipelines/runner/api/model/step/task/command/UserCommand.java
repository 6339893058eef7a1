/*
 * An immutable command whose only addition to id and name is the shell text to run.
 */
package com.atlassian.pipelines.runner.api.model.step.task.command;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;

import org.immutables.value.Value;

/**
 * A shell command to run as written.
 */
@Value.Immutable
@PipelinesImmutableStyle
public interface UserCommand extends Command {

  String getCommand();
}
