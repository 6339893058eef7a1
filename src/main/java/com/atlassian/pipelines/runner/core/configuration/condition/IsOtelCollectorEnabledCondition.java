/*
 * A Spring condition for use with @Conditional that matches on a single boolean property of the
 * environment.
 */
package com.atlassian.pipelines.runner.core.configuration.condition;

import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.core.type.AnnotatedTypeMetadata;

/** Matches when the {@code runner.otel-collector.enabled} setting is true (default false). */
public class IsOtelCollectorEnabledCondition implements Condition {

    @Override
    public boolean matches(final ConditionContext context, final AnnotatedTypeMetadata metadata) {
        // The value goes through Spring's conversion, so "yes", "on" or "1" also count as true,
        // and the third argument is the result when the property is missing.
        return context.getEnvironment().getProperty("runner.otel-collector.enabled", Boolean.class, false);
    }
}
