/*
 * Chooses, once when the bean is created, whether environment variables come from the file-based
 * or the environment-based EnvironmentVariableService, then forwards every interface call to that
 * choice. The constructor checks whether the configured step variables file exists and stores the
 * matching delegate in a single final field. Each method passes its arguments straight to that
 * delegate and returns its result unchanged, so this class adds no behaviour of its own. The
 * @Primary annotation lets it win injection over the other EnvironmentVariableService beans, and
 * the profile limits that to the two Kubernetes profiles.
 */
package com.atlassian.pipelines.runner.core.service;

import com.atlassian.pipelines.rest.model.v1.step.EnvironmentVariableModel;
import com.atlassian.pipelines.rest.model.v1.step.ServiceModel;
import com.atlassian.pipelines.runner.api.configuration.RunnerConfiguration;
import com.atlassian.pipelines.runner.api.model.oauth.OauthToken;
import com.atlassian.pipelines.runner.api.model.step.StepId;
import com.atlassian.pipelines.runner.api.model.variable.EnvironmentVariable;
import com.atlassian.pipelines.runner.api.service.EnvironmentVariableService;

import io.reactivex.Single;
import io.vavr.collection.List;
import io.vavr.control.Option;

import java.nio.file.Files;
import java.nio.file.Path;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Primary;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

/**
 * This class exists as it's intended to be the bean we offer for dependency injection into the application.
 * However at bean creation time we'll have both the Environment and File-based
 * EnvironmentVariableServices at the constructor. In order to determine which should act as
 * the authoritative EnvironmentVariableService, we need to take a look at what input is
 * available, that process is encapsulated in
 * {@link #isStepVariablesFileAvailable(RunnerConfiguration)}.
 */
@Component
@Primary
@Profile({"linux-kubernetes", "windows-kubernetes"})
public final class FileOrEnvironmentEnvironmentVariableService
    implements EnvironmentVariableService {

  private static final Logger logger =
      LoggerFactory.getLogger(FileOrEnvironmentEnvironmentVariableService.class);

  // Set only in the constructor and never reassigned, so one runner instance keeps the same
  // variable source for its whole lifetime.
  private final EnvironmentVariableService environmentVariableService;

  @Autowired
  public FileOrEnvironmentEnvironmentVariableService(
      @Qualifier("FileEnvironmentVariableService")
          final EnvironmentVariableService fileEnvironmentVariableService,
      @Qualifier("EnvironmentEnvironmentVariableService")
          final EnvironmentVariableService environmentEnvironmentVariableService,
      final RunnerConfiguration runnerConfiguration) {
    // The file check runs here and nowhere else, so a file created after startup still leaves the
    // environment-based service in use until the bean is rebuilt.
    this.environmentVariableService =
        isStepVariablesFileAvailable(runnerConfiguration)
            ? fileEnvironmentVariableService
            : environmentEnvironmentVariableService;
  }

  private boolean isStepVariablesFileAvailable(final RunnerConfiguration runnerConfiguration) {
    Path path = runnerConfiguration.getStepVariablesFilePath();
    // Files.exists returns false when existence cannot be determined, for example when permissions
    // block access, so an unreadable path falls back to the environment-based service.
    boolean exists = Files.exists(path);

    // Logs both the path and the result, which shows from the logs which source was chosen.
    logger.info("Check for step variables file at '{}': {}", path, exists);
    return exists;
  }

  @Override
  public Single<List<EnvironmentVariable>> get(final StepId stepId) {
    // The delegate's Single is returned untouched, so when it runs and how it fails are decided by
    // the chosen service.
    return environmentVariableService.get(stepId);
  }

  @Override
  public Single<List<EnvironmentVariable>> getForClone(
      final List<EnvironmentVariable> environmentVariables) {
    return environmentVariableService.getForClone(environmentVariables);
  }

  @Override
  public Single<List<EnvironmentVariable>> getForAuthProxy(
      final List<EnvironmentVariable> environmentVariables, final OauthToken oauthToken) {
    return environmentVariableService.getForAuthProxy(environmentVariables, oauthToken);
  }

  @Override
  public Single<String> dereference(
      final Option<String> value, final List<EnvironmentVariable> environmentVariables) {
    // This is the asynchronous form, which wraps the result in a Single.
    return environmentVariableService.dereference(value, environmentVariables);
  }

  @Override
  public String dereferenceValue(
      final Option<String> value, final List<EnvironmentVariable> environmentVariables) {
    // This is the synchronous counterpart of dereference and returns the String directly.
    return environmentVariableService.dereferenceValue(value, environmentVariables);
  }

  @Override
  public Single<EnvironmentVariable> toEnvironmentVariable(
      final EnvironmentVariableModel environmentVariableModel,
      final List<EnvironmentVariable> environmentVariables) {
    return environmentVariableService.toEnvironmentVariable(
        environmentVariableModel, environmentVariables);
  }

  @Override
  public Single<List<EnvironmentVariable>> getForServiceContainer(
      final ServiceModel serviceModel, final List<EnvironmentVariable> environmentVariables) {
    // Service containers and the Dind container are handled by separate delegate methods, and each
    // call keeps its own arguments.
    return environmentVariableService.getForServiceContainer(serviceModel, environmentVariables);
  }

  @Override
  public Single<List<EnvironmentVariable>> getForDindContainer(
      final ServiceModel serviceModel, final List<EnvironmentVariable> environmentVariables) {
    return environmentVariableService.getForDindContainer(serviceModel, environmentVariables);
  }
}
