/*
 * Holds search_paths, a list of path strings read through the generated builder. Unknown fields
 * are ignored, and a missing search_paths gives an empty list.
 */
package com.atlassian.pipelines.rest.model.internal.reports;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@PipelinesImmutableStyle
@JsonDeserialize(builder = ImmutableTestReportDefinitionModel.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public interface TestReportDefinitionModel {
    @JsonProperty("search_paths")
    List<String> getSearchPaths();
}
