/*
 * Resolves the images a step needs. from() dereferences a step-defined image's name, username and
 * password through EnvironmentVariableService, and getService reuses it once the service is known
 * to have an image. The clone and pause images are read from the feature-flag map by fromFlag,
 * with the clone flag chosen by the runtime in RunnerConfiguration.
 */
package com.atlassian.pipelines.runner.core.factory;

import com.atlassian.pipelines.rest.model.v1.step.ImageModel;
import com.atlassian.pipelines.rest.model.v1.step.ServiceModel;
import com.atlassian.pipelines.runner.api.configuration.RunnerConfiguration;
import com.atlassian.pipelines.runner.api.factory.ImageFactory;
import com.atlassian.pipelines.runner.api.model.image.Image;
import com.atlassian.pipelines.runner.api.model.image.ImmutableImage;
import com.atlassian.pipelines.runner.api.model.step.FeatureFlag;
import com.atlassian.pipelines.runner.api.model.variable.EnvironmentVariable;
import com.atlassian.pipelines.runner.api.service.EnvironmentVariableService;
import com.atlassian.pipelines.runner.core.configuration.Runtime;

import io.reactivex.Single;
import io.vavr.collection.List;
import io.vavr.collection.Map;
import io.vavr.control.Option;

import java.util.Objects;
import java.util.Optional;

import org.springframework.stereotype.Component;

/**
 * Build and service images come from the step, with "$NAME" references dereferenced against the
 * step's variables; the clone and pause images are the ones the step's flags name, and a step
 * whose flags name none fails.
 */
@Component
public class ImageFactoryImpl implements ImageFactory {

    /**
     * environmentVariableService performs the dereferencing; runnerConfiguration supplies only the
     * runtime, which is read on each getClone call.
     */
    private final EnvironmentVariableService environmentVariableService;
    private final RunnerConfiguration runnerConfiguration;

    public ImageFactoryImpl(
            final EnvironmentVariableService environmentVariableService,
            final RunnerConfiguration runnerConfiguration) {
        this.environmentVariableService = environmentVariableService;
        this.runnerConfiguration = runnerConfiguration;
    }

    @Override
    public Single<Image> getClone(final Map<FeatureFlag, Object> featureFlags) {
        // Only the MACOS_TART runtime reads TART_CLONE_IMAGE; every other runtime, the Kubernetes
        // ones included, reads CLONE_IMAGE.
        return fromFlag(
                featureFlags,
                runnerConfiguration.getRuntime() == Runtime.MACOS_TART
                        ? FeatureFlag.TART_CLONE_IMAGE
                        : FeatureFlag.CLONE_IMAGE);
    }

    @Override
    public Single<Image> from(final ImageModel image, final List<EnvironmentVariable> environmentVariables) {
        // fromCallable defers the dereferencing until subscription and turns its exceptions into
        // the Single's error. A null username or password stays an empty Optional and is never
        // dereferenced, while the name is always passed on.
        return Single.fromCallable(() -> ImmutableImage.builder()
                .withName(dereference(image.getName(), environmentVariables))
                .withUsername(Optional.ofNullable(image.getUsername())
                        .map(username -> dereference(username, environmentVariables)))
                .withPassword(Optional.ofNullable(image.getPassword())
                        .map(password -> dereference(password, environmentVariables)))
                .build());
    }

    @Override
    public Single<Image> getService(
            final ServiceModel service, final List<EnvironmentVariable> environmentVariables) {
        // requireNonNull runs when getService is called, so a service without an image throws a
        // NullPointerException at once instead of returning a failed Single.
        return from(Objects.requireNonNull(service.getImage(), "The service has no image."), environmentVariables);
    }

    @Override
    public Single<Image> getPause(final Map<FeatureFlag, Object> featureFlags) {
        // The pause image is read from PAUSE_IMAGE whatever the runtime.
        return fromFlag(featureFlags, FeatureFlag.PAUSE_IMAGE);
    }

    private String dereference(final String value, final List<EnvironmentVariable> environmentVariables) {
        // vavr's Option.of turns a null value into none before it reaches the service.
        return environmentVariableService.dereferenceValue(Option.of(value), environmentVariables);
    }

    private static Single<Image> fromFlag(final Map<FeatureFlag, Object> featureFlags, final FeatureFlag featureFlag) {
        // The flag's value is read through toString, so any value type works, and the image gets
        // no credentials. For example, a flag holding "x:1" gives an image named x:1. A missing
        // flag gives a failed Single with an IllegalStateException naming the flag.
        return featureFlags.get(featureFlag)
                .map(name -> Single.<Image>just(ImmutableImage.builder().withName(name.toString()).build()))
                .getOrElse(() -> Single.error(new IllegalStateException("The step's flags name no " + featureFlag + ".")));
    }
}
