/*
 * Builds a container's environment variables as immutable key and optional value pairs, where none
 * means directly mapped. Shared constants cover the exit code and the docker host. Factories
 * derive pipe storage folders from the repository mount, the pipe data folder and a task key, and
 * turn server models into variables that always carry a value.
 */
package com.atlassian.pipelines.runner.api.model.step.task.command.docker.container;

import com.atlassian.pipelines.agent.model.SystemVariableKey;
import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.atlassian.pipelines.rest.model.v1.step.EnvironmentVariableModel;
import com.atlassian.pipelines.rest.model.v1.step.TaskModel;

import io.vavr.control.Option;

import java.nio.file.Path;

import org.immutables.value.Value;

/**
 * A variable of a container: either with its own value, or directly mapped, i.e. taking the value
 * of the same variable in the runner's environment.
 */
@Value.Immutable
@PipelinesImmutableStyle
public interface ContainerEnvironmentVariable {

  /**
   * Directly mapped, so the container sees the runner's own BITBUCKET_EXIT_CODE value.
   */
  ContainerEnvironmentVariable BITUCKET_EXIT_CODE = createDirectlyMappedVariable("BITBUCKET_EXIT_CODE");

  /**
   * Points the docker client of a pipe at the docker daemon of the step.
   */
  ContainerEnvironmentVariable DOCKER_HOST_INTERNAL =
      ImmutableContainerEnvironmentVariable.of("DOCKER_HOST", Option.of("tcp://host.docker.internal:2375"));

  @Value.Parameter
  String getKey();

  /**
   * None for a directly mapped variable.
   */
  @Value.Parameter
  Option<String> getValue();

  /**
   * A null model value becomes an empty string rather than none, so a variable taken from the
   * model is never directly mapped.
   */
  static ContainerEnvironmentVariable from(final EnvironmentVariableModel model) {
    return ImmutableContainerEnvironmentVariable.of(model.getKey(), Option.of(model.getValue()).orElse(Option.of("")));
  }

  static ContainerEnvironmentVariable getPipeSharedStorageDirectory(
      final Path repositoryMount, final Path pipeDataDirectory) {
    // Resolves the pipe data folder under the repository mount: /repo with pipes gives
    // /repo/pipes. An absolute pipe data folder replaces the mount entirely, as Path.resolve does.
    return ImmutableContainerEnvironmentVariable.of(
        "BITBUCKET_PIPE_SHARED_STORAGE_DIR", Option.of(repositoryMount.resolve(pipeDataDirectory).toString()));
  }

  static ContainerEnvironmentVariable getPipeStorageDirectory(
      final Path repositoryMount, final Path pipeDataDirectory, final TaskModel.TaskKey taskKey) {
    // Adds the task key's folder below the shared one: /repo, pipes and a key whose value is k
    // give /repo/pipes/k.
    return ImmutableContainerEnvironmentVariable.of(
        "BITBUCKET_PIPE_STORAGE_DIR",
        Option.of(repositoryMount.resolve(pipeDataDirectory).resolve(TaskKeyUtil.getPipeDataPath(taskKey)).toString()));
  }

  /**
   * None as the value is what marks the variable as directly mapped.
   */
  static ContainerEnvironmentVariable createDirectlyMappedVariable(final String key) {
    return ImmutableContainerEnvironmentVariable.of(key, Option.none());
  }

  /**
   * Uses the enum constant's name as the variable key.
   */
  static ContainerEnvironmentVariable createDirectlyMappedVariable(final SystemVariableKey key) {
    return createDirectlyMappedVariable(key.name());
  }
}
