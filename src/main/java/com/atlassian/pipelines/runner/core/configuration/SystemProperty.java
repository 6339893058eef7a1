/*
 * Lists the runner, account, repository, pipeline and step identifiers the runner reads, plus a
 * repository token.
 */
package com.atlassian.pipelines.runner.core.configuration;

import java.util.Locale;

/**
 * Settings the runner reads from its environment. The key of each is its name lower-cased with
 * '_' turned into '.', so that the environment variable of the constant's name sets it too.
 */
public enum SystemProperty {
  RUNNER_UUID,
  RUNNER_NAME,
  ACCOUNT_UUID,
  REPOSITORY_UUID,
  PIPELINE_UUID,
  STEP_UUID,
  REPOSITORY_OAUTH_TOKEN;

  public String getKey() {
    // Locale.ROOT keeps the lower-casing independent of the default locale; for example,
    // REPOSITORY_OAUTH_TOKEN gives repository.oauth.token.
    return name().toLowerCase(Locale.ROOT).replace('_', '.');
  }
}
