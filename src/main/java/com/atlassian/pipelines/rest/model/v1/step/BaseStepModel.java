/*
 * Lists the attributes every step model exposes, and only the type is always present. Concrete
 * step interfaces extend it and add their own fields, so a change here reaches all of them.
 */
package com.atlassian.pipelines.rest.model.v1.step;

import com.atlassian.pipelines.rest.model.v1.step.failurestrategy.FailureStrategyModel;
import com.atlassian.pipelines.rest.model.v1.step.state.StepStateModel;
import com.atlassian.pipelines.rest.model.v1.step.trigger.StepTriggerModel;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.time.OffsetDateTime;

import javax.annotation.Nullable;

/**
 * The attributes that every step model carries.
 */
public interface BaseStepModel {

  /**
   * The only non-nullable accessor, so every implementation must supply a type.
   */
  String getType();

  @Nullable
  String getUuid();

  @Nullable
  String getName();

  @Nullable
  StepTriggerModel getTrigger();

  /**
   * Resolved polymorphically through StepStateModel, which picks the ready, in-progress or
   * completed variant by its type name.
   */
  @Nullable
  StepStateModel getState();

  @JsonProperty("started_on")
  @Nullable
  OffsetDateTime getStartDate();

  @JsonProperty("completed_on")
  @Nullable
  OffsetDateTime getCompletionDate();

  /**
   * A whole number of seconds, null when none is sent.
   */
  @JsonProperty("duration_in_seconds")
  @Nullable
  Long getDurationInSeconds();

  @JsonProperty("parallel_group")
  @Nullable
  ParallelGroupModel getParallelGroup();

  @Nullable
  String getOriginalRunUuid();

  @JsonProperty("run_number")
  @Nullable
  Long getRunNumber();

  @JsonIgnoreProperties("on_fail_strategy")
  @Nullable
  FailureStrategyModel getOnFailStrategy();

  @JsonIgnoreProperties("concurrency_group")
  @Nullable
  String getConcurrencyGroup();
}
