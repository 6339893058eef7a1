/*
 * An immutable log line. Its command id defaults to none, so a line is untagged unless a command
 * id is set when it is built.
 */
package com.atlassian.pipelines.runner.api.model.log;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.atlassian.pipelines.runner.api.model.step.task.command.CommandId;

import io.vavr.control.Option;

import java.time.Instant;

import org.immutables.value.Value;

/**
 * One line of a step log: its text, when it was written, and the command it belongs to once tagged.
 */
@Value.Immutable
@PipelinesImmutableStyle
public interface LogLine {

    /**
     * None unless the builder sets it, so a line built from text and timestamp alone belongs to no
     * command.
     */
    @Value.Default
    default Option<CommandId> getCommandId() {
        return Option.none();
    }

    String getText();

    Instant getTimestamp();
}
