package com.atlassian.pipelines.runner.api.util.rx;

import io.reactivex.Scheduler;

/** The schedulers the runner waits on, kept in one bean so that tests can swap them. */
public interface RxSchedulers {
  /** Runs repeated checks, such as polling for a file. */
  Scheduler polling();

  /** Runs the clocks of timeouts. */
  Scheduler timeouts();
}
