/*
 * Stand-in for the outside client library's retrofit exceptions: the API answered HTTP 404.
 */
package com.atlassian.bitbucketci.client.retrofit.exception;

public class PipelinesNotFoundException extends RuntimeException {

    public PipelinesNotFoundException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
