/*
 * Adds to the type and name shared by all artifact declarations the raw path pattern and the two
 * folders that pattern is resolved against.
 */
package com.atlassian.pipelines.runner.api.model.artifact;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;

import java.nio.file.Path;

import org.immutables.value.Value;

/**
 * An artifact of files matching a path pattern, relative to the repository folder, kept in the
 * artifact folder.
 */
@Value.Immutable
@PipelinesImmutableStyle
public interface ArtifactDefinition extends BaseArtifactDefinition {

  String getPath();

  Path getArtifactDirectory();

  Path getRepositoryDirectory();
}
