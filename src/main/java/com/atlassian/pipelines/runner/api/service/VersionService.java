/*
 * A single synchronous getter that hands back a RunnerVersion value rather than text.
 */
package com.atlassian.pipelines.runner.api.service;

import com.atlassian.pipelines.runner.api.model.runner.RunnerVersion;

public interface VersionService {
  /** The version of the running runner. */
  RunnerVersion getCurrentVersion();
}
