/*
 * Walks the step's commands in order as log lines arrive and tags each line with the current
 * command. The current command is state kept between calls. Because of that state, one instance
 * must see one log's lines in order. Subclasses hear of each command start through
 * onCommandStarted.
 */
package com.atlassian.pipelines.runner.core.log.processor.filter;

import com.atlassian.pipelines.runner.api.log.processor.filter.LogLineFilter;
import com.atlassian.pipelines.runner.api.model.log.ImmutableLogLine;
import com.atlassian.pipelines.runner.api.model.log.LogLine;
import com.atlassian.pipelines.runner.api.model.step.task.Task;
import com.atlassian.pipelines.runner.api.model.step.task.Tasks;
import com.atlassian.pipelines.runner.api.model.step.task.command.Command;

import io.vavr.collection.List;
import io.vavr.control.Option;

/**
 * Tags each line with the id of the command it belongs to. A command starts at the line "+ " followed by
 * its name, as the step's commands are echoed; the lines up to the next command's start are its own.
 * Commands start in the step's order, so two commands of the same name are told apart by it.
 */
public class CommandTaggingLogLineFilter implements LogLineFilter {

    static final String COMMAND_START_PREFIX = "+ ";

    private final List<Command> commands;
    private int next;
    private Option<Command> current = Option.none();

    public CommandTaggingLogLineFilter(final Tasks tasks) {
        // The flattened order is: the runner details task if present, setup, the main tasks, the
        // after-main tasks, then teardown, with each task's commands in turn.
        this.commands = Option.ofOptional(tasks.getRunnerDetailsTask()).toList()
                .append(tasks.getSetupTask())
                .appendAll(tasks.getMainTasks())
                .appendAll(tasks.getAfterMainTasks())
                .append(tasks.getTeardownTask())
                .flatMap(Task::getCommands);
    }

    @Override
    public LogLine apply(final LogLine logLine) {
        // The search starts at next, so commands already passed are never matched again. Example:
        // with commands a, b, a, the line "+ a" matches index 0 and sets next to 1; a second "+ a"
        // then matches index 2. A start found further on skips the commands in between.
        int started = commands.indexWhere(command -> isStartOf(command, logLine), next);
        if (started >= 0) {
            next = started + 1;
            current = Option.of(commands.get(started));
            onCommandStarted(current.get(), logLine);
        }
        // Lines before the first start stay untagged, and the start line itself carries the new
        // command's id.
        return current.isEmpty()
                ? logLine
                : ImmutableLogLine.builder().from(logLine).withCommandId(current.map(Command::getId)).build();
    }

    private static boolean isStartOf(final Command command, final LogLine logLine) {
        return logLine.getText().equals(COMMAND_START_PREFIX + command.getName());
    }

    protected void onCommandStarted(final Command command, final LogLine logLine) {
    }
}
