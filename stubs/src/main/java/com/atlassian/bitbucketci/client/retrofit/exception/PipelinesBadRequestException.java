/*
 * Stand-in for the outside client library's retrofit exceptions: the API answered HTTP 400.
 */
package com.atlassian.bitbucketci.client.retrofit.exception;

public class PipelinesBadRequestException extends RuntimeException {

    public PipelinesBadRequestException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
