/*
 * Declares the single call the runner uses to report a named analytics event for a step, with
 * free-form attributes.
 */
package com.atlassian.pipelines.runner.api.service;

import com.atlassian.pipelines.runner.api.model.step.StepId;

import java.util.Map;

public interface AnalyticService {

    /**
     * Sends an analytics event about the step in the background; a failed send is only logged.
     */
    void sendEvent(StepId stepId, String name, Map<String, Object> attributes);
}
