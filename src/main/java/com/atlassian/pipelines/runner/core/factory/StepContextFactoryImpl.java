/*
 * One bean implements four factory interfaces, and each method wraps its input in an immutable
 * context. Only the metrics context reads the injected clock. The ready-container context reads a
 * feature flag through isEnabled, which DeferredTeardownContextFactoryImpl also calls.
 */
package com.atlassian.pipelines.runner.core.factory;

import com.atlassian.pipelines.runner.api.factory.BuildExecutionContextFactory;
import com.atlassian.pipelines.runner.api.factory.ReadyContainerContextFactory;
import com.atlassian.pipelines.runner.api.factory.StepMetricsV2ContextFactory;
import com.atlassian.pipelines.runner.api.factory.TimeoutContextFactory;
import com.atlassian.pipelines.runner.api.model.process.ProcessContext;
import com.atlassian.pipelines.runner.api.model.step.BuildExecutionContext;
import com.atlassian.pipelines.runner.api.model.step.FeatureFlag;
import com.atlassian.pipelines.runner.api.model.step.ImmutableBuildExecutionContext;
import com.atlassian.pipelines.runner.api.model.step.ImmutableReadyContainerContext;
import com.atlassian.pipelines.runner.api.model.step.ImmutableStepMetricsV2Context;
import com.atlassian.pipelines.runner.api.model.step.ImmutableTimeoutContext;
import com.atlassian.pipelines.runner.api.model.step.ReadyContainerContext;
import com.atlassian.pipelines.runner.api.model.step.StepMetricsV2Context;
import com.atlassian.pipelines.runner.api.model.step.TimeoutContext;

import io.reactivex.Single;
import io.vavr.collection.Map;

import java.time.Clock;
import java.time.Duration;

import org.springframework.stereotype.Component;

/**
 * The small per-step contexts: the step's timeout, its build process, its metrics start and how
 * containers are known to be ready.
 */
@Component
public class StepContextFactoryImpl implements TimeoutContextFactory, BuildExecutionContextFactory,
        StepMetricsV2ContextFactory, ReadyContainerContextFactory {

    /**
     * This is the UTC clock from ClockConfiguration, and reading time through it lets a fixed
     * clock replace the system one.
     */
    private final Clock clock;

    public StepContextFactoryImpl(final Clock clock) {
        this.clock = clock;
    }

    @Override
    public Single<TimeoutContext> create(final Duration maxTime) {
        // The duration is stored as given, and the context is built when create is called rather
        // than at subscription.
        return Single.just(ImmutableTimeoutContext.builder().withTimeout(maxTime).build());
    }

    @Override
    public BuildExecutionContext createBuildExecutionContext(final ProcessContext processContext) {
        // Wraps the process context unchanged, returning it directly rather than as a Single.
        return ImmutableBuildExecutionContext.builder().withProcessContext(processContext).build();
    }

    @Override
    public StepMetricsV2Context create() {
        // The start time is the instant of this call, read from the injected clock.
        return ImmutableStepMetricsV2Context.builder().withStartedAt(clock.instant()).build();
    }

    @Override
    public ReadyContainerContext create(final Map<FeatureFlag, Object> featureFlags) {
        // Result FIFO readiness is on only when RUNNER_RESULT_FIFO_READINESS_ENABLED passes
        // isEnabled.
        return ImmutableReadyContainerContext.builder()
                .withResultFifoReadinessEnabled(
                        isEnabled(featureFlags, FeatureFlag.RUNNER_RESULT_FIFO_READINESS_ENABLED))
                .build();
    }

    /**
     * A flag is on when its value is true or the text "true".
     */
    static boolean isEnabled(final Map<FeatureFlag, Object> featureFlags, final FeatureFlag featureFlag) {
        // Boolean.parseBoolean ignores case and gives false for any other text. For example,
        // Boolean.TRUE or "TRUE" give true, while "yes", 1 or a missing flag give false. The
        // method is package-private, so only classes of this package can share it.
        return featureFlags.get(featureFlag).map(value -> Boolean.parseBoolean(value.toString())).getOrElse(false);
    }
}
