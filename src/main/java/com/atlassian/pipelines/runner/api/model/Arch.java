/*
 * Maps the server's optional architecture to the runner's own enum.
 */
package com.atlassian.pipelines.runner.api.model;

import com.atlassian.pipelines.rest.model.v1.step.InternalStepModel;

import javax.annotation.Nullable;

/**
 * The processor architecture a step runs on.
 */
public enum Arch {
  X86,
  ARM;

  /**
   * A step that names no architecture runs on X86.
   */
  public static Arch from(@Nullable final InternalStepModel.Arch arch) {
    // Comparing with == needs no null check: null, like any value other than ARM, fails the test
    // and gives X86.
    return arch == InternalStepModel.Arch.ARM ? ARM : X86;
  }
}
