/*
 * Holds a cache record read from JSON through the generated builder, with unknown fields ignored.
 */
package com.atlassian.pipelines.rest.model.internal;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import javax.annotation.Nullable;

import org.immutables.value.Value;

@Value.Immutable
@PipelinesImmutableStyle
@JsonDeserialize(builder = ImmutableCacheRecordModel.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public interface CacheRecordModel {
    /**
     * Required, unlike the nullable name, so a record without a uuid fails to build.
     */
    String getUuid();

    @Nullable
    String getName();
}
