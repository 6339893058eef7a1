/*
 * Converts a stored artifact record from the server into an immutable value holding its id,
 * optional name and the id of the step that stored it.
 */
package com.atlassian.pipelines.runner.api.model.artifact;

import com.atlassian.bitbucketci.common.base.uuid.Uuid;
import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.atlassian.pipelines.rest.model.internal.ArtifactRecordModel;

import java.util.Optional;

import org.immutables.value.Value;

/**
 * A stored artifact of an earlier step, to download.
 */
@Value.Immutable
@PipelinesImmutableStyle
public interface Artifact {

  Uuid getUuid();

  Optional<String> getName();

  Uuid getStepUuid();

  /**
   * Parses both ids with Uuid.from; a null record name becomes an empty Optional rather than a
   * null field.
   */
  static Artifact from(final ArtifactRecordModel record) {
    return ImmutableArtifact.builder()
        .withUuid(Uuid.from(record.getUuid()))
        .withName(Optional.ofNullable(record.getName()))
        .withStepUuid(Uuid.from(record.getStepUuid()))
        .build();
  }
}
