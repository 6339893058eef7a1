/*
 * Stand-in for the outside agent model library: the state a runner reports (status, version and the step it is on).
 */
package com.atlassian.pipelines.agent.model.runners;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import javax.annotation.Nullable;

import org.immutables.value.Value;

@Value.Immutable
@PipelinesImmutableStyle
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonDeserialize(as = ImmutableRestState.class)
public interface RestState {

    Status getStatus();

    @Nullable
    RestRunnerVersion getVersion();

    @Nullable
    RestInflatorModel getWorkspace();

    @Nullable
    RestInflatorModel getRepository();

    @Nullable
    RestInflatorModel getPipeline();

    @Nullable
    RestStepInflatorModel getStep();

    enum Status {
        ONLINE
    }
}
