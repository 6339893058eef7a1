/*
 * Stand-in for the outside common JSON library: the top level document types that the pipelines
 * API models report in their "type" field.
 */
package com.atlassian.pipelines.common.json;

public enum PipelinesInflationType {
    ALLOWANCE
}
