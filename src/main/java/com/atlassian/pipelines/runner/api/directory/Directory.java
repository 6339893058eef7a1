/*
 * A single accessor that returns the folder's location as a Path.
 */
package com.atlassian.pipelines.runner.api.directory;

import java.nio.file.Path;

/** A working folder of the runner. */
public interface Directory {
  Path getPath();
}
