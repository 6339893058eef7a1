/*
 * Builds the environment variable lists for each container of a step from the step's full variable
 * list. Clone and auth-proxy lists are filtered by fixed key sets, and each gets one runner-made
 * variable pushed at its head. Service and dind lists come from a service model's own variables,
 * with each value resolved by dereferenceValue against the step's variables. The build directory
 * path depends on the configured runtime, and subclasses can override that choice through the
 * protected method.
 */
package com.atlassian.pipelines.runner.core.service;

import com.atlassian.pipelines.rest.model.v1.step.EnvironmentVariableModel;
import com.atlassian.pipelines.rest.model.v1.step.ServiceModel;
import com.atlassian.pipelines.runner.api.configuration.RunnerConfiguration;
import com.atlassian.pipelines.runner.api.directory.Directory;
import com.atlassian.pipelines.runner.api.factory.DirectoryFactory;
import com.atlassian.pipelines.runner.api.model.oauth.OauthToken;
import com.atlassian.pipelines.runner.api.model.variable.EnvironmentVariable;
import com.atlassian.pipelines.runner.api.model.variable.ImmutableEnvironmentVariable;
import com.atlassian.pipelines.runner.api.service.EnvironmentVariableService;
import com.atlassian.pipelines.runner.api.variable.VariableMasker;
import com.atlassian.pipelines.variable.model.SystemVariableKey;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.vavr.collection.Array;
import io.vavr.collection.HashSet;
import io.vavr.collection.List;
import io.vavr.collection.Set;
import io.vavr.control.Option;

public abstract class AbstractEnvironmentVariableService
    implements EnvironmentVariableService {

  /**
   * Only these three keys from the step's variables reach the clone container; every other
   * variable, secured or not, is dropped.
   */
  private static final Set<String> CLONE_CONTAINER_ENVIRONMENT_VARIABLE_KEYS =
      HashSet.of(
          SystemVariableKey.BITBUCKET_GIT_HTTP_ORIGIN.name(),
          SystemVariableKey.BITBUCKET_GIT_SSH_ORIGIN.name(),
          SystemVariableKey.BITBUCKET_REPO_FULL_NAME.name());

  /**
   * Holds every SystemVariableKey name, so the auth proxy sees all system variables but none whose
   * key is outside that enum; it also contains all the clone keys.
   */
  private static final Set<String> AUTH_PROXY_ENVIRONMENT_VARIABLE_KEYS =
      Array.of(SystemVariableKey.values()).map(Enum::name).toSet();

  private static final String BUILD_DIR_ENVIRONMENT_VARIABLE_KEY = "BUILD_DIR";
  private static final String REPOSITORY_OAUTH_ACCESS_TOKEN_ENVIRONMENT_VARIABLE =
      "REPOSITORY_OAUTH_ACCESS_TOKEN";
  /**
   * A value counts as a reference only when its first character is this marker.
   */
  private static final String VARIABLE_REFERENCE = "$";

  private final RunnerConfiguration runnerConfiguration;
  protected final DirectoryFactory directoryFactory;
  private final VariableMasker variableMasker;

  public AbstractEnvironmentVariableService(
      final RunnerConfiguration runnerConfiguration,
      final DirectoryFactory directoryFactory,
      final VariableMasker variableMasker) {

    this.runnerConfiguration = runnerConfiguration;
    this.directoryFactory = directoryFactory;
    this.variableMasker = variableMasker;
  }

  @Override
  public Single<List<EnvironmentVariable>> getForClone(
      List<EnvironmentVariable> environmentVariables) {
    // vavr's push prepends, so BUILD_DIR sits at the head of the result, ahead of the filtered
    // variables; its value is unsecured and is recomputed on each call.
    return Single.just(
        environmentVariables
            .filter(
                environmentVariable ->
                    CLONE_CONTAINER_ENVIRONMENT_VARIABLE_KEYS.contains(environmentVariable.getKey()))
            .push(
                ImmutableEnvironmentVariable.builder()
                    .withKey(BUILD_DIR_ENVIRONMENT_VARIABLE_KEY)
                    .withValue(getBuildDirEnvironmentVariableValue().getPath().toString())
                    .withSecured(false)
                    .build()));
  }

  protected Directory getBuildDirEnvironmentVariableValue() {
    // Kubernetes, Docker and Tart runtimes get the repository mount path; every other runtime gets
    // the repository directory itself.
    switch (runnerConfiguration.getRuntime()) {
      case LINUX_KUBERNETES:
      case LINUX_DOCKER:
      case MACOS_TART:
        return directoryFactory.repositoryMount();
      default:
        return directoryFactory.repository();
    }
  }

  @Override
  public Single<List<EnvironmentVariable>> getForAuthProxy(
      List<EnvironmentVariable> environmentVariables, final OauthToken oauthToken) {
    // The access token is pushed at the head of the list with secured set to true. Only the
    // step-scoped token passed in is exposed, never the incoming variables' own token values.
    return Single.just(
        environmentVariables
            .filter(
                environmentVariable ->
                    AUTH_PROXY_ENVIRONMENT_VARIABLE_KEYS.contains(environmentVariable.getKey()))
            .push(
                ImmutableEnvironmentVariable.builder()
                    .withKey(REPOSITORY_OAUTH_ACCESS_TOKEN_ENVIRONMENT_VARIABLE)
                    .withValue(oauthToken.getAccessToken())
                    .withSecured(true)
                    .build()));
  }

  @Override
  public Single<String> dereference(
      Option<String> value, List<EnvironmentVariable> environmentVariables) {
    // The lambda ignores its argument and re-reads value, which gives the same result because the
    // Single holds that same Option.
    return Single.just(value).map(v -> this.dereferenceValue(value, environmentVariables));
  }

  @Override
  public String dereferenceValue(
      Option<String> value, List<EnvironmentVariable> environmentVariables) {
    // An empty Option, or a blank value such as "  ", resolves to the empty string rather than
    // failing.
    if (value.isDefined() && !value.get().trim().isEmpty()) {
      if (value.get().startsWith(VARIABLE_REFERENCE)) {
        // Whole-value match: the reference must equal the masker's output for a variable's key,
        // and variables with blank values are skipped, so if two variables match with values "  "
        // and "abc", the result is "abc". No match yields the empty string, while a reference
        // later in the text, as in "a$B", is returned unchanged by the branch below.
        return environmentVariables
            .filter(
                environmentVariable ->
                    variableMasker.mask(environmentVariable.getKey()).equals(value.get())
                        && !environmentVariable.getValue().trim().isEmpty())
            .map(EnvironmentVariable::getValue)
            .headOption()
            .getOrElse("");
      } else {
        return value.get();
      }
    } else {
      return "";
    }
  }

  @Override
  public Single<EnvironmentVariable> toEnvironmentVariable(
      EnvironmentVariableModel environmentVariableModel,
      List<EnvironmentVariable> environmentVariables) {
    // Option.of turns a null model value into None, which dereferences to the empty string; the
    // built variable is never secured, even when its value came from a secured step variable.
    return this.dereference(Option.of(environmentVariableModel.getValue()), environmentVariables)
        .map(
            dereferencedValue ->
                ImmutableEnvironmentVariable.builder()
                    .withKey(environmentVariableModel.getKey())
                    .withValue(dereferencedValue)
                    .withSecured(false)
                    .build());
  }

  @Override
  public Single<List<EnvironmentVariable>> getForServiceContainer(
      ServiceModel serviceModel, List<EnvironmentVariable> environmentVariables) {
    // A null variable list on the service model is treated as empty. flatMapSingle emits in
    // completion order, which matches the model's order with the synchronous dereference here.
    return Observable.fromIterable(
            serviceModel.getEnvironmentVariables() == null
                ? List.empty()
                : List.ofAll(serviceModel.getEnvironmentVariables()))
        .flatMapSingle(
            environmentVariableModel ->
                toEnvironmentVariable(environmentVariableModel, environmentVariables))
        .toList()
        .map(List::ofAll);
  }

  @Override
  public Single<List<EnvironmentVariable>> getForDindContainer(
      ServiceModel serviceModel, List<EnvironmentVariable> environmentVariables) {
    // Dind containers get exactly the service-container list, with no extra variables added.
    return getForServiceContainer(serviceModel, environmentVariables);
  }
}
