package com.atlassian.pipelines.runner.api.log;

/**
 * Ends the logs of a step.
 */
public interface LogManager {

    /**
     * Closes every log of the step: no line is written to them afterwards.
     */
    void closeLogs();
}
