/*
 * Declares how the server's task models of one execution phase become runnable tasks.
 */
package com.atlassian.pipelines.runner.api.factory;

import com.atlassian.pipelines.rest.model.v1.step.TaskModel;
import com.atlassian.pipelines.rest.model.v1.step.TasksModel;
import com.atlassian.pipelines.runner.api.model.oauth.OauthToken;
import com.atlassian.pipelines.runner.api.model.step.FeatureFlag;
import com.atlassian.pipelines.runner.api.model.step.task.Task;
import com.atlassian.pipelines.runner.api.model.variable.EnvironmentVariable;

import io.reactivex.Single;
import io.vavr.collection.List;
import io.vavr.collection.Map;
import io.vavr.control.Option;

import java.nio.file.Path;

public interface TaskFactory {

  /**
   * Each call covers the tasks of a single execution phase. It takes the repository token, an
   * optional pipe data folder (none when there is none to pass), the step's variables and its
   * feature flags. The result is delivered asynchronously as one vavr list.
   */
  Single<List<Task>> from(
      TasksModel.ExecutionPhase executionPhase,
      List<TaskModel> tasks,
      OauthToken oauthToken,
      Option<Path> pipeDataDirectory,
      List<EnvironmentVariable> environmentVariables,
      Map<FeatureFlag, Object> featureFlags);
}
