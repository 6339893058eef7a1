/*
 * Names a cache to upload. It is built from JSON through the generated builder, ignores unknown
 * fields, and fails to build when the name is missing.
 */
package com.atlassian.pipelines.rest.model.internal;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import org.immutables.value.Value;

@Value.Immutable
@PipelinesImmutableStyle
@JsonDeserialize(builder = ImmutableCacheUploadModel.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public interface CacheUploadModel {
    String getName();
}
