/*
 * Two overloads wrap a Single or a Completable in observeOn, so operators and subscribers added
 * after the call run on io threads.
 */
package com.atlassian.pipelines.runner.api.util.rx;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import org.springframework.stereotype.Component;

/**
 * API calls answer on the HTTP client's threads; safeObserve hands their results and errors over
 * to the io scheduler, so that work downstream never holds those threads. The sources stay cold.
 */
@Component
public class RxUtil {

  public <T> Single<T> safeObserve(final Single<T> source) {
    // Only the downstream side moves to the io scheduler; subscribing and the source's own work
    // stay on the thread that subscribes.
    return source.observeOn(Schedulers.io());
  }

  public Completable safeObserve(final Completable source) {
    return source.observeOn(Schedulers.io());
  }
}
