package com.atlassian.pipelines.runner.api.log;

import io.reactivex.Completable;

/**
 * Uploads the logs of a step.
 */
public interface LogUploadManager {

    /**
     * Uploads the lines of every log through its filter chain; completes once every log is closed and
     * all its lines are posted.
     */
    Completable upload();
}
