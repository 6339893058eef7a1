/*
 * An unchecked exception that carries its error key, so a handler can act on the key instead of
 * the message.
 */
package com.atlassian.pipelines.runner.core.exception;

import com.atlassian.pipelines.runner.api.error.ErrorKeys;

/**
 * A runner failure that carries the key of its error.
 */
public class RunnerException extends RuntimeException {

    private final ErrorKeys.ErrorKey errorKey;

    /**
     * Only a message and a key are taken; no constructor accepts a cause.
     */
    public RunnerException(final ErrorKeys.ErrorKey errorKey, final String message) {
        super(message);
        this.errorKey = errorKey;
    }

    public ErrorKeys.ErrorKey getErrorKey() {
        return errorKey;
    }
}
