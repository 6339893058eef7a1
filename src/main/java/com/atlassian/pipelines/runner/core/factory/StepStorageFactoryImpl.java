/*
 * Converts a step's optional storage model into a storage value that holds its size in gigabytes.
 */
package com.atlassian.pipelines.runner.core.factory;

import com.atlassian.pipelines.rest.model.v1.step.storage.StorageModel;
import com.atlassian.pipelines.runner.api.factory.StepStorageFactory;
import com.atlassian.pipelines.runner.api.model.step.storage.ImmutableStorage;
import com.atlassian.pipelines.runner.api.model.step.storage.Storage;
import com.atlassian.pipelines.runner.api.model.variable.EnvironmentVariable;

import io.vavr.collection.List;

import java.util.Optional;

import org.springframework.stereotype.Component;

/**
 * The step's storage when it asks for a size; no variable plays a part in it.
 */
@Component
public class StepStorageFactoryImpl implements StepStorageFactory {

    @Override
    public Optional<Storage> from(
            final Optional<StorageModel> storage, final List<EnvironmentVariable> environmentVariables) {
        // An absent model gives an empty result, and so does a null size, because Optional.map
        // turns a null result into empty rather than building a storage of null size.
        return storage.map(StorageModel::getSizeInGigabytes).map(ImmutableStorage::of);
    }
}
