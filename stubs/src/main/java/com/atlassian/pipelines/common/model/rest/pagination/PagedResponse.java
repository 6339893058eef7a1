/*
 * Stand-in for the outside common model library: one page of a paged API listing.
 */
package com.atlassian.pipelines.common.model.rest.pagination;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@PipelinesImmutableStyle
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonDeserialize(as = ImmutablePagedResponse.class)
public interface PagedResponse<T> {

    int getPage();

    int getPagelen();

    List<T> getValues();
}
