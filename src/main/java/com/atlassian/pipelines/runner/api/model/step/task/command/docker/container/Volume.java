/*
 * An immutable mount that stores only the host path. No separate container path is kept for it.
 */
package com.atlassian.pipelines.runner.api.model.step.task.command.docker.container;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;

import java.nio.file.Path;

import org.immutables.value.Value;

/**
 * A host folder mounted into a container at the same path.
 */
@Value.Immutable
@PipelinesImmutableStyle
public interface Volume {

  Path getHostSource();
}
