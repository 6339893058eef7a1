package com.atlassian.pipelines.runner.api.variable;

/**
 * What a hidden variable value shows as in the logs.
 */
public interface VariableMasker {

    /**
     * The reference form of the variable, e.g. "$KEY".
     */
    String mask(String key);
}
