/*
 * The common view shared by the user, pipe, system and remote access command types.
 */
package com.atlassian.pipelines.runner.api.model.step.task.command;

/**
 * One command of a task: its place in the step and the name it is logged under.
 */
public interface Command {

  CommandId getId();

  String getName();
}
