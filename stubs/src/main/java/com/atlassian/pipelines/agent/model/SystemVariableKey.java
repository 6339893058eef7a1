/*
 * Stand-in for the outside agent model library: the keys of the variables that the runner itself
 * adds to a step's containers.
 */
package com.atlassian.pipelines.agent.model;

public enum SystemVariableKey {
    BITBUCKET_DOCKER_HOST_INTERNAL,
    BITBUCKET_EXIT_CODE
}
