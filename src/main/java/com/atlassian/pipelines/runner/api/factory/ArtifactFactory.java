/*
 * Resolves asynchronously, through RxJava Singles, the artifacts a step downloads and the artifact
 * definitions it uploads. Both results come back as immutable Vavr lists.
 */
package com.atlassian.pipelines.runner.api.factory;

import com.atlassian.pipelines.rest.model.v1.step.BaseArtifactModel;
import com.atlassian.pipelines.rest.model.v1.step.InternalStepModel;
import com.atlassian.pipelines.runner.api.model.artifact.Artifact;
import com.atlassian.pipelines.runner.api.model.artifact.BaseArtifactDefinition;
import com.atlassian.pipelines.runner.api.model.step.StepId;

import io.reactivex.Single;
import io.vavr.collection.List;

public interface ArtifactFactory {

  /**
   * The stored artifacts of the steps this step imports artifacts from.
   */
  Single<List<Artifact>> getArtifactsToDownload(StepId stepId, InternalStepModel internalStepModel);

  /**
   * Takes a java.util.List of models but emits a Vavr list, so callers convert between the two
   * collection types here.
   */
  Single<List<BaseArtifactDefinition>> getArtifactsToUpload(java.util.List<BaseArtifactModel> artifacts);
}
