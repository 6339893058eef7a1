package com.atlassian.pipelines.runner.api.step.oteltrace;

import io.reactivex.Completable;

/** The file that collects the OTel traces of the running step. */
public interface StepOtelTraceFileService {
  /** Appends one trace, given as a single line of compact JSON. */
  Completable writeToStepOtelTraceFile(String json);
}
