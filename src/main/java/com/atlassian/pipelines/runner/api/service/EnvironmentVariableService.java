package com.atlassian.pipelines.runner.api.service;

import com.atlassian.pipelines.rest.model.v1.step.EnvironmentVariableModel;
import com.atlassian.pipelines.rest.model.v1.step.ServiceModel;
import com.atlassian.pipelines.runner.api.model.oauth.OauthToken;
import com.atlassian.pipelines.runner.api.model.step.StepId;
import com.atlassian.pipelines.runner.api.model.variable.EnvironmentVariable;

import io.reactivex.Single;
import io.vavr.collection.List;
import io.vavr.control.Option;

public interface EnvironmentVariableService {

  Single<List<EnvironmentVariable>> get(StepId stepId);

  /**
   * Pick which environment variables to include for cloning from a previous stage / different
   * runner.
   *
   * @param environmentVariables complete list of environment variables
   * @return list of environment variables that are suitable for cloning.
   */
  Single<List<EnvironmentVariable>> getForClone(final List<EnvironmentVariable> environmentVariables);

  /**
   * Pick which environment variables to include for the auth proxy.
   *
   * @param environmentVariables complete list of environment variables
   * @param oauthToken oauth token for the step
   * @return list of environment variables that are suitable for use with the auth proxy.
   */
  Single<List<EnvironmentVariable>> getForAuthProxy(
      final List<EnvironmentVariable> environmentVariables, OauthToken oauthToken);

  /**
   * dereference and dereferenceValue take the same inputs; the first wraps the result in a Single,
   * the second returns it directly. An absent value is passed as Option.none(), not null.
   */
  Single<String> dereference(Option<String> value, List<EnvironmentVariable> envVariables);

  String dereferenceValue(Option<String> value, List<EnvironmentVariable> envVariables);

  /**
   * The environment is supplied by the caller, so the result can only reflect the list passed in.
   */
  Single<EnvironmentVariable> toEnvironmentVariable(
      EnvironmentVariableModel from, List<EnvironmentVariable> environment);

  /**
   * Service and Docker-in-Docker containers each get their own selection from the same full
   * variable list.
   */
  Single<List<EnvironmentVariable>> getForServiceContainer(
      ServiceModel service, List<EnvironmentVariable> environmentVariables);

  Single<List<EnvironmentVariable>> getForDindContainer(
      ServiceModel service, List<EnvironmentVariable> environmentVariables);
}
