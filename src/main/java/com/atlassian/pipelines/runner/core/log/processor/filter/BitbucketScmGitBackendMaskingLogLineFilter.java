package com.atlassian.pipelines.runner.core.log.processor.filter;

import com.atlassian.pipelines.runner.api.log.processor.filter.LogLineFilter;
import com.atlassian.pipelines.runner.api.model.log.ImmutableLogLine;
import com.atlassian.pipelines.runner.api.model.log.LogLine;
import com.atlassian.pipelines.runner.api.model.step.task.command.CommandId;

/**
 * Replaces every occurrence of the internal git backend host in setup command log lines with `bitbucket.org`,
 * without any context-aware processing. It is going to work well enough for URLs.
 */
public class BitbucketScmGitBackendMaskingLogLineFilter implements LogLineFilter {

    /**
     * The replacement is literal text, not a pattern, so the dots in the host match only dots.
     */
    private static final String BITBUCKET_SCM_GIT_BACKEND_BASE_URL = "internal-vcs.example";
    private static final String BITBUCKET_PUBLIC_BASE_URL = "bitbucket.org";

    @Override
    public LogLine apply(final LogLine logLine) {
        // Only lines tagged with a setup command are rewritten. Lines with no command id, or with
        // another command type, are returned unchanged.
        if (logLine.getCommandId()
                .map(CommandId::getType)
                .map(CommandId.Type.SETUP::equals)
                .getOrElse(false) && logLine.getText().contains(BITBUCKET_SCM_GIT_BACKEND_BASE_URL)) {
            return ImmutableLogLine.builder()
                    .from(logLine)
                    .withText(logLine.getText().replace(BITBUCKET_SCM_GIT_BACKEND_BASE_URL, BITBUCKET_PUBLIC_BASE_URL))
                    .build();
        } else {
            return logLine;
        }
    }
}
