/*
 * Fetches a per-step OAuth token from the runner API for the non-Kubernetes profiles; only the
 * step-aware overload works, and the no-argument get always fails with
 * UnsupportedOperationException.
 */
package com.atlassian.pipelines.runner.core.service;

import com.atlassian.pipelines.runner.api.model.oauth.OauthToken;
import com.atlassian.pipelines.runner.api.model.step.StepId;
import com.atlassian.pipelines.runner.api.service.ApiService;
import com.atlassian.pipelines.runner.api.service.OauthTokenService;

import io.reactivex.Single;

import java.time.Duration;
import java.util.Optional;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Component
@Profile({"linux-shell", "linux-docker", "macos-bash", "macos-tart", "windows-powershell", "always-fail"})
public final class ApiOauthTokenService implements OauthTokenService {

  private static final Logger logger = LoggerFactory.getLogger(ApiOauthTokenService.class);

  // Added to the step's max time so the token outlives the step by up to this margin.
  private static final Duration OAUTH_TOKEN_MAX_TIME_BUFFER = Duration.ofMinutes(30);

  private final ApiService apiService;

  @Autowired
  public ApiOauthTokenService(final ApiService apiService) {
    this.apiService = apiService;
  }

  @Override
  public Single<OauthToken> get() {
    // Step services under these profiles must use the step-aware overload instead.
    return Single.error(
        new UnsupportedOperationException("Get oauth token without config is not supported."));
  }

  @Override
  public Single<OauthToken> get(
      final StepId stepId,
      final int maxTime,
      final boolean isShadowed,
      final Optional<Set<String>> scopes,
      final Optional<String> originalRunUuid) {
    // maxTime is in minutes, so with maxTime 120 the API is asked for a 150-minute token. Errors
    // are logged and propagate.
    return apiService
        .getOauthToken(
            stepId,
            (int) Duration.ofMinutes(maxTime).plus(OAUTH_TOKEN_MAX_TIME_BUFFER).toMinutes(),
            isShadowed,
            scopes,
            originalRunUuid)
        .map(OauthToken::from)
        .doOnSubscribe(sub -> logger.info("Getting oauth token for step."))
        .doOnError(
            throwable -> logger.error("An error occurred whilst getting oauth token.", throwable));
  }
}
