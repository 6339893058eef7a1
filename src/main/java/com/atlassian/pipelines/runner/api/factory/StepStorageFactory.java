/*
 * Turns a step's optional storage model, together with the step's variables, into the optional
 * Storage the step runs with; both input and result may be empty.
 */
package com.atlassian.pipelines.runner.api.factory;

import com.atlassian.pipelines.rest.model.v1.step.storage.StorageModel;
import com.atlassian.pipelines.runner.api.model.step.storage.Storage;
import com.atlassian.pipelines.runner.api.model.variable.EnvironmentVariable;

import io.vavr.collection.List;

import java.util.Optional;

public interface StepStorageFactory {

  Optional<Storage> from(Optional<StorageModel> storage, List<EnvironmentVariable> environmentVariables);
}
