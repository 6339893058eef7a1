package com.atlassian.pipelines.runner.api.service;

import io.reactivex.Completable;

import java.util.List;

/**
 * The clone and build containers report their exit code through a FIFO: the entrypoint creates it
 * and waits for the runner to write the result into it.
 */
public interface ResultFifoService {
  /** The command of the clone container. */
  List<String> getCloneEntrypoint();

  /** The command of the build container. */
  List<String> getBuildEntrypoint();

  /** Completes once the clone container has created its FIFO. */
  Completable awaitClone();

  /** Completes once the build container has created its FIFO. */
  Completable awaitBuild();
}
