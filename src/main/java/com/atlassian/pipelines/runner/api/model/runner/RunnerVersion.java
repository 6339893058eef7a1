/*
 * Holds a runner's current and latest versions as optionals and converts them to the REST form the
 * runner reports.
 */
package com.atlassian.pipelines.runner.api.model.runner;

import com.atlassian.pipelines.agent.model.runners.ImmutableRestRunnerVersion;
import com.atlassian.pipelines.agent.model.runners.RestRunnerVersion;
import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;

import java.util.Optional;

import org.immutables.value.Value;

/**
 * A runner's version, and the latest version known for it.
 */
@Value.Immutable
@PipelinesImmutableStyle
public interface RunnerVersion {

  Optional<String> getCurrent();

  Optional<String> getLatest();

  /** The version as the runner reports it in its state. */
  default RestRunnerVersion asRest() {
    // An empty current or latest version is passed to the REST builder as null, since the REST
    // model takes plain strings.
    return ImmutableRestRunnerVersion.builder()
        .withCurrent(getCurrent().orElse(null))
        .withLatest(getLatest().orElse(null))
        .build();
  }
}
