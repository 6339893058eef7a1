/*
 * Sends named analytics events for a step. The caller's attributes are copied, and the step's
 * account, repository, pipeline and step uuids are added as strings. The event is then posted
 * through the API under the account. The post is subscribed to here, and its outcome is not
 * returned.
 */
package com.atlassian.pipelines.runner.core.service;

import com.atlassian.pipelines.rest.model.internal.analytics.ImmutableAnalyticsEventModel;
import com.atlassian.pipelines.runner.api.model.step.StepId;
import com.atlassian.pipelines.runner.api.service.AnalyticService;
import com.atlassian.pipelines.runner.api.service.ApiService;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Sends analytics events through the API, with the ids of the step among their attributes.
 */
@Component
public final class AnalyticServiceImpl implements AnalyticService {

    private static final Logger logger = LoggerFactory.getLogger(AnalyticServiceImpl.class);

    private final ApiService apiService;

    public AnalyticServiceImpl(final ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public void sendEvent(final StepId stepId, final String name, final Map<String, Object> attributes) {
        // The copy is needed because callers pass immutable maps such as Map.of. The id keys
        // written after the copy replace any caller keys of the same name.
        Map<String, Object> eventAttributes = new HashMap<>(attributes);
        eventAttributes.put("accountUuid", stepId.getAccountUuid().toString());
        eventAttributes.put("repositoryUuid", stepId.getRepositoryUuid().toString());
        eventAttributes.put("pipelineUuid", stepId.getPipelineUuid().toString());
        eventAttributes.put("stepUuid", stepId.getStepUuid().toString());
        // Errors are only logged at debug, so a failed post never reaches the caller.
        apiService.postAnalyticEvent(
                        stepId.getAccountUuid(),
                        ImmutableAnalyticsEventModel.builder().withName(name).withAttributes(eventAttributes).build())
                .subscribe(() -> { }, error -> logger.debug("Analytics event {} not sent for step {}", name, stepId, error));
    }
}
