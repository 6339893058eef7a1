/*
 * Gives the fixed path, inside a temporary directory, of the file where the clone or the build
 * result is written, so the runner knows where to read it.
 */
package com.atlassian.pipelines.runner.core.file.script.bash.result;

import java.nio.file.Path;

/** The file through which a container hands its result to the runner. */
public final class ResultFile {

    private final Path path;

    private ResultFile(final Path path) {
        this.path = path;
    }

    public static ResultFile newCloneResultFile(final Path tmpDir) {
        // The two fixed names differ, so the clone and build results can share one tmpDir without
        // overwriting each other.
        return new ResultFile(tmpDir.resolve("clone-result"));
    }

    public static ResultFile newBuildResultFile(final Path tmpDir) {
        return new ResultFile(tmpDir.resolve("build-result"));
    }

    public Path getPath() {
        return path;
    }
}
