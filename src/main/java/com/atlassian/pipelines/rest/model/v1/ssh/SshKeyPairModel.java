/*
 * Carries an SSH key pair as two strings read from JSON. The private half is required and the
 * public half is optional.
 */
package com.atlassian.pipelines.rest.model.v1.ssh;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import javax.annotation.Nullable;

import org.immutables.value.Value;

@Value.Immutable
@PipelinesImmutableStyle
@JsonDeserialize(builder = ImmutableSshKeyPairModel.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public interface SshKeyPairModel {
  @JsonProperty("private_key")
  String getPrivateKey();

  /**
   * Null when the body sends only the private key.
   */
  @JsonProperty("public_key")
  @Nullable
  String getPublicKey();
}
