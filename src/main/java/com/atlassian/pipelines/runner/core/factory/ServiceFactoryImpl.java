/*
 * Turns step data into Service descriptions for the containers a step runs: the clone service, the
 * build service and the services the step declares. Each one pairs an image from ImageFactory with
 * environment variables. Declared services take their variables from one of three
 * EnvironmentVariableService methods, chosen in order by whether the service is an auth proxy,
 * Docker-in-Docker, or neither. On the LINUX_DOCKER runtime a pause service is added after the
 * declared services, but not when the step declares none.
 */
package com.atlassian.pipelines.runner.core.factory;

import com.atlassian.bitbucketci.common.base.uuid.Uuid;
import com.atlassian.pipelines.rest.model.v1.step.InternalStepModel;
import com.atlassian.pipelines.rest.model.v1.step.ServiceModel;
import com.atlassian.pipelines.runner.api.configuration.RunnerConfiguration;
import com.atlassian.pipelines.runner.api.factory.ImageFactory;
import com.atlassian.pipelines.runner.api.factory.ServiceFactory;
import com.atlassian.pipelines.runner.api.model.oauth.OauthToken;
import com.atlassian.pipelines.runner.api.model.step.FeatureFlag;
import com.atlassian.pipelines.runner.api.model.step.service.ImmutableService;
import com.atlassian.pipelines.runner.api.model.step.service.ResourceLimits;
import com.atlassian.pipelines.runner.api.model.step.service.Service;
import com.atlassian.pipelines.runner.api.model.variable.EnvironmentVariable;
import com.atlassian.pipelines.runner.api.service.EnvironmentVariableService;
import com.atlassian.pipelines.runner.core.util.model.ServiceModelUtil;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.vavr.collection.List;
import io.vavr.collection.Map;
import io.vavr.control.Option;

import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public final class ServiceFactoryImpl implements ServiceFactory {
    private final EnvironmentVariableService environmentVariableService;

    private final ImageFactory imageFactory;

    private final RunnerConfiguration runnerConfiguration;

    @Autowired
    public ServiceFactoryImpl(
            final EnvironmentVariableService environmentVariableService,
            final ImageFactory imageFactory,
            final RunnerConfiguration runnerConfiguration) {
        this.environmentVariableService = environmentVariableService;
        this.imageFactory = imageFactory;
        this.runnerConfiguration = runnerConfiguration;
    }

    /**
     * Single.zip waits for both the clone image and the clone variables and fails if either fails.
     * The clone service reuses the step uuid and has no resource limits.
     */
    @Override
    public Single<Service> createClone(
            final Uuid stepUuid,
            final List<EnvironmentVariable> environmentVariables,
            final Map<FeatureFlag, Object> featureFlags) {
        return Single.zip(
                this.imageFactory.getClone(featureFlags),
                this.environmentVariableService.getForClone(environmentVariables),
                (cloneImage, cloneEnvironmentVariables) -> ImmutableService.builder()
                        .withUuid(stepUuid)
                        .withOrigin(Service.Origin.LOCAL)
                        .withName(Service.SystemServiceProperties.CLONE.getName())
                        .withImage(cloneImage)
                        .withEnvironmentVariables(cloneEnvironmentVariables)
                        .build());
    }

    /**
     * The build service reuses the step uuid and receives the step's variables unchanged; its
     * resource limits always come from the step model.
     */
    @Override
    public Single<Service> createBuild(
            final Uuid stepUuid,
            final InternalStepModel internalStepModel,
            final List<EnvironmentVariable> environmentVariables) {
        return this.imageFactory
                .from(internalStepModel.getImage(), environmentVariables)
                .map(buildImage -> ImmutableService.builder()
                        .withUuid(stepUuid)
                        .withOrigin(Service.Origin.LOCAL)
                        .withName(Service.SystemServiceProperties.BUILD.getName())
                        .withImage(buildImage)
                        .withEnvironmentVariables(environmentVariables)
                        .withResourceLimits(ResourceLimits.from(internalStepModel.getResourceLimits()))
                        .build());
    }

    @Override
    public Single<List<Service>> create(
            final InternalStepModel internalStepModel,
            final List<EnvironmentVariable> environmentVariables,
            final OauthToken oauthToken,
            final Map<FeatureFlag, Object> featureFlags) {
        // A null or empty services list returns an empty list at once, so no pause service is
        // added even on LINUX_DOCKER.
        if (internalStepModel.getServices() == null
                || internalStepModel.getServices().isEmpty()) {
            return Single.just(List.empty());
        }

        // flatMapSingle runs the service lookups concurrently and emits them as they complete, so
        // the list order may not match the declared order. A missing name makes requireNonNull
        // throw, which fails the whole Single. The origin is mapped by enum constant name, and
        // resource limits stay none when the model has none.
        return Observable.fromIterable(List.ofAll(internalStepModel.getServices()))
                .flatMapSingle(serviceModel -> Single.zip(
                        getEnvironmentVariables(environmentVariables, serviceModel, oauthToken),
                        this.imageFactory.getService(serviceModel, environmentVariables),
                        (resolvedEnvironmentVariables, image) -> ImmutableService.builder()
                                .withUuid(Uuid.from(serviceModel.getUuid()))
                                .withOrigin(Service.Origin.valueOf(serviceModel
                                        .getOrigin()
                                        .name()))
                                .withName(Objects.requireNonNull(serviceModel.getName()))
                                .withImage(image)
                                .withEnvironmentVariables(resolvedEnvironmentVariables)
                                .withResourceLimits(serviceModel.getResourceLimits() == null
                                        ? Option.none()
                                        : Option.of(ResourceLimits.from(serviceModel.getResourceLimits())))
                                .build()))
                .toList()
                .flatMap(serviceList -> addPauseService(serviceList, featureFlags))
                .map(List::ofAll);
    }

    /**
     * Adds to the list passed in and returns that same list, which here is the mutable list
     * produced by toList. The pause service gets a freshly generated uuid and no environment
     * variables or resource limits.
     */
    private Single<java.util.List<Service>> addPauseService(
            final java.util.List<Service> list, final Map<FeatureFlag, Object> featureFlags) {
        // Runtimes other than LINUX_DOCKER return the list unchanged.
        if (this.runnerConfiguration.getRuntime()
                .equals(com.atlassian.pipelines.runner.core.configuration.Runtime.LINUX_DOCKER)) {
            return imageFactory.getPause(featureFlags).map(pauseImage -> {
                final Service pauseService = ImmutableService.builder()
                        .withUuid(Uuid.generate())
                        .withImage(pauseImage)
                        .withName(Service.SystemServiceProperties.PAUSE.getName())
                        .withOrigin(Service.Origin.LOCAL)
                        .build();
                list.add(pauseService);
                return list;
            });
        }
        return Single.just(list);
    }

    /**
     * The checks run in order, so a service that passes both the auth proxy check and a Docker
     * check gets auth-proxy variables.
     */
    private Single<List<EnvironmentVariable>> getEnvironmentVariables(
            final List<EnvironmentVariable> environmentVariables,
            final ServiceModel serviceModel,
            final OauthToken oauthToken) {
        if (ServiceModelUtil.isAuthProxy(serviceModel)) {
            return this.environmentVariableService.getForAuthProxy(environmentVariables, oauthToken);
        } else if (isDind(serviceModel)) {
            return this.environmentVariableService.getForDindContainer(serviceModel, environmentVariables);
        } else {
            return this.environmentVariableService.getForServiceContainer(serviceModel, environmentVariables);
        }
    }

    /**
     * A service counts as Docker-in-Docker when it has the DOCKER system service name and either a
     * SYSTEM or a YML origin.
     */
    private boolean isDind(final ServiceModel serviceModel) {
        return isSystemDocker(serviceModel) || isCustomDocker(serviceModel);
    }

    /**
     * Both the origin and the name must match; for example, a service with that name but YML
     * origin fails this check and passes isCustomDocker instead.
     */
    public boolean isSystemDocker(final ServiceModel serviceModel) {
        return serviceModel.getOrigin().equals(ServiceModel.Origin.SYSTEM)
                && serviceModel.getName().equals(Service.SystemServiceProperties.DOCKER.getName());
    }

    /**
     * Same name test as isSystemDocker, but for services declared with YML origin.
     */
    public boolean isCustomDocker(final ServiceModel serviceModel) {
        return serviceModel.getOrigin().equals(ServiceModel.Origin.YML)
                && serviceModel.getName().equals(Service.SystemServiceProperties.DOCKER.getName());
    }
}
