package com.atlassian.pipelines.runner.core.factory;

import com.atlassian.pipelines.runner.api.factory.SshConfigurationFactory;
import com.atlassian.pipelines.runner.api.model.ssh.ImmutableSshConfiguration;
import com.atlassian.pipelines.runner.api.model.ssh.SshConfiguration;
import com.atlassian.pipelines.runner.api.model.step.StepId;
import com.atlassian.pipelines.runner.api.service.ApiService;

import io.reactivex.Single;

import java.util.Optional;

import org.springframework.stereotype.Component;

/**
 * The repository's key pair and known hosts, from the API.
 */
@Component
public class SshConfigurationFactoryImpl implements SshConfigurationFactory {

    private final ApiService apiService;

    public SshConfigurationFactoryImpl(final ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Single<SshConfiguration> getSshConfiguration(final StepId stepId) {
        return Single.zip(
                apiService.getKeyPair(stepId.getAccountUuid(), stepId.getRepositoryUuid()),
                apiService.getKnownHostsFile(stepId.getAccountUuid(), stepId.getRepositoryUuid()),
                (keyPair, knownHosts) -> ImmutableSshConfiguration.builder()
                        .withPrivateKey(keyPair.getPrivateKey())
                        .withPublicKey(Optional.ofNullable(keyPair.getPublicKey()))
                        .withKnownHosts(knownHosts)
                        .build());
    }
}
