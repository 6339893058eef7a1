/*
 * Builds the deferred teardown context asynchronously from feature flags, held in a Vavr map whose
 * values are untyped Objects.
 */
package com.atlassian.pipelines.runner.api.factory;

import com.atlassian.pipelines.runner.api.model.step.DeferredTeardownContext;
import com.atlassian.pipelines.runner.api.model.step.FeatureFlag;

import io.reactivex.Single;
import io.vavr.collection.Map;

public interface DeferredTeardownContextFactory {

  Single<DeferredTeardownContext> create(Map<FeatureFlag, Object> featureFlags);
}
