/*
 * Replaces secret values in each log line's text with the masker's placeholder for that secret's
 * key. At construction it gathers every secured environment variable plus the repository OAuth
 * access token and expands each into several encoded variants. It keeps these sorted longest
 * first, and apply runs all of them over the text in that order.
 */
package com.atlassian.pipelines.runner.core.log.processor.filter;

import com.atlassian.pipelines.runner.api.log.processor.filter.LogLineFilter;
import com.atlassian.pipelines.runner.api.model.log.ImmutableLogLine;
import com.atlassian.pipelines.runner.api.model.log.LogLine;
import com.atlassian.pipelines.runner.api.model.oauth.OauthToken;
import com.atlassian.pipelines.runner.api.model.variable.EnvironmentVariable;
import com.atlassian.pipelines.runner.api.model.variable.ImmutableEnvironmentVariable;
import com.atlassian.pipelines.runner.api.variable.VariableMasker;
import com.atlassian.pipelines.runner.core.util.StringUtils;
import com.google.common.net.UrlEscapers;

import io.vavr.collection.List;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.stream.Stream;

public final class SecretMaskingLogLineFilter implements LogLineFilter {
    /**
     * The OAuth token is masked under this key, so its placeholder is whatever the masker returns
     * for this name.
     */
    private static final String REPOSITORY_OAUTH_ACCESS_TOKEN_KEY = "REPOSITORY_OAUTH_ACCESS_TOKEN";

    /**
     * Four entries per secured variable, each with the original key but one variant value, in
     * descending value length.
     */
    private final List<EnvironmentVariable> securedEnvironmentVariables;
    private final VariableMasker variableMasker;

    public SecretMaskingLogLineFilter(
            final OauthToken oauthToken,
            final List<EnvironmentVariable> environmentVariables,
            final VariableMasker variableMasker) {
        this.variableMasker = variableMasker;

        // Each secured value is masked in its raw, URL-encoded and hex-encoded forms; longest values are replaced first.
        java.util.List<EnvironmentVariable> unsortedMaskedSecuredEnvironmentVariables = new ArrayList<>();
        // The token is appended as secured whatever its value, and then every non-secured variable
        // is dropped.
        environmentVariables
                .append(ImmutableEnvironmentVariable.builder()
                        .withKey(REPOSITORY_OAUTH_ACCESS_TOKEN_KEY)
                        .withValue(oauthToken.getAccessToken())
                        .withSecured(true)
                        .build())
                .filter(EnvironmentVariable::isSecured)
                .forEach(environmentVariable -> {
                    String urlEncodedValue = toUrlEncoded(environmentVariable.getValue());
                    // All four variants keep the original key, so they mask to the same
                    // placeholder. When escaping changes nothing, as for "abc", the raw and
                    // escaped entries are duplicates.
                    Stream.of(
                            environmentVariable.getValue(),
                            urlEncodedValue,
                            StringUtils.toHex(environmentVariable.getValue()),
                            StringUtils.toHex(urlEncodedValue))
                            .forEach(value -> unsortedMaskedSecuredEnvironmentVariables.add(
                                    ImmutableEnvironmentVariable.builder()
                                            .from(environmentVariable)
                                            .withValue(value)
                                            .build()));
                });
        // Longest first matters when one secret contains another: with "abc" and "abcdef" secured,
        // replacing "abc" first would turn "abcdef" into a placeholder followed by "def", leaving
        // the longer secret's tail visible.
        this.securedEnvironmentVariables = List.ofAll(unsortedMaskedSecuredEnvironmentVariables.stream()
                .sorted(byValueLengthReversed()));
    }

    private static Comparator<EnvironmentVariable> byValueLengthReversed() {
        return Comparator.comparing((EnvironmentVariable entry) -> entry.getValue()
                        .length())
                .reversed();
    }

    @Override
    public LogLine apply(final LogLine logLine) {
        // A new line is built for every input, even when no secret occurs; only the text changes.
        return ImmutableLogLine.builder()
                .from(logLine)
                .withText(filterText(logLine.getText()))
                .build();
    }

    private String filterText(final String text) {
        String filteredText = text;
        // Each replacement works on the previous one's output, so list order decides which match
        // wins where values overlap.
        for (EnvironmentVariable securedEnvironmentVariable : securedEnvironmentVariables) {
            filteredText = maskSecuredEnvironmentVariableValue(filteredText, securedEnvironmentVariable);
        }
        return filteredText;
    }

    private String maskSecuredEnvironmentVariableValue(final String line,
            final EnvironmentVariable securedEnvironmentVariable) {
        // An empty value must be skipped, because String.replace with an empty target inserts the
        // placeholder before every character and at the end.
        if (securedEnvironmentVariable.getValue()
                .isEmpty()) {
            return line;
        }
        // Replacement is literal and covers every occurrence.
        return line.replace(
                securedEnvironmentVariable.getValue(), variableMasker.mask(securedEnvironmentVariable.getKey()));
    }

    private static String toUrlEncoded(final String value) {
        // Guava's path segment escaper percent-encodes characters such as space and slash, so "a
        // b/c" becomes "a%20b%2Fc".
        return UrlEscapers.urlPathSegmentEscaper().escape(value);
    }
}
