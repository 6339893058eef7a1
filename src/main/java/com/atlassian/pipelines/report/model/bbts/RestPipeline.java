/*
 * Pipeline entry whose uuid, build number and error are all nullable, so a payload may carry any
 * mix of them.
 */
package com.atlassian.pipelines.report.model.bbts;

import com.atlassian.bitbucketci.common.base.uuid.Uuid;
import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import javax.annotation.Nullable;

import org.immutables.value.Value;

@Value.Immutable
@PipelinesImmutableStyle
@JsonDeserialize(builder = ImmutableRestPipeline.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class RestPipeline {

    @JsonProperty("pipeline_uuid")
    @Nullable
    public abstract Uuid getPipelineUuid();

    @JsonProperty("build_number")
    @Nullable
    public abstract Long getBuildNumber();

    /**
     * Fully qualified because the simple name Error would resolve to the implicitly imported
     * java.lang.Error.
     */
    @Nullable
    public abstract com.atlassian.bitbucketci.common.model.Error getError();
}
