/*
 * Synchronously builds the ready container context from feature flags. Unlike the teardown context
 * factory, it returns the value directly, not as a Single.
 */
package com.atlassian.pipelines.runner.api.factory;

import com.atlassian.pipelines.runner.api.model.step.FeatureFlag;
import com.atlassian.pipelines.runner.api.model.step.ReadyContainerContext;

import io.vavr.collection.Map;

public interface ReadyContainerContextFactory {

  ReadyContainerContext create(Map<FeatureFlag, Object> featureFlags);
}
