/*
 * Stand-in for the outside client library's retrofit exceptions: the API answered HTTP 409.
 */
package com.atlassian.bitbucketci.client.retrofit.exception;

public class PipelinesConflictException extends RuntimeException {

    public PipelinesConflictException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
