/*
 * Stand-in for the outside client library's retrofit exceptions: the API answered HTTP 403.
 */
package com.atlassian.bitbucketci.client.retrofit.exception;

public class PipelinesForbiddenException extends RuntimeException {

    public PipelinesForbiddenException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
