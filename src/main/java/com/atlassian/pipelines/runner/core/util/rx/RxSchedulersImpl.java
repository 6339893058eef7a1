package com.atlassian.pipelines.runner.core.util.rx;

import com.atlassian.pipelines.runner.api.util.rx.RxSchedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import org.springframework.stereotype.Component;

/** Polls on the I/O pool, since a check may touch the disk; timeouts run on the computation pool. */
@Component
public class RxSchedulersImpl implements RxSchedulers {

    @Override
    public Scheduler polling() {
        return Schedulers.io();
    }

    @Override
    public Scheduler timeouts() {
        return Schedulers.computation();
    }
}
