/*
 * Unlike the other halted reasons, this one leaves getType abstract, so the generated builder
 * treats the type as an ordinary attribute instead of a fixed constant.
 */
package com.atlassian.pipelines.rest.model.v1.step.state.pendingstage.haltedreason;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import javax.annotation.Nullable;

import org.immutables.value.Value;

/**
 * A halted reason whose type is missing or not known here; it keeps the type it was sent with.
 */
@Value.Immutable
@PipelinesImmutableStyle
@JsonDeserialize(builder = ImmutableUnknownHaltedReasonModel.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class UnknownHaltedReasonModel extends HaltedReasonModel {

  @Override
  @Nullable
  public abstract String getType();
}
