/*
 * Assembles a step's log context asynchronously from its id, services, tasks, OAuth token,
 * variables and feature flags, and emits it once through a Single.
 */
package com.atlassian.pipelines.runner.api.factory;

import com.atlassian.pipelines.runner.api.model.oauth.OauthToken;
import com.atlassian.pipelines.runner.api.model.step.FeatureFlag;
import com.atlassian.pipelines.runner.api.model.step.LogContext;
import com.atlassian.pipelines.runner.api.model.step.StepId;
import com.atlassian.pipelines.runner.api.model.step.service.Service;
import com.atlassian.pipelines.runner.api.model.step.task.Tasks;
import com.atlassian.pipelines.runner.api.model.variable.EnvironmentVariable;

import io.reactivex.Single;
import io.vavr.collection.List;
import io.vavr.collection.Map;

public interface LogContextFactory {

    /**
     * Every input is needed in the same call, so services, tasks and the token must already be
     * resolved before the log context can be built.
     */
    Single<LogContext> create(
            StepId stepId,
            List<Service> services,
            Tasks tasks,
            OauthToken oauthToken,
            List<EnvironmentVariable> environmentVariables,
            Map<FeatureFlag, Object> featureFlags);
}
