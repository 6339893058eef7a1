/*
 * An immutable pipe command. Besides a command's id and name it holds the image to run, the
 * container's variables (some of them directly mapped) and the host folders to mount. Variables
 * and volumes are vavr Seqs, so any vavr sequence may be given.
 */
package com.atlassian.pipelines.runner.api.model.step.task.command;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.atlassian.pipelines.runner.api.model.image.Image;
import com.atlassian.pipelines.runner.api.model.step.task.command.docker.container.ContainerEnvironmentVariable;
import com.atlassian.pipelines.runner.api.model.step.task.command.docker.container.Volume;

import io.vavr.collection.Seq;

import org.immutables.value.Value;

/**
 * A pipe: a container run from its image with its variables and volumes.
 */
@Value.Immutable
@PipelinesImmutableStyle
public interface PipeCommand extends Command {

  Image getImage();

  Seq<ContainerEnvironmentVariable> getEnvironmentVariables();

  Seq<Volume> getVolumes();
}
