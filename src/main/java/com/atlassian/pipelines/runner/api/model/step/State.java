/*
 * Lists the in-progress states a step reports. Each state carries the stage string its progress
 * update sends.
 */
package com.atlassian.pipelines.runner.api.model.step;

import com.atlassian.pipelines.rest.model.v1.step.ImmutableStepProgressUpdateModel;
import com.atlassian.pipelines.rest.model.v1.step.StepProgressUpdateModel;
import com.atlassian.pipelines.rest.model.v1.step.state.InProgressStepStateModel;
import com.atlassian.pipelines.rest.model.v1.step.state.inprogressstage.PullingImagesStageForInProgressStepStateModel;

import javax.annotation.Nullable;

/**
 * The progress a running step reports: pulling its images, then running.
 */
public enum State {
  PULLING_IMAGES(PullingImagesStageForInProgressStepStateModel.TYPE),
  /**
   * RUNNING has no stage, so its update is sent with a null stage.
   */
  RUNNING(null);

  @Nullable private final String stage;

  State(@Nullable final String stage) {
    this.stage = stage;
  }

  /**
   * Every state reports the same in-progress state type; only the stage tells pulling images apart
   * from running.
   */
  public StepProgressUpdateModel asRest() {
    return ImmutableStepProgressUpdateModel.builder()
        .withState(InProgressStepStateModel.TYPE)
        .withStage(stage)
        .build();
  }
}
