package com.atlassian.pipelines.runner.api.factory;

import com.atlassian.pipelines.rest.model.v1.step.EnvironmentVariableModel;
import com.atlassian.pipelines.rest.model.v1.step.ImageModel;
import com.atlassian.pipelines.rest.model.v1.step.RemoteAccessModel;
import com.atlassian.pipelines.rest.model.v1.step.TaskModel;
import com.atlassian.pipelines.rest.model.v1.step.TasksModel;
import com.atlassian.pipelines.runner.api.model.oauth.OauthToken;
import com.atlassian.pipelines.runner.api.model.step.FeatureFlag;
import com.atlassian.pipelines.runner.api.model.step.task.command.Command;
import com.atlassian.pipelines.runner.api.model.variable.EnvironmentVariable;

import io.reactivex.Single;
import io.vavr.collection.List;
import io.vavr.collection.Map;
import io.vavr.control.Option;

import java.nio.file.Path;
import java.util.Optional;

/**
 * Both methods take the execution phase and the command's index within it; from builds a command
 * from a task definition with an OAuth token, while fromPipe builds one from a pipe image and
 * variables.
 */
public interface CommandFactory {
  Single<Command> from(
      TasksModel.ExecutionPhase phase,
      int index,
      OauthToken oauthToken,
      TaskModel.Command command,
      Optional<RemoteAccessModel> remoteAccess,
      boolean isAgentic);

  /**
   * featureFlags is keyed by the FeatureFlag enum, so it can only hold flags this runner knows;
   * FeatureFlag.from drops the rest.
   */
  Single<Command> fromPipe(
      TasksModel.ExecutionPhase phase,
      int index,
      List<EnvironmentVariable> systemEnvironmentVariables,
      Option<Path> pipeDataDirectory,
      List<EnvironmentVariableModel> pipeEnvironmentVariables,
      ImageModel pipeImage,
      TaskModel.TaskKey taskKey,
      Map<FeatureFlag, Object> featureFlags);
}
