/*
 * Builds the step's artifact lists. Downloads are the pipeline's stored artifacts from the steps
 * this step imports from, fetched with a single API call. Uploads are the step's artifact models
 * resolved against the artifact and repository working folders, which DirectoryFactory creates
 * when asked for.
 */
package com.atlassian.pipelines.runner.core.factory;

import com.atlassian.pipelines.rest.model.v1.step.BaseArtifactModel;
import com.atlassian.pipelines.rest.model.v1.step.InternalStepModel;
import com.atlassian.pipelines.runner.api.factory.ArtifactFactory;
import com.atlassian.pipelines.runner.api.factory.DirectoryFactory;
import com.atlassian.pipelines.runner.api.model.artifact.Artifact;
import com.atlassian.pipelines.runner.api.model.artifact.BaseArtifactDefinition;
import com.atlassian.pipelines.runner.api.model.step.StepId;
import com.atlassian.pipelines.runner.api.service.ApiService;

import io.reactivex.Single;
import io.vavr.collection.HashSet;
import io.vavr.collection.List;
import io.vavr.collection.Set;

import org.springframework.stereotype.Component;

@Component
public class ArtifactFactoryImpl implements ArtifactFactory {

    private final ApiService apiService;
    private final DirectoryFactory directoryFactory;

    public ArtifactFactoryImpl(final ApiService apiService, final DirectoryFactory directoryFactory) {
        this.apiService = apiService;
        this.directoryFactory = directoryFactory;
    }

    /**
     * The pipeline's stored artifacts that come from the steps this step imports; a step that
     * imports from none asks for nothing.
     */
    @Override
    public Single<List<Artifact>> getArtifactsToDownload(
            final StepId stepId, final InternalStepModel internalStepModel) {
        // A null import list counts as empty, and the HashSet drops duplicate UUIDs while giving
        // constant-time lookups in the filter below.
        final Set<String> stepUuids = HashSet.ofAll(
                internalStepModel.getImportsArtifactsFromSteps() == null
                        ? java.util.List.of()
                        : internalStepModel.getImportsArtifactsFromSteps());
        // Returning early skips the API call when the step imports nothing.
        if (stepUuids.isEmpty()) {
            return Single.just(List.empty());
        }
        // Filters the values of the returned page by step UUID, keeping the API's order. For
        // example, imports {A} with stored artifacts from A, B and A keep the two from A.
        return apiService
                .getArtifacts(stepId.getAccountUuid(), stepId.getRepositoryUuid(), stepId.getPipelineUuid())
                .map(page -> List.ofAll(page.getValues())
                        .filter(artifact -> stepUuids.contains(artifact.getStepUuid()))
                        .map(Artifact::from));
    }

    @Override
    public Single<List<BaseArtifactDefinition>> getArtifactsToUpload(final java.util.List<BaseArtifactModel> artifacts) {
        // fromCallable defers the mapping and the folder creation until subscription, so a folder
        // that cannot be created surfaces as the Single's error. Both folder paths are looked up
        // again for each artifact.
        return Single.fromCallable(() -> List.ofAll(artifacts)
                .map(artifact -> BaseArtifactDefinition.from(
                        artifact, directoryFactory.artifact().getPath(), directoryFactory.repository().getPath())));
    }
}
