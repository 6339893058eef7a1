/*
 * Describes a step cache as an immutable value: its name, the path it keeps, and the runner folder
 * derived from the name.
 */
package com.atlassian.pipelines.runner.api.model.cache;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.atlassian.pipelines.rest.model.v1.step.CacheModel;

import java.nio.file.Path;

import org.immutables.value.Value;

/**
 * A cache of the step: the path it keeps, and the folder the runner stores it in.
 */
@Value.Immutable
@PipelinesImmutableStyle
public interface Cache {

  String getName();

  String getPath();

  Path getDirectory();

  /**
   * The folder is the cache root joined with the name. For example, name node under /caches gives
   * /caches/node, so the folder depends only on the root and the name.
   */
  static Cache from(final CacheModel cache, final Path cacheDirectory) {
    return ImmutableCache.builder()
        .withName(cache.getName())
        .withPath(cache.getPath())
        .withDirectory(cacheDirectory.resolve(cache.getName()))
        .build();
  }
}
