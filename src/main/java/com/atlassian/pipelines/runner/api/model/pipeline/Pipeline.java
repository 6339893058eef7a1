/*
 * Reduces the server's pipeline model to an immutable value holding only what the runner reads
 * from it, the shadowed flag.
 */
package com.atlassian.pipelines.runner.api.model.pipeline;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.atlassian.pipelines.rest.model.v1.pipeline.PipelineModel;

import org.immutables.value.Value;

/**
 * The pipeline a step belongs to, as far as the runner needs it.
 */
@Value.Immutable
@PipelinesImmutableStyle
public interface Pipeline {

  /**
   * A shadowed pipeline runs beside the real one to try changes.
   */
  boolean isShadowed();

  /**
   * Copies the shadowed flag alone; nothing else from the pipeline model is kept.
   */
  static Pipeline from(final PipelineModel pipeline) {
    return ImmutablePipeline.builder().withShadowed(pipeline.isShadowed()).build();
  }
}
