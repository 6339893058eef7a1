/*
 * Collects git-style error lines from whatever lines it is fed and keeps them in arrival order to
 * be read later.
 */
package com.atlassian.pipelines.runner.core.log.processor.filter;

import com.atlassian.pipelines.runner.api.model.log.LogLine;

import io.vavr.collection.List;

import java.util.regex.Pattern;

/**
 * Records the errors found in the setup command lines of a step (lines such as "fatal: ..." or
 * "error: ..." from git), so they can be read back.
 */
public final class LogErrorAnalyser {

    private static final Pattern ERROR = Pattern.compile("^(fatal|error): ");

    /**
     * Writes are serialized by the synchronized accept, and each write builds a new immutable
     * list, so getErrors can read without a lock and always sees a whole list.
     */
    private volatile List<String> errors = List.empty();

    public synchronized void accept(final LogLine logLine) {
        // The match is case-sensitive and anchored at the very start: "fatal: x" is kept, while "
        // fatal: x" or "Fatal: x" is not.
        if (ERROR.matcher(logLine.getText()).find()) {
            errors = errors.append(logLine.getText());
        }
    }

    public List<String> getErrors() {
        return errors;
    }
}
