/*
 * Turns one pipe task into a pipe command once its image resolves. ImageFactory dereferences the
 * image's name and credentials against the system variables, while the environment variables and
 * volumes come from helpers inherited from AbstractCommandFactoryImpl, which receives the
 * DirectoryFactory.
 */
package com.atlassian.pipelines.runner.core.factory;

import com.atlassian.pipelines.rest.model.v1.step.EnvironmentVariableModel;
import com.atlassian.pipelines.rest.model.v1.step.ImageModel;
import com.atlassian.pipelines.rest.model.v1.step.TaskModel;
import com.atlassian.pipelines.rest.model.v1.step.TasksModel;
import com.atlassian.pipelines.runner.api.factory.DirectoryFactory;
import com.atlassian.pipelines.runner.api.factory.ImageFactory;
import com.atlassian.pipelines.runner.api.model.step.FeatureFlag;
import com.atlassian.pipelines.runner.api.model.step.task.command.Command;
import com.atlassian.pipelines.runner.api.model.step.task.command.CommandId;
import com.atlassian.pipelines.runner.api.model.step.task.command.ImmutableCommandId;
import com.atlassian.pipelines.runner.api.model.step.task.command.ImmutablePipeCommand;
import com.atlassian.pipelines.runner.api.model.variable.EnvironmentVariable;

import io.reactivex.Single;
import io.vavr.collection.Array;
import io.vavr.collection.List;
import io.vavr.collection.Map;
import io.vavr.control.Option;

import java.nio.file.Path;

import org.springframework.stereotype.Component;

/**
 * The command factory of every runtime: a pipe runs as a container of its image, with the pipe
 * variables and, when the step has a pipe data folder, the pipe data volumes.
 */
@Component
public class CommandFactoryImpl extends AbstractCommandFactoryImpl {

    private final ImageFactory imageFactory;

    public CommandFactoryImpl(final DirectoryFactory directoryFactory, final ImageFactory imageFactory) {
        // The directory factory goes to the superclass for the pipe data helpers; this class keeps
        // only the image factory.
        super(directoryFactory);
        this.imageFactory = imageFactory;
    }

    /**
     * The execution phase and index form the command id, and the task key's value becomes the
     * command's name; two pipes with the same phase and index would get equal ids.
     */
    @Override
    public Single<Command> fromPipe(
            final TasksModel.ExecutionPhase executionPhase,
            final int index,
            final List<EnvironmentVariable> systemEnvironmentVariables,
            final Option<Path> pipeDataDirectory,
            final List<EnvironmentVariableModel> pipeEnvironmentVariables,
            final ImageModel pipeImage,
            final TaskModel.TaskKey taskKey,
            final Map<FeatureFlag, Object> featureFlags) {
        // The command is built inside map, so nothing is assembled until the image Single
        // succeeds, and an image error becomes the command's error. Without a pipe data folder the
        // command gets no volumes, but the environment helper still receives the empty Option.
        return imageFactory.from(pipeImage, systemEnvironmentVariables).map(image -> ImmutablePipeCommand.builder()
                .withId(ImmutableCommandId.builder()
                        .withType(CommandId.Type.from(executionPhase))
                        .withIndex(index)
                        .build())
                .withName(taskKey.getValue())
                .withImage(image)
                .withEnvironmentVariables(getPipeEnvironmentVariables(
                        executionPhase, pipeDataDirectory, taskKey, systemEnvironmentVariables,
                        pipeEnvironmentVariables))
                .withVolumes(pipeDataDirectory.map(directory -> getPipeDataVolumes(directory, taskKey))
                        .getOrElse(Array.empty()))
                .build());
    }
}
