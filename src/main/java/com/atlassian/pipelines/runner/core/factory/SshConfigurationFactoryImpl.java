/*
 * Builds an optional SSH configuration for a step from two API calls. On Kubernetes runtimes it
 * returns empty without calling the API, and that runtime check is fixed once, when the bean is
 * built.
 */
package com.atlassian.pipelines.runner.core.factory;

import com.atlassian.pipelines.runner.api.configuration.RunnerConfiguration;
import com.atlassian.pipelines.runner.api.factory.SshConfigurationFactory;
import com.atlassian.pipelines.runner.api.model.ssh.ImmutableSshConfiguration;
import com.atlassian.pipelines.runner.api.model.ssh.SshConfiguration;
import com.atlassian.pipelines.runner.api.model.step.StepId;
import com.atlassian.pipelines.runner.api.service.ApiService;
import com.atlassian.pipelines.runner.core.configuration.Runtime;

import io.reactivex.Single;

import java.util.Optional;

import org.springframework.stereotype.Component;

/**
 * The repository's key pair and known hosts, from the API. The Kubernetes runtimes' API has
 * neither, so their steps get none from the runner.
 */
@Component
public class SshConfigurationFactoryImpl implements SshConfigurationFactory {

    private final ApiService apiService;
    private final boolean isKubernetes;

    public SshConfigurationFactoryImpl(final ApiService apiService, final RunnerConfiguration runnerConfiguration) {
        this.apiService = apiService;
        // Computed once in the constructor; RunnerConfigurationImpl also fixes its runtime at
        // construction, so the value cannot drift.
        this.isKubernetes = runnerConfiguration.getRuntime() == Runtime.LINUX_KUBERNETES
                || runnerConfiguration.getRuntime() == Runtime.WINDOWS_KUBERNETES;
    }

    @Override
    public Single<Optional<SshConfiguration>> getSshConfiguration(final StepId stepId) {
        if (isKubernetes) {
            // Returns an empty result rather than an error, so callers carry on without SSH.
            return Single.just(Optional.empty());
        }
        // zip subscribes to both API calls and combines them only when both succeed; if either
        // fails, the result fails. A missing public key becomes an empty Optional, while the
        // private key and known hosts are passed on as returned.
        return Single.zip(
                apiService.getKeyPair(stepId.getAccountUuid(), stepId.getRepositoryUuid()),
                apiService.getKnownHostsFile(stepId.getAccountUuid(), stepId.getRepositoryUuid()),
                (keyPair, knownHosts) -> Optional.of(ImmutableSshConfiguration.builder()
                        .withPrivateKey(keyPair.getPrivateKey())
                        .withPublicKey(Optional.ofNullable(keyPair.getPublicKey()))
                        .withKnownHosts(knownHosts)
                        .build()));
    }
}
