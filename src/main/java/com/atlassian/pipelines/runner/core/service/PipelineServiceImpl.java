package com.atlassian.pipelines.runner.core.service;

import com.atlassian.pipelines.runner.api.model.pipeline.Pipeline;
import com.atlassian.pipelines.runner.api.model.step.StepId;
import com.atlassian.pipelines.runner.api.service.ApiService;
import com.atlassian.pipelines.runner.api.service.PipelineService;

import io.reactivex.Single;

import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Component
@Profile({"linux-shell", "linux-docker", "macos-bash", "macos-tart", "windows-powershell", "always-fail"})
public class PipelineServiceImpl implements PipelineService {

  private final ApiService apiService;

  public PipelineServiceImpl(final ApiService apiService) {
    this.apiService = apiService;
  }

  @Override
  public Single<Pipeline> get(final StepId stepId) {
    return apiService
        .getPipeline(stepId.getAccountUuid(), stepId.getRepositoryUuid(), stepId.getPipelineUuid())
        .map(Pipeline::from);
  }
}
