/*
 * Turns the server's test report definition into immutable search paths resolved against the
 * repository folder.
 */
package com.atlassian.pipelines.runner.api.model.test.report;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.atlassian.pipelines.rest.model.internal.reports.TestReportDefinitionModel;

import io.vavr.collection.List;

import java.nio.file.Path;

import org.immutables.value.Value;

/**
 * Where the step's test reports are looked for, under the repository folder.
 */
@Value.Immutable
@PipelinesImmutableStyle
public interface TestReportDefinition {

  List<Path> getSearchPaths();

  static TestReportDefinition from(final TestReportDefinitionModel definition, final Path repositoryDirectory) {
    // Each path is resolved against the repository folder: target/reports under /build gives
    // /build/target/reports. An absolute search path stays as given, as Path.resolve returns it
    // unchanged.
    return ImmutableTestReportDefinition.builder()
        .withSearchPaths(List.ofAll(definition.getSearchPaths()).map(repositoryDirectory::resolve))
        .build();
  }
}
