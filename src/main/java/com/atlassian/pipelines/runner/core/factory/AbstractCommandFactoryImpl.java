/*
 * Builds the runner's command objects for task commands, plus the environment variables and
 * volumes that pipe containers need. from turns the execution phase and index into a command id
 * and chooses a command shape from the id type. Setup commands become user commands with the OAuth
 * token substituted, runner-details and teardown commands become system commands, and any other
 * command becomes a remote-access command when remote access is given, or a plain user command
 * otherwise. The protected helpers are meant for subclasses. They take host paths from the
 * repository mount of the shared DirectoryFactory.
 */
package com.atlassian.pipelines.runner.core.factory;

import com.atlassian.pipelines.agent.model.SystemVariableKey;
import com.atlassian.pipelines.rest.model.v1.step.EnvironmentVariableModel;
import com.atlassian.pipelines.rest.model.v1.step.RemoteAccessModel;
import com.atlassian.pipelines.rest.model.v1.step.TaskModel;
import com.atlassian.pipelines.rest.model.v1.step.TasksModel;
import com.atlassian.pipelines.result.model.RestSystemCommand;
import com.atlassian.pipelines.runner.api.factory.CommandFactory;
import com.atlassian.pipelines.runner.api.factory.DirectoryFactory;
import com.atlassian.pipelines.runner.api.model.oauth.OauthToken;
import com.atlassian.pipelines.runner.api.model.step.task.command.Command;
import com.atlassian.pipelines.runner.api.model.step.task.command.CommandId;
import com.atlassian.pipelines.runner.api.model.step.task.command.ImmutableCommandId;
import com.atlassian.pipelines.runner.api.model.step.task.command.ImmutableRemoteAccessCommand;
import com.atlassian.pipelines.runner.api.model.step.task.command.ImmutableSystemCommand;
import com.atlassian.pipelines.runner.api.model.step.task.command.ImmutableUserCommand;
import com.atlassian.pipelines.runner.api.model.step.task.command.SystemCommand;
import com.atlassian.pipelines.runner.api.model.step.task.command.docker.container.ContainerEnvironmentVariable;
import com.atlassian.pipelines.runner.api.model.step.task.command.docker.container.ImmutableVolume;
import com.atlassian.pipelines.runner.api.model.step.task.command.docker.container.TaskKeyUtil;
import com.atlassian.pipelines.runner.api.model.step.task.command.docker.container.Volume;
import com.atlassian.pipelines.runner.api.model.variable.EnvironmentVariable;

import io.reactivex.Single;
import io.vavr.collection.Array;
import io.vavr.collection.List;
import io.vavr.collection.Seq;
import io.vavr.control.Option;

import java.nio.file.Path;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;

public abstract class AbstractCommandFactoryImpl implements CommandFactory {

    private final DirectoryFactory directoryFactory;

    @Autowired
    public AbstractCommandFactoryImpl(final DirectoryFactory directoryFactory) {
        this.directoryFactory = directoryFactory;
    }

    /**
     * The command id is built before Single.just is called, so an exception from
     * CommandId.Type.from is thrown straight to the caller and is not emitted as an error signal.
     */
    @Override
    public Single<Command> from(
            final TasksModel.ExecutionPhase executionPhase,
            final int index,
            final OauthToken oauthToken,
            final TaskModel.Command command,
            final Optional<RemoteAccessModel> remoteAccess,
            final boolean isAgentic) {
        return Single.just(ImmutableCommandId.builder()
                        .withType(CommandId.Type.from(executionPhase))
                        .withIndex(index)
                        .build())
                .flatMap(commandId -> from(commandId, oauthToken, command, remoteAccess, isAgentic));
    }

    private Single<Command> from(
            final CommandId commandId,
            final OauthToken oauthToken,
            final TaskModel.Command command,
            final Optional<RemoteAccessModel> remoteAccess,
            final boolean isAgentic) {
        // Setup is the only branch that runs the command string through the OAuth token's
        // substitute, and it does so for both the name and the command.
        if (commandId.getType() == CommandId.Type.SETUP) {
            return Single.just(ImmutableUserCommand.builder()
                    .withId(commandId)
                    .withName(oauthToken.substitute(command.getCommandString()))
                    .withCommand(oauthToken.substitute(command.getCommandString()))
                    .build());
        } else if (commandId.getType() == CommandId.Type.RUNNER_DETAILS
                || commandId.getType() == CommandId.Type.TEARDOWN) {
            // For these types the command string must be the exact name of a
            // RestSystemCommand.Action constant, otherwise valueOf throws IllegalArgumentException
            // before Single.just runs.
            return Single.just(ImmutableSystemCommand.builder()
                    .withId(commandId)
                    .withAction(SystemCommand.Action.from(
                            RestSystemCommand.Action.valueOf(command.getCommandString())))
                    .withName(command.getCommandString())
                    .withCommand(command.getCommandString())
                    .build());
        } else if (remoteAccess.isPresent()) {
            // In agentic mode the command string becomes the optional user command unless it is
            // blank, so "  " gives none; outside agentic mode no user command is set.
            return Single.just(ImmutableRemoteAccessCommand.builder()
                    .withId(commandId)
                    .withName(command.getCommandString())
                    .withChannelDirectory(directoryFactory.remoteAccessChannel().getPath().toString())
                    .withRemoteAccess(remoteAccess.get())
                    .withUserCommand(isAgentic
                            ? Option.of(command.getCommandString()).filter(commandString -> !commandString.isBlank())
                            : Option.none())
                    .build());
        }
        // The fallback for any other type without remote access uses the raw command string,
        // without token substitution, as both name and command.
        return Single.just(ImmutableUserCommand.builder()
                .withId(commandId)
                .withName(command.getCommandString())
                .withCommand(command.getCommandString())
                .build());
    }

    /**
     * Builds the result in this order: directly mapped system variables, DOCKER_HOST_INTERNAL, the
     * storage directories if a pipe data directory is given, the pipe's own variables, and the
     * exit code last in the after-main phase. For example, with no pipe data directory and one
     * pipe variable in the main phase, the result is the mapped system variables, then
     * DOCKER_HOST_INTERNAL, then that one pipe variable.
     */
    protected Seq<ContainerEnvironmentVariable> getPipeEnvironmentVariables(
            final TasksModel.ExecutionPhase executionPhase,
            final Option<Path> pipeDataDirectory,
            final TaskModel.TaskKey taskKey,
            final List<EnvironmentVariable> systemEnvironmentVariables,
            final List<EnvironmentVariableModel> pipeEnvironmentVariables) {

        // Array.ofAll turns the plain Java list into a vavr sequence so each model can be mapped
        // into a container variable and appended.
        Seq<ContainerEnvironmentVariable> pipeSystemVariables =
                getPipeSystemVariables(pipeDataDirectory, taskKey, systemEnvironmentVariables)
                        .appendAll(Array.ofAll(pipeEnvironmentVariables).map(ContainerEnvironmentVariable::from));

        // Only AFTER_MAIN gets the exit code variable, and it goes at the very end of the
        // sequence.
        return executionPhase == TasksModel.ExecutionPhase.AFTER_MAIN
                ? pipeSystemVariables.append(ContainerEnvironmentVariable.BITUCKET_EXIT_CODE)
                : pipeSystemVariables;
    }

    private Seq<ContainerEnvironmentVariable> getPipeSystemVariables(
            final Option<Path> pipeDataDirectory,
            final TaskModel.TaskKey taskKey,
            final List<EnvironmentVariable> systemEnvironmentVariables) {

        // The two storage directory variables are added only when pipeDataDirectory is defined; if
        // it is empty, an empty Array is appended instead.
        return getDirectlyMappedVariables(systemEnvironmentVariables)
                .append(ContainerEnvironmentVariable.DOCKER_HOST_INTERNAL)
                .appendAll(pipeDataDirectory
                        .map(dir -> Array.of(
                                ContainerEnvironmentVariable.getPipeSharedStorageDirectory(
                                        directoryFactory.repositoryMount().getPath(), dir),
                                ContainerEnvironmentVariable.getPipeStorageDirectory(
                                        directoryFactory.repositoryMount().getPath(), dir, taskKey)))
                        .getOrElse(Array.empty()));
    }

    /**
     * Every system variable key except DOCKER_HOST becomes a directly mapped variable, matched by
     * the enum constant's name. BITBUCKET_DOCKER_HOST_INTERNAL is always appended, so even an
     * empty input list yields one entry.
     */
    private Seq<ContainerEnvironmentVariable> getDirectlyMappedVariables(
            final List<EnvironmentVariable> systemEnvironmentVariables) {
        return systemEnvironmentVariables
                .map(EnvironmentVariable::getKey)
                .filter(key -> !key.equals(com.atlassian.pipelines.variable.model.SystemVariableKey.DOCKER_HOST.name()))
                .map(ContainerEnvironmentVariable::createDirectlyMappedVariable)
                .append(ContainerEnvironmentVariable.createDirectlyMappedVariable(
                        SystemVariableKey.BITBUCKET_DOCKER_HOST_INTERNAL));
    }

    /**
     * Returns exactly two volumes with only the host source set: the pipe data directory resolved
     * under the repository mount, and the task-specific subdirectory inside it from TaskKeyUtil.
     * An absolute pipeDataDirectory replaces the mount path, as Path.resolve returns an absolute
     * argument unchanged.
     */
    protected Seq<Volume> getPipeDataVolumes(final Path pipeDataDirectory, final TaskModel.TaskKey taskKey) {
        return Array.of(
                ImmutableVolume.builder()
                        .withHostSource(directoryFactory.repositoryMount().getPath().resolve(pipeDataDirectory))
                        .build(),
                ImmutableVolume.builder()
                        .withHostSource(directoryFactory
                                .repositoryMount()
                                .getPath()
                                .resolve(pipeDataDirectory)
                                .resolve(TaskKeyUtil.getPipeDataPath(taskKey)))
                        .build());
    }
}
