/*
 * Builds the teardown context from the step's feature flags alone, reusing
 * StepContextFactoryImpl's flag parsing.
 */
package com.atlassian.pipelines.runner.core.factory;

import com.atlassian.pipelines.runner.api.factory.DeferredTeardownContextFactory;
import com.atlassian.pipelines.runner.api.model.step.DeferredTeardownContext;
import com.atlassian.pipelines.runner.api.model.step.FeatureFlag;
import com.atlassian.pipelines.runner.api.model.step.ImmutableDeferredTeardownContext;

import io.reactivex.Single;
import io.vavr.collection.Map;

import org.springframework.stereotype.Component;

/**
 * Teardown waits for the step's result to be reported when the step's flag asks for it.
 */
@Component
public class DeferredTeardownContextFactoryImpl implements DeferredTeardownContextFactory {

    @Override
    public Single<DeferredTeardownContext> create(final Map<FeatureFlag, Object> featureFlags) {
        // The flag counts as on for Boolean true or for text that reads "true" in any case; a
        // missing flag or any other value leaves teardown undelayed. The context is built when
        // create is called, not when the Single is subscribed.
        return Single.just(ImmutableDeferredTeardownContext.builder()
                .withDelayedTeardown(
                        StepContextFactoryImpl.isEnabled(featureFlags, FeatureFlag.AGENT_USE_DELAYED_TEARDOWN))
                .build());
    }
}
