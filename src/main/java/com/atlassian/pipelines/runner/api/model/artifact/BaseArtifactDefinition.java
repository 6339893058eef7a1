/*
 * Declares the type and optional name of every artifact a step uploads. Its factory turns a server
 * model into the concrete definition.
 */
package com.atlassian.pipelines.runner.api.model.artifact;

import com.atlassian.pipelines.rest.model.v1.step.BaseArtifactModel;

import java.nio.file.Path;
import java.util.Optional;

/**
 * An artifact the step declares.
 */
public interface BaseArtifactDefinition {

  BaseArtifactModel.Type getType();

  Optional<String> getName();

  /**
   * Always builds an ArtifactDefinition, whatever the model's type. The type is copied through, a
   * null name becomes empty, and the path is kept as the raw pattern string.
   */
  static BaseArtifactDefinition from(
      final BaseArtifactModel artifact, final Path artifactDirectory, final Path repositoryDirectory) {
    return ImmutableArtifactDefinition.builder()
        .withType(artifact.getType())
        .withName(Optional.ofNullable(artifact.getName()))
        .withPath(artifact.getPath())
        .withArtifactDirectory(artifactDirectory)
        .withRepositoryDirectory(repositoryDirectory)
        .build();
  }
}
