package com.atlassian.pipelines.runner.core.service;

import com.atlassian.pipelines.rest.model.internal.log.ImmutableLine;
import com.atlassian.pipelines.rest.model.internal.log.ImmutableLogLineBatchModel;
import com.atlassian.pipelines.rest.model.internal.log.LogLineBatchModel;
import com.atlassian.pipelines.runner.api.model.log.LogLine;
import com.atlassian.pipelines.runner.api.model.step.StepId;
import com.atlassian.pipelines.runner.api.model.step.service.Service;
import com.atlassian.pipelines.runner.api.service.ApiService;

import io.reactivex.Completable;
import io.vavr.control.Option;

import java.util.List;

/**
 * Posts the log lines of a step: the main log's to the step's log, a service's to the log named by the
 * service's uuid.
 */
public final class LogServiceImpl {

    private final ApiService apiService;
    private final StepId stepId;

    public LogServiceImpl(final ApiService apiService, final StepId stepId) {
        this.apiService = apiService;
        this.stepId = stepId;
    }

    public Completable postLogs(final Option<Service> service, final List<LogLine> logLines) {
        LogLineBatchModel batch = ImmutableLogLineBatchModel.builder()
                .withLines(logLines.stream().map(LogServiceImpl::asRest).toList())
                .build();
        return service.isEmpty()
                ? apiService.postLogs(stepId.getAccountUuid(), stepId.getRepositoryUuid(), stepId.getPipelineUuid(),
                        stepId.getStepUuid(), batch)
                : apiService.postLogs(stepId.getAccountUuid(), stepId.getRepositoryUuid(), stepId.getPipelineUuid(),
                        stepId.getStepUuid(), service.get().getUuid(), batch);
    }

    private static LogLineBatchModel.Line asRest(final LogLine logLine) {
        return ImmutableLine.builder()
                .withText(logLine.getText())
                .withTimestamp(logLine.getTimestamp())
                .withCommand(logLine.getCommandId().map(id -> id.getType() + ":" + id.getIndex()).getOrNull())
                .build();
    }
}
