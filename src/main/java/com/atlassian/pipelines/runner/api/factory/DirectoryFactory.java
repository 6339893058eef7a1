/*
 * Each accessor returns a Directory, and callers read the folder location from its path rather
 * than building paths themselves.
 */
package com.atlassian.pipelines.runner.api.factory;

import com.atlassian.pipelines.runner.api.directory.Directory;

/** The runner's working folders; each exists once it has been asked for. */
public interface DirectoryFactory {
  Directory remoteAccessChannel();

  Directory repositoryMount();

  Directory repository();

  Directory artifact();

  Directory cache();

  Directory tmp();
}
