/*
 * Maps a task key to its folder name under the pipe data folder, using the key's value unchanged.
 */
package com.atlassian.pipelines.runner.api.model.step.task.command.docker.container;

import com.atlassian.pipelines.rest.model.v1.step.TaskModel;

/**
 * Where a pipe keeps its own data under the pipe data folder.
 */
public final class TaskKeyUtil {

  /**
   * Only static methods, so there are no instances.
   */
  private TaskKeyUtil() {}

  public static String getPipeDataPath(final TaskModel.TaskKey taskKey) {
    return taskKey.getValue();
  }
}
