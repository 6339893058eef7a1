/*
 * Immutable SSH settings: the private key and the known hosts are required, and the public key may
 * be absent.
 */
package com.atlassian.pipelines.runner.api.model.ssh;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;

import java.util.Optional;

import org.immutables.value.Value;

/**
 * The repository's SSH key pair and known hosts, for the step's git and ssh calls.
 */
@Value.Immutable
@PipelinesImmutableStyle
public interface SshConfiguration {

  String getPrivateKey();

  Optional<String> getPublicKey();

  String getKnownHosts();
}
