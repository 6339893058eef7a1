/*
 * Stand-in for the outside common library's UUID value: a java.util.UUID that reads and writes
 * itself as its string form, in JSON too.
 */
package com.atlassian.bitbucketci.common.base.uuid;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.UUID;

public final class Uuid {

    private final UUID value;

    private Uuid(final UUID value) {
        this.value = value;
    }

    /**
     * Parses a UUID, with or without the braces around it.
     */
    @JsonCreator
    public static Uuid from(final String value) {
        String text = value.trim();
        if (text.startsWith("{") && text.endsWith("}")) {
            text = text.substring(1, text.length() - 1);
        }
        return new Uuid(UUID.fromString(text));
    }

    public static Uuid generate() {
        return new Uuid(UUID.randomUUID());
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof Uuid && value.equals(((Uuid) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @JsonValue
    @Override
    public String toString() {
        return value.toString();
    }
}
