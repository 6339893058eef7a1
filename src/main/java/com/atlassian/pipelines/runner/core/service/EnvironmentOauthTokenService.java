/*
 * Supplies the repository OAuth token for the Kubernetes profiles from a preset Spring Environment
 * property instead of requesting one per step. The step-aware overload is unsupported, so step
 * services under these profiles must call the no-argument get, as EnvironmentStepServiceImpl does.
 */
package com.atlassian.pipelines.runner.core.service;

import com.atlassian.pipelines.runner.api.model.oauth.ImmutableOauthToken;
import com.atlassian.pipelines.runner.api.model.oauth.OauthToken;
import com.atlassian.pipelines.runner.api.model.step.StepId;
import com.atlassian.pipelines.runner.api.service.OauthTokenService;
import com.atlassian.pipelines.runner.core.configuration.SystemProperty;

import io.reactivex.Single;
import io.vavr.control.Option;

import java.util.Optional;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Profile;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

@Component
@Profile({"linux-kubernetes", "windows-kubernetes"})
public final class EnvironmentOauthTokenService implements OauthTokenService {

  private final Environment environment;

  @Autowired
  public EnvironmentOauthTokenService(final Environment environment) {
    this.environment = environment;
  }

  @Override
  public Single<OauthToken> get() {
    // The property is read on every subscription, not at construction. A missing property is
    // delivered as an IllegalStateException error.
    return Single.fromCallable(
        () ->
            Option.of(this.environment.getProperty(SystemProperty.REPOSITORY_OAUTH_TOKEN.getKey()))
                .map(ImmutableOauthToken::of)
                .getOrElseThrow(
                    () ->
                        new IllegalStateException(
                            String.format(
                                "Property: '%s' is not configured.",
                                SystemProperty.REPOSITORY_OAUTH_TOKEN.getKey()))));
  }

  // Always fails with UnsupportedOperationException, whatever the step, max time or scopes,
  // because the token here cannot be sized or scoped per step.
  @Override
  public Single<OauthToken> get(
      final StepId stepId,
      final int maxTime,
      final boolean isShadowed,
      final Optional<Set<String>> scopes,
      final Optional<String> originalRunUuid) {
    return Single.error(
        new UnsupportedOperationException("Get oauth token with config is not supported."));
  }
}
