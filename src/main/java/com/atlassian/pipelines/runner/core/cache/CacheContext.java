package com.atlassian.pipelines.runner.core.cache;

/**
 * Per-step cache state, created fresh for each step.
 */
public final class CacheContext {
}
