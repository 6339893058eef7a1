/*
 * A runner exception for a failed remote access authorisation check, always tagged with the
 * REMOTE_ACCESS_AUTH_CHECK_FAILED error key.
 */
package com.atlassian.pipelines.runner.core.exception;

import com.atlassian.pipelines.runner.api.error.ErrorKeys;

public final class RemoteAccessAuthCheckException extends RunnerException {

    public RemoteAccessAuthCheckException(final String message) {
        super(ErrorKeys.ErrorKey.REMOTE_ACCESS_AUTH_CHECK_FAILED, message);
    }
}
