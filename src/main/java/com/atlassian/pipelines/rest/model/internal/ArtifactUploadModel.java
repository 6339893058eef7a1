/*
 * Names an artifact to upload. Jackson builds it through the generated builder and drops unknown
 * JSON fields, and because the name is required, JSON without one fails to build.
 */
package com.atlassian.pipelines.rest.model.internal;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import org.immutables.value.Value;

@Value.Immutable
@PipelinesImmutableStyle
@JsonDeserialize(builder = ImmutableArtifactUploadModel.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public interface ArtifactUploadModel {
    String getName();
}
