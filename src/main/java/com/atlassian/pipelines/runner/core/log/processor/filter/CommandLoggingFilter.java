/*
 * Builds a filter that forwards the lines of the setup task's commands to a consumer and returns
 * every line as it was.
 */
package com.atlassian.pipelines.runner.core.log.processor.filter;

import com.atlassian.pipelines.runner.api.log.processor.filter.LogLineFilter;
import com.atlassian.pipelines.runner.api.model.log.LogLine;
import com.atlassian.pipelines.runner.api.model.step.task.Task;
import com.atlassian.pipelines.runner.api.model.step.task.command.Command;
import com.atlassian.pipelines.runner.api.model.step.task.command.CommandId;

import io.vavr.collection.Set;

import java.util.function.Consumer;

/**
 * Hands the lines of chosen commands to a consumer, and passes every line on unchanged.
 */
public final class CommandLoggingFilter {

    private CommandLoggingFilter() {
    }

    /**
     * The lines tagged with a command of the setup task go to the consumer.
     */
    public static LogLineFilter createSetupCommandLogger(final Task setupTask, final Consumer<LogLine> consumer) {
        // The set of ids is taken once, when the filter is built.
        Set<CommandId> setupCommandIds = setupTask.getCommands().map(Command::getId).toSet();
        return logLine -> {
            // Only lines that already carry a command id can match, so a line reaches the consumer
            // only if an earlier filter in the chain tagged it. Untagged lines are never
            // forwarded.
            if (logLine.getCommandId().exists(setupCommandIds::contains)) {
                consumer.accept(logLine);
            }
            return logLine;
        };
    }
}
