/*
 * Turns the task models of one execution phase into Task objects, each wrapping the commands
 * produced by the CommandFactory. A task without an image becomes its script commands. A task with
 * an image becomes a single pipe command that sees only the system environment variables plus its
 * own. Tasks and commands are handled strictly in order, and a counter shared across the whole
 * call gives every command of the phase its index.
 */
package com.atlassian.pipelines.runner.core.factory;

import com.atlassian.pipelines.rest.model.v1.step.EnvironmentVariableModel;
import com.atlassian.pipelines.rest.model.v1.step.ImageModel;
import com.atlassian.pipelines.rest.model.v1.step.RemoteAccessModel;
import com.atlassian.pipelines.rest.model.v1.step.TaskModel;
import com.atlassian.pipelines.rest.model.v1.step.TasksModel;
import com.atlassian.pipelines.runner.api.factory.CommandFactory;
import com.atlassian.pipelines.runner.api.factory.TaskFactory;
import com.atlassian.pipelines.runner.api.model.oauth.OauthToken;
import com.atlassian.pipelines.runner.api.model.step.FeatureFlag;
import com.atlassian.pipelines.runner.api.model.step.task.ImmutableTask;
import com.atlassian.pipelines.runner.api.model.step.task.Task;
import com.atlassian.pipelines.runner.api.model.step.task.command.Command;
import com.atlassian.pipelines.runner.api.model.variable.EnvironmentVariable;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.vavr.collection.List;
import io.vavr.collection.Map;
import io.vavr.control.Option;

import java.nio.file.Path;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Keeps no state but the command factory. The per-phase counter lives inside each from call.
 */
@Component
public final class TaskFactoryImpl implements TaskFactory {

    private final CommandFactory commandFactory;

    @Autowired
    public TaskFactoryImpl(final CommandFactory commandFactory) {
        this.commandFactory = commandFactory;
    }

    /**
     * The counter is created for each call, so numbering restarts at 0 for every phase but runs on
     * across the tasks within it. For example, a script task with two commands gets 0 and 1, a
     * following pipe task gets 2, and a one-command script task after that gets 3. An empty task
     * list gives an empty list.
     */
    @Override
    public Single<List<Task>> from(
            final TasksModel.ExecutionPhase executionPhase,
            final List<TaskModel> tasks,
            final OauthToken oauthToken,
            final Option<Path> pipeDataDirectory,
            final List<EnvironmentVariable> environmentVariables,
            final Map<FeatureFlag, Object> featureFlagToObject) {
        // AtomicInteger is used as a mutable counter that the lambdas below can share and advance.
        final AtomicInteger commandIndex = new AtomicInteger();

        // concatMapSingle waits for each task's commands before mapping the next, which keeps
        // getAndIncrement in list order. A pipe task without a key throws inside the mapper, which
        // fails the returned Single. A null agentic flag counts as false.
        return Observable.fromIterable(tasks)
                .concatMapSingle(
                        task -> task.getImage().isEmpty()
                                ? this.from(
                                        executionPhase,
                                        commandIndex,
                                        oauthToken,
                                        List.ofAll(task.getCommands()),
                                        task.getRemoteAccess(),
                                        Boolean.TRUE.equals(task.isAgentic()))
                                : this.fromPipe(
                                        executionPhase,
                                        commandIndex,
                                        environmentVariables.filter(EnvironmentVariable::isSystem),
                                        pipeDataDirectory,
                                        List.ofAll(task.getEnvironmentVariables()),
                                        task.getImage().get(),
                                        task.getKey()
                                                .orElseThrow(() -> new IllegalArgumentException(
                                                        "The task did not have a key.")),
                                        featureFlagToObject))
                .map(commands -> ImmutableTask.builder().withCommands(commands).build())
                .reduce(List.empty(), List::append);
    }

    /**
     * Each script command takes the next index. The task's remote access setting and agentic flag
     * apply to all of its commands.
     */
    private Single<List<Command>> from(
            final TasksModel.ExecutionPhase executionPhase,
            final AtomicInteger commandIndex,
            final OauthToken oauthToken,
            final List<TaskModel.Command> commands,
            final Optional<RemoteAccessModel> remoteAccess,
            final boolean isAgentic) {
        return Observable.fromIterable(commands)
                .concatMapSingle(command -> this.commandFactory.from(
                        executionPhase, commandIndex.getAndIncrement(), oauthToken, command, remoteAccess, isAgentic))
                .reduce(List.empty(), List::append);
    }

    /**
     * A pipe becomes exactly one command and consumes one index. It is wrapped in a one-element
     * list so both branches share a result type.
     */
    private Single<List<Command>> fromPipe(
            final TasksModel.ExecutionPhase executionPhase,
            final AtomicInteger commandIndex,
            final List<EnvironmentVariable> systemEnvironmentVariables,
            final Option<Path> pipeDataDirectory,
            final List<EnvironmentVariableModel> pipeEnvironmentVariables,
            final ImageModel imageModel,
            final TaskModel.TaskKey taskKey,
            final Map<FeatureFlag, Object> featureFlagToObject) {
        return this.commandFactory
                .fromPipe(
                        executionPhase,
                        commandIndex.getAndIncrement(),
                        systemEnvironmentVariables,
                        pipeDataDirectory,
                        pipeEnvironmentVariables,
                        imageModel,
                        taskKey,
                        featureFlagToObject)
                .map(List::of);
    }
}
