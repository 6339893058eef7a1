/*
 * An immutable key made of four UUIDs. As Immutables derives equality from every attribute, two
 * ids are equal only when all four match.
 */
package com.atlassian.pipelines.runner.api.model.step;

import com.atlassian.bitbucketci.common.base.uuid.Uuid;
import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;

import org.immutables.value.Value;

/**
 * Identifies a step by the account, repository and pipeline it belongs to.
 */
@Value.Immutable
@PipelinesImmutableStyle
public interface StepId {

    Uuid getAccountUuid();

    Uuid getRepositoryUuid();

    Uuid getPipelineUuid();

    Uuid getStepUuid();
}
