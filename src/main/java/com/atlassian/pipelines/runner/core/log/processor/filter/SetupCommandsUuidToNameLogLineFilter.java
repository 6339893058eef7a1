/*
 * Builds, from the step's variables, a list of text replacements that swap the repository and
 * workspace uuids for their names. It then applies them to setup command lines only.
 */
package com.atlassian.pipelines.runner.core.log.processor.filter;

import com.atlassian.pipelines.runner.api.log.processor.filter.LogLineFilter;
import com.atlassian.pipelines.runner.api.model.log.ImmutableLogLine;
import com.atlassian.pipelines.runner.api.model.log.LogLine;
import com.atlassian.pipelines.runner.api.model.step.task.command.CommandId;
import com.atlassian.pipelines.runner.api.model.variable.EnvironmentVariable;

import io.vavr.Tuple;
import io.vavr.Tuple2;
import io.vavr.collection.List;
import io.vavr.control.Option;

/**
 * In setup command lines (the clone), writes the repository and its workspace by name where they
 * appear by uuid, with or without braces: the uuid of BITBUCKET_REPO_UUID becomes the value of
 * BITBUCKET_REPO_SLUG, that of BITBUCKET_REPO_OWNER_UUID the value of BITBUCKET_WORKSPACE.
 */
public final class SetupCommandsUuidToNameLogLineFilter implements LogLineFilter {

    private final List<Tuple2<String, String>> uuidToName;

    public SetupCommandsUuidToNameLogLineFilter(final List<EnvironmentVariable> environmentVariables) {
        // A pair is kept only when both its uuid variable and its name variable exist and are not
        // blank. With neither pair the list is empty, and lines keep their text.
        this.uuidToName = List.of(
                        Tuple.of("BITBUCKET_REPO_UUID", "BITBUCKET_REPO_SLUG"),
                        Tuple.of("BITBUCKET_REPO_OWNER_UUID", "BITBUCKET_WORKSPACE"))
                .flatMap(keys -> value(environmentVariables, keys._1)
                        .flatMap(uuid -> value(environmentVariables, keys._2).map(name -> Tuple.of(uuid, name))))
                .flatMap(uuidAndName -> {
                    // The braced form is listed first, because replacing the bare form first would
                    // turn "{abc}" into "{repo}". Example: uuid "{abc}" and slug "repo" give
                    // ("{abc}","repo") then ("abc","repo"), so "at {abc} or abc" becomes "at repo
                    // or repo".
                    String bare = uuidAndName._1.replaceAll("^\\{(.*)}$", "$1");
                    return List.of(Tuple.of("{" + bare + "}", uuidAndName._2), Tuple.of(bare, uuidAndName._2));
                });
    }

    private static Option<String> value(final List<EnvironmentVariable> environmentVariables, final String key) {
        // The first variable with the key wins.
        return environmentVariables.find(variable -> variable.getKey().equals(key))
                .map(EnvironmentVariable::getValue)
                .filter(value -> !value.isBlank());
    }

    @Override
    public LogLine apply(final LogLine logLine) {
        // Lines with no command id, or with another command type, pass through untouched, so this
        // filter relies on lines being tagged earlier in the chain.
        if (!logLine.getCommandId().exists(commandId -> commandId.getType() == CommandId.Type.SETUP)) {
            return logLine;
        }
        return ImmutableLogLine.builder()
                .from(logLine)
                .withText(uuidToName.foldLeft(logLine.getText(), (line, rule) -> line.replace(rule._1, rule._2)))
                .build();
    }
}
