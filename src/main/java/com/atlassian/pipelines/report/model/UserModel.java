/*
 * User reference with no attributes of its own beyond the inherited nullable uuid and commitHash.
 */
package com.atlassian.pipelines.report.model;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.atlassian.pipelines.report.model.inflation.RestType;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import org.immutables.value.Value;

@Value.Immutable
@PipelinesImmutableStyle
@JsonDeserialize(builder = ImmutableUserModel.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public interface UserModel extends BitbucketInflatorModel {
  @Override
  @Value.Default
  default RestType getType() {
    return RestType.USER;
  }
}
