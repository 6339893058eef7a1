/*
 * The interface declares no methods and holds only the nested enum of action names.
 */
package com.atlassian.pipelines.result.model;

/**
 * A command that the runner itself carries out; the API names it by its action.
 */
public interface RestSystemCommand {

    /**
     * Each constant's name is the action value used for that command.
     */
    enum Action {
        PRINT_RUNNER_DETAILS,
        UPLOAD_ARTIFACTS,
        UPLOAD_CACHES,
        PARSE_TEST_RESULTS
    }
}
