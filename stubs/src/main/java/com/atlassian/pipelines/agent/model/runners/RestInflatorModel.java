/*
 * Stand-in for the outside agent model library: a reference to a workspace, repository or pipeline.
 */
package com.atlassian.pipelines.agent.model.runners;

import com.atlassian.bitbucketci.common.base.uuid.Uuid;
import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import org.immutables.value.Value;

@Value.Immutable
@PipelinesImmutableStyle
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonDeserialize(as = ImmutableRestInflatorModel.class)
public interface RestInflatorModel {

    RestType getType();

    Uuid getUuid();

    enum RestType {
        WORKSPACE,
        REPOSITORY,
        PIPELINE
    }
}
