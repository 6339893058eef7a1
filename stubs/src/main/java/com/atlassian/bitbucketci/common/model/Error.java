/*
 * Stand-in for the outside common library's error body: the key and the message of an error that
 * the API reports, read from and written to JSON.
 */
package com.atlassian.bitbucketci.common.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class Error {

    private final String key;
    private final String message;

    @JsonCreator
    public Error(@JsonProperty("key") final String key, @JsonProperty("message") final String message) {
        this.key = key;
        this.message = message;
    }

    @JsonProperty("key")
    public String getKey() {
        return key;
    }

    @JsonProperty("message")
    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return key + ": " + message;
    }
}
