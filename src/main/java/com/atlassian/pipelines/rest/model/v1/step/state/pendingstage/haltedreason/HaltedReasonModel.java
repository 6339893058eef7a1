/*
 * Base of the polymorphic halted-reason JSON: Jackson reads the existing type property, picks the
 * subclass registered for that name, and keeps the property visible so it also reaches the
 * subclass. A missing type or a name not listed falls back to UnknownHaltedReasonModel instead of
 * failing, and unknown fields are ignored.
 */
package com.atlassian.pipelines.rest.model.v1.step.state.pendingstage.haltedreason;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("The halted reason.")
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.EXISTING_PROPERTY,
    property = "type",
    visible = true,
    defaultImpl = UnknownHaltedReasonModel.class)
@JsonSubTypes({
  // A new subclass needs an entry here, or its JSON reads back as UnknownHaltedReasonModel; names
  // are compared exactly, so editing one changes the accepted wire value.
  @JsonSubTypes.Type(
      value = ConcurrentDeploymentHaltedReasonModel.class,
      name = "pipeline_step_halted_reason_concurrent_deployment"),
  @JsonSubTypes.Type(
      value = UserHasNoEnvironmentPermissionHaltedReasonModel.class,
      name = "pipeline_step_halted_reason_user_has_no_environment_permissions"),
  @JsonSubTypes.Type(
      value = BranchBlockedDeploymentHaltedReasonModel.class,
      name = "pipeline_step_halted_reason_branch_blocked_deployment"),
  @JsonSubTypes.Type(
      value = DeploymentGateFailedHaltedReasonModel.class,
      name = "deployment_gate_failed_halted_reason"),
  @JsonSubTypes.Type(
      value = AllowanceExceededHaltedReasonModel.class,
      name = "pipeline_step_halted_reason_allowance_exceeded"),
  @JsonSubTypes.Type(
      value = AgenticPipelinesNotEnabledHaltedReasonModel.class,
      name = "pipeline_step_halted_reason_agentic_pipelines_not_enabled"),
  @JsonSubTypes.Type(
      value = AgenticPipelinesProviderNotEnabledHaltedReasonModel.class,
      name = "pipeline_step_halted_reason_agentic_pipelines_provider_not_enabled"),
  @JsonSubTypes.Type(
      value = AcceptableUsePolicyBreachedHaltedReasonModel.class,
      name = "pipeline_step_halted_reason_acceptable_user_policy_breached"),
  @JsonSubTypes.Type(
      value = DeploymentGatedChecksRequiredHaltedReasonModel.class,
      name = "pipeline_step_halted_reason_deployment_gated_checks_required"),
  @JsonSubTypes.Type(
      value = ConcurrencyGroupOperationFailedHaltedReasonModel.class,
      name = "pipeline_step_halted_reason_concurrency_group_operation_failed"),
  @JsonSubTypes.Type(
      value = ConcurrencyGroupTimeoutHaltedReasonModel.class,
      name = "pipeline_step_halted_reason_concurrency_group_timeout"),
})
public abstract class HaltedReasonModel {

  // With EXISTING_PROPERTY, Jackson writes the type id from this getter instead of adding its own,
  // so each subclass must return exactly the name it is registered under above.
  @ApiModelProperty("The type of the reason.")
  public abstract String getType();
}
