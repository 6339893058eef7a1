/*
 * A halted reason that carries only a constant type string. It is deserialized through the
 * generated builder, which ignores unknown fields.
 */
package com.atlassian.pipelines.rest.model.v1.step.state.pendingstage.haltedreason;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import org.immutables.value.Value;

@Value.Immutable
@PipelinesImmutableStyle
@JsonDeserialize(builder = ImmutableConcurrentDeploymentHaltedReasonModel.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class ConcurrentDeploymentHaltedReasonModel extends HaltedReasonModel {

  /**
   * Derived: the builder has no setter, so this string is always what getType returns.
   */
  @Override
  @Value.Derived
  public String getType() {
    return "pipeline_step_halted_reason_concurrent_deployment";
  }
}
