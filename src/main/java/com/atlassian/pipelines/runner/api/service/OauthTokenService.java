package com.atlassian.pipelines.runner.api.service;

import com.atlassian.pipelines.runner.api.model.oauth.OauthToken;
import com.atlassian.pipelines.runner.api.model.step.StepId;

import io.reactivex.Single;

import java.util.Optional;
import java.util.Set;

public interface OauthTokenService {

  Single<OauthToken> get();

  /**
   * Takes the parameters of ApiService.getOauthToken, with the step's max time in minutes in place
   * of the token's expiry, but yields the runner's OauthToken model.
   */
  Single<OauthToken> get(
      StepId stepId,
      int maxTime,
      boolean isShadowed,
      final Optional<Set<String>> scopes,
      Optional<String> originalRunUuid);
}
