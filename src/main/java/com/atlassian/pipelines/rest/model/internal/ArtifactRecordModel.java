/*
 * Holds an artifact record read from JSON through the generated immutable builder, with any
 * unknown fields ignored.
 */
package com.atlassian.pipelines.rest.model.internal;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import javax.annotation.Nullable;

import org.immutables.value.Value;

@Value.Immutable
@PipelinesImmutableStyle
@JsonDeserialize(builder = ImmutableArtifactRecordModel.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public interface ArtifactRecordModel {
    /**
     * This is the only required field: building without a uuid fails, while name and step_uuid may
     * be absent and stay null.
     */
    String getUuid();

    @Nullable
    String getName();

    @JsonProperty("step_uuid")
    @Nullable
    String getStepUuid();
}
