/*
 * Stand-in for the outside client library's retrofit exceptions: the API answered HTTP 401.
 */
package com.atlassian.bitbucketci.client.retrofit.exception;

public class PipelinesUnauthorizedException extends RuntimeException {

    public PipelinesUnauthorizedException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
