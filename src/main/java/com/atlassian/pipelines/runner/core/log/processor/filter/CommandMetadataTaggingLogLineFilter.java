/*
 * Adds analytics to command tagging. The base class decides where each command starts, and this
 * subclass's hook sends one event per start with the command's type, its index and the start
 * line's timestamp.
 */
package com.atlassian.pipelines.runner.core.log.processor.filter;

import com.atlassian.pipelines.runner.api.model.log.LogLine;
import com.atlassian.pipelines.runner.api.model.step.StepId;
import com.atlassian.pipelines.runner.api.model.step.task.Tasks;
import com.atlassian.pipelines.runner.api.model.step.task.command.Command;
import com.atlassian.pipelines.runner.api.service.AnalyticService;

import java.util.Map;

/**
 * Tags lines with their command, and reports each command that starts (its type, index and start
 * time) as an analytics event.
 */
public final class CommandMetadataTaggingLogLineFilter extends CommandTaggingLogLineFilter {

    private final StepId stepId;
    private final AnalyticService analyticService;

    public CommandMetadataTaggingLogLineFilter(
            final StepId stepId, final Tasks tasks, final AnalyticService analyticService) {
        super(tasks);
        this.stepId = stepId;
        this.analyticService = analyticService;
    }

    @Override
    protected void onCommandStarted(final Command command, final LogLine logLine) {
        // Runs once per command start, at the start line, because the base class calls the hook
        // only when it moves to a new command. The timestamp is the start line's own, sent as
        // text.
        analyticService.sendEvent(stepId, "runner.command.started", Map.of(
                "commandType", command.getId().getType().name(),
                "commandIndex", command.getId().getIndex(),
                "startedAt", logLine.getTimestamp().toString()));
    }
}
