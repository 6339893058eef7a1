/*
 * An immutable command whose action enum mirrors the server's system command actions by name.
 */
package com.atlassian.pipelines.runner.api.model.step.task.command;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.atlassian.pipelines.result.model.RestSystemCommand;

import org.immutables.value.Value;

/**
 * A command the runner carries out itself rather than through a shell.
 */
@Value.Immutable
@PipelinesImmutableStyle
public interface SystemCommand extends Command {

  Action getAction();

  String getCommand();

  enum Action {
    PRINT_RUNNER_DETAILS,
    UPLOAD_ARTIFACTS,
    UPLOAD_CACHES,
    PARSE_TEST_RESULTS;

    public static Action from(final RestSystemCommand.Action action) {
      // Matches by constant name, so a server action without a same-named Action makes valueOf
      // throw IllegalArgumentException.
      return valueOf(action.name());
    }
  }
}
