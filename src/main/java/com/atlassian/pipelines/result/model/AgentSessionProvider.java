/*
 * Plain enum with no fields; each constant's name is one provider value.
 */
package com.atlassian.pipelines.result.model;

/**
 * The provider that executes an agent session.
 */
public enum AgentSessionProvider {
    ROVODEV,
    CLAUDE,
    CODEX
}
