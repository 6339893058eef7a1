/*
 * Wraps the repository access token as an immutable value and puts it into command text in place
 * of the placeholder.
 */
package com.atlassian.pipelines.runner.api.model.oauth;

import com.atlassian.pipelines.account.model.RestAccountOAuthToken;
import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;

import org.immutables.value.Value;

/**
 * The repository access token of a step.
 */
@Value.Immutable
@PipelinesImmutableStyle
public interface OauthToken {

  /**
   * Where a command names the step's token; substitute puts the token in its place.
   */
  String ACCESS_TOKEN_PLACEHOLDER = "$REPOSITORY_OAUTH_ACCESS_TOKEN";

  @Value.Parameter
  String getAccessToken();

  /**
   * Plain text replacement of every occurrence: a command holding the placeholder twice gets the
   * token in both places, and text without it comes back unchanged.
   */
  default String substitute(final String text) {
    return text.replace(ACCESS_TOKEN_PLACEHOLDER, getAccessToken());
  }

  /**
   * Keeps only the access token string of the account's token.
   */
  static OauthToken from(final RestAccountOAuthToken token) {
    return ImmutableOauthToken.of(token.getAccessToken());
  }
}
