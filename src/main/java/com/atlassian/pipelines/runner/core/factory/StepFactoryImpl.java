/*
 * Builds a runner Step from the server's InternalStepModel by asking many injected factories for
 * the parts and joining their Singles with Single.zip. The feature flag map and the artifact list
 * are worked out first, because several of those sources need them. Tasks for each execution phase
 * come from the TaskFactory, together with a pipe data directory taken from the step's PIPE_DATA
 * artifacts. Once every source has succeeded, the log context is built from the resolved services
 * and tasks, and the step is assembled inside its map. Null model fields become empty collections
 * or Option.none, and the step state sets the retryable and complete flags.
 */
package com.atlassian.pipelines.runner.core.factory;

import com.atlassian.pipelines.rest.model.internal.reports.TestManagementDefinitionModel;
import com.atlassian.pipelines.rest.model.internal.reports.TestReportModel;
import com.atlassian.pipelines.rest.model.v1.step.BaseArtifactModel;
import com.atlassian.pipelines.rest.model.v1.step.CacheModel;
import com.atlassian.pipelines.rest.model.v1.step.FeatureFlagModel;
import com.atlassian.pipelines.rest.model.v1.step.InternalStepModel;
import com.atlassian.pipelines.rest.model.v1.step.TasksModel;
import com.atlassian.pipelines.rest.model.v1.step.state.CompletedStepStateModel;
import com.atlassian.pipelines.rest.model.v1.step.state.InProgressStepStateModel;
import com.atlassian.pipelines.rest.model.v1.step.state.ReadyStepStateModel;
import com.atlassian.pipelines.rest.model.v1.step.state.StepStateModel;
import com.atlassian.pipelines.rest.model.v1.step.state.inprogressstage.PullingImagesStageForInProgressStepStateModel;
import com.atlassian.pipelines.rest.model.v1.step.state.readystage.StartingAgentStageForReadyStepStateModel;
import com.atlassian.pipelines.rest.model.v1.step.state.readystage.WaitingStageForReadyStepStateModel;
import com.atlassian.pipelines.runner.api.factory.ArtifactFactory;
import com.atlassian.pipelines.runner.api.factory.BuildExecutionContextFactory;
import com.atlassian.pipelines.runner.api.factory.DeferredTeardownContextFactory;
import com.atlassian.pipelines.runner.api.factory.DirectoryFactory;
import com.atlassian.pipelines.runner.api.factory.LogContextFactory;
import com.atlassian.pipelines.runner.api.factory.ReadyContainerContextFactory;
import com.atlassian.pipelines.runner.api.factory.ServiceFactory;
import com.atlassian.pipelines.runner.api.factory.SshConfigurationFactory;
import com.atlassian.pipelines.runner.api.factory.StepFactory;
import com.atlassian.pipelines.runner.api.factory.StepMetricsV2ContextFactory;
import com.atlassian.pipelines.runner.api.factory.StepStorageFactory;
import com.atlassian.pipelines.runner.api.factory.TaskFactory;
import com.atlassian.pipelines.runner.api.factory.TimeoutContextFactory;
import com.atlassian.pipelines.runner.api.model.Arch;
import com.atlassian.pipelines.runner.api.model.artifact.ArtifactDefinition;
import com.atlassian.pipelines.runner.api.model.artifact.BaseArtifactDefinition;
import com.atlassian.pipelines.runner.api.model.cache.Cache;
import com.atlassian.pipelines.runner.api.model.oauth.OauthToken;
import com.atlassian.pipelines.runner.api.model.process.ImmutableProcessContext;
import com.atlassian.pipelines.runner.api.model.process.ProcessContext;
import com.atlassian.pipelines.runner.api.model.step.FeatureFlag;
import com.atlassian.pipelines.runner.api.model.step.ImmutableStep;
import com.atlassian.pipelines.runner.api.model.step.Step;
import com.atlassian.pipelines.runner.api.model.step.StepId;
import com.atlassian.pipelines.runner.api.model.step.TimeoutContext;
import com.atlassian.pipelines.runner.api.model.step.storage.Storage;
import com.atlassian.pipelines.runner.api.model.step.task.ImmutableTasks;
import com.atlassian.pipelines.runner.api.model.step.task.Task;
import com.atlassian.pipelines.runner.api.model.step.task.Tasks;
import com.atlassian.pipelines.runner.api.model.test.report.TestReportDefinition;
import com.atlassian.pipelines.runner.api.model.test.testmanagement.TestManagementDefinition;
import com.atlassian.pipelines.runner.api.model.variable.EnvironmentVariable;
import com.atlassian.pipelines.runner.core.cache.CacheContext;

import io.reactivex.Single;
import io.vavr.collection.HashMap;
import io.vavr.collection.HashSet;
import io.vavr.collection.List;
import io.vavr.collection.Map;
import io.vavr.collection.Set;
import io.vavr.collection.Traversable;
import io.vavr.control.Option;

import java.nio.file.Path;
import java.time.Duration;
import java.util.Collections;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Spring bean whose only fields are final references to other factories, so no per-step state is
 * kept between calls to from.
 */
@Component
public final class StepFactoryImpl implements StepFactory {

    private static final Logger logger = LoggerFactory.getLogger(StepFactoryImpl.class);
    /**
     * Key searched for in createProcessContext to carry the step UUID variable into the process
     * context.
     */
    private static final String BITBUCKET_STEP_UUID = "BITBUCKET_STEP_UUID";

    private final TaskFactory taskFactory;
    private final ServiceFactory serviceFactory;
    private final ArtifactFactory artifactFactory;
    private final LogContextFactory logContextFactory;
    private final SshConfigurationFactory sshConfigurationFactory;
    private final TimeoutContextFactory timeoutContextFactory;
    private final DirectoryFactory directoryFactory;
    private final BuildExecutionContextFactory buildExecutionContextFactory;
    private final StepMetricsV2ContextFactory stepMetricsV2ContextFactory;
    private final ReadyContainerContextFactory readyContainerContextFactory;
    private final DeferredTeardownContextFactory deferredTeardownContextFactory;
    private final StepStorageFactory stepStorageFactory;

    /**
     * Spring constructor injection: each collaborator is stored exactly as given, with no checks.
     */
    @Autowired
    public StepFactoryImpl(
            final TaskFactory taskFactory,
            final ServiceFactory serviceFactory,
            final ArtifactFactory artifactFactory,
            final LogContextFactory logContextFactory,
            final SshConfigurationFactory sshConfigurationFactory,
            final TimeoutContextFactory timeoutContextFactory,
            final DirectoryFactory directoryFactory,
            final BuildExecutionContextFactory buildExecutionContextFactory,
            final StepMetricsV2ContextFactory stepMetricsV2ContextFactory,
            final ReadyContainerContextFactory readyContainerContextFactory,
            final DeferredTeardownContextFactory deferredTeardownContextFactory,
            final StepStorageFactory stepStorageFactory) {
        this.taskFactory = taskFactory;
        this.serviceFactory = serviceFactory;
        this.artifactFactory = artifactFactory;
        this.logContextFactory = logContextFactory;
        this.sshConfigurationFactory = sshConfigurationFactory;
        this.timeoutContextFactory = timeoutContextFactory;
        this.directoryFactory = directoryFactory;
        this.buildExecutionContextFactory = buildExecutionContextFactory;
        this.stepMetricsV2ContextFactory = stepMetricsV2ContextFactory;
        this.readyContainerContextFactory = readyContainerContextFactory;
        this.deferredTeardownContextFactory = deferredTeardownContextFactory;
        this.stepStorageFactory = stepStorageFactory;
    }

    /**
     * If any of the nine zipped sources fails, the returned Single fails and no step is built. The
     * zipper itself returns a Single (the log context mapped to a Step), so the zip yields
     * Single<Single<Step>>, and the trailing flatMap flattens it. The same featureFlags map
     * reaches the tasks, the clone service, the other services, the deferred teardown context, the
     * log context and the ready container context.
     */
    @Override
    public Single<Step> from(
            final StepId stepId,
            final InternalStepModel internalStepModel,
            final OauthToken oauthToken,
            final List<EnvironmentVariable> environmentVariables) {
        // Parsed once before the zip, because five of the zipped sources and the log context all
        // take the same map.
        final Map<FeatureFlag, Object> featureFlags = this.getFeatureFlags(internalStepModel.getFeatureFlags());

        // Computed once and reused for both the pipe data directory and the artifacts to upload,
        // so the two always see the same list.
        java.util.List<BaseArtifactModel> artifactsFromStepModel = getArtifactsFromStepModel(internalStepModel);
        // Inside the builder, the services are added in a fixed order: clone, then build, then the
        // rest. A null artifactsDownloadEnabled defaults to true, and null output variables or
        // volumes become empty lists. The metrics context, ready container context and a new
        // CacheContext are created synchronously for each step rather than zipped. The build
        // execution context is built from the process context made from the environment variables.
        return Single.zip(
                        this.getTasks(
                                internalStepModel.getTasks(),
                                oauthToken,
                                this.getPipeDataDirectory(artifactsFromStepModel),
                                environmentVariables,
                                featureFlags),
                        this.getTimeoutContext(internalStepModel),
                        this.serviceFactory.createClone(
                                stepId.getStepUuid(), environmentVariables, featureFlags),
                        this.serviceFactory.createBuild(
                                stepId.getStepUuid(), internalStepModel, environmentVariables),
                        this.serviceFactory.create(
                                internalStepModel, environmentVariables, oauthToken, featureFlags),
                        this.artifactFactory.getArtifactsToDownload(stepId, internalStepModel),
                        this.artifactFactory.getArtifactsToUpload(artifactsFromStepModel),
                        this.sshConfigurationFactory.getSshConfiguration(stepId),
                        this.deferredTeardownContextFactory.create(featureFlags),
                        (tasks,
                                timeoutContext,
                                cloneService,
                                buildService,
                                services,
                                artifactsToDownload,
                                artifactsToUpload,
                                sshConfiguration,
                                deferredTeardownContext) ->
                                this.logContextFactory
                                        .create(
                                                stepId,
                                                services,
                                                tasks,
                                                oauthToken,
                                                environmentVariables,
                                                featureFlags)
                                        .map(
                                                logContext ->
                                                        ImmutableStep.builder()
                                                                .withId(stepId)
                                                                .withRunsOn(getRunsOn(internalStepModel.getRunsOn()))
                                                                .withTasks(tasks)
                                                                .addService(cloneService)
                                                                .addService(buildService)
                                                                .addAllServices(services)
                                                                .withArtifactsDownloadEnabled(
                                                                        Option.of(
                                                                                        internalStepModel
                                                                                                .isArtifactsDownloadEnabled())
                                                                                .getOrElse(true))
                                                                .withArtifactsToDownload(artifactsToDownload)
                                                                .withArtifactsToUpload(artifactsToUpload)
                                                                .withCaches(getCaches(internalStepModel.getCaches()))
                                                                .withFeatureFlags(featureFlags)
                                                                .withOriginalRunUuid(internalStepModel
                                                                        .getOriginalRunUuid())
                                                                .withLogContext(logContext)
                                                                .withTimeoutContext(timeoutContext)
                                                                .withStepMetricsV2Context(
                                                                        this.stepMetricsV2ContextFactory.create())
                                                                .withReadyContainerContext(
                                                                        this.readyContainerContextFactory.create(
                                                                                featureFlags))
                                                                .withDeferredTeardownContext(deferredTeardownContext)
                                                                .withRetryable(isRetryable(
                                                                        internalStepModel.getState()))
                                                                .withComplete(isComplete(internalStepModel.getState()))
                                                                .withTestReportDefinition(
                                                                        getTestReport(internalStepModel.getTestReport()))
                                                                .withSshConfig(sshConfiguration)
                                                                .withBuildExecutionContext(this
                                                                        .buildExecutionContextFactory
                                                                        .createBuildExecutionContext(
                                                                                createProcessContext(
                                                                                        environmentVariables)))
                                                                .withCacheContext(new CacheContext())
                                                                .withOutputVariables(
                                                                        Optional.ofNullable(
                                                                                        internalStepModel
                                                                                                .getOutputVariables())
                                                                                .orElse(Collections.emptyList()))
                                                                .withArch(Arch.from(internalStepModel.getArch()))
                                                                .withVolumes(Option.of(internalStepModel.getVolumes()).map(List::ofAll).getOrElse(List.empty()))
                                                                .withTestManagementDefinition(getTestManagementDefinition(
                                                                        internalStepModel.getTestManagementDefinition()))
                                                                .withStorage(getStorage(
                                                                        internalStepModel, environmentVariables))
                                                                .build()))
                .flatMap(step -> step);
    }

    /**
     * Null artifacts give an empty list. Otherwise the entries are copied into a new list by the
     * stream collector, so callers never get null.
     */
    @Override
    public java.util.List<BaseArtifactModel> getArtifactsFromStepModel(final InternalStepModel internalStepModel) {
        return Optional.ofNullable(internalStepModel.getArtifacts()).orElse(Collections.emptyList()).stream()
                .collect(Collectors.toList());
    }

    /**
     * getOrNull on the filtered vavr list gives its first element, or null when none match. So the
     * first BITBUCKET_STEP_UUID variable wins among duplicates, and a missing one gives
     * Optional.empty.
     */
    private ProcessContext createProcessContext(final List<EnvironmentVariable> environmentVariables) {
        return ImmutableProcessContext.builder()
                .withStepUuidEnv(Optional.ofNullable(environmentVariables
                        .filter(environmentVariable -> BITBUCKET_STEP_UUID.equals(environmentVariable.getKey()))
                        .getOrNull()))
                .build();
    }

    /**
     * Builds all five phases from the same tasks model, token, pipe data directory, variables and
     * flags, then packs them into one Tasks value. Any phase failing, such as a setup or teardown
     * phase without exactly one task, fails the whole result.
     */
    private Single<Tasks> getTasks(
            final TasksModel tasks,
            final OauthToken oauthToken,
            final Option<Path> pipeDataDirectory,
            final List<EnvironmentVariable> environmentVariables,
            final Map<FeatureFlag, Object> featureFlagToObject) {
        return Single.zip(
                this.getRunnerDetailsTask(
                        tasks, oauthToken, pipeDataDirectory, environmentVariables, featureFlagToObject),
                this.getSetupTask(tasks, oauthToken, pipeDataDirectory, environmentVariables, featureFlagToObject),
                this.getMainTasks(tasks, oauthToken, pipeDataDirectory, environmentVariables, featureFlagToObject),
                this.getAfterMainTasks(
                        tasks, oauthToken, pipeDataDirectory, environmentVariables, featureFlagToObject),
                this.getTeardownTask(
                        tasks, oauthToken, pipeDataDirectory, environmentVariables, featureFlagToObject),
                (runnerDetailsTask, setupTask, mainTasks, afterMainTasks, teardownTask) ->
                        ImmutableTasks.builder()
                                .withRunnerDetailsTask(runnerDetailsTask)
                                .withSetupTask(setupTask)
                                .withMainTasks(mainTasks)
                                .withAfterMainTasks(afterMainTasks)
                                .withTeardownTask(teardownTask)
                                .build());
    }

    /**
     * maxTime is read as whole minutes through intValue. For example, 120 gives a two-hour timeout
     * context.
     */
    private Single<TimeoutContext> getTimeoutContext(final InternalStepModel internalStepModel) {
        return this.timeoutContextFactory.create(Duration.ofMinutes(internalStepModel.getMaxTime().intValue()));
    }

    /**
     * Traversable::single fails when the phase yields zero or several tasks, and the error
     * surfaces through the Single. The setup phase must therefore hold exactly one task model.
     */
    private Single<Task> getSetupTask(
            final TasksModel tasks,
            final OauthToken oauthToken,
            final Option<Path> pipeDataDirectory,
            final List<EnvironmentVariable> environmentVariables,
            final Map<FeatureFlag, Object> featureFlagToObject) {
        return this.createTasks(
                        TasksModel.ExecutionPhase.SETUP,
                        tasks,
                        oauthToken,
                        pipeDataDirectory,
                        environmentVariables,
                        featureFlagToObject)
                .map(Traversable::single);
    }

    /**
     * Unlike setup, this phase may be absent or empty. Several tasks still fail, because single()
     * is used for the non-empty case.
     */
    private Single<Optional<Task>> getRunnerDetailsTask(
            final TasksModel tasks,
            final OauthToken oauthToken,
            final Option<Path> pipeDataDirectory,
            final List<EnvironmentVariable> environmentVariables,
            final Map<FeatureFlag, Object> featureFlagToObject) {
        return this.createTasks(
                        TasksModel.ExecutionPhase.RUNNER_DETAILS,
                        tasks,
                        oauthToken,
                        pipeDataDirectory,
                        environmentVariables,
                        featureFlagToObject)
                .map(runnerDetailsTask -> {
                    // No runner details task in the model means the step simply has none.
                    if (runnerDetailsTask.isEmpty()) {
                        return Optional.empty();
                    }

                    // Fails the Single if the phase produced more than one task.
                    return Optional.of(runnerDetailsTask.single());
                });
    }

    /**
     * Main tasks may be any number, including zero when the phase is absent from the model.
     */
    private Single<List<Task>> getMainTasks(
            final TasksModel tasks,
            final OauthToken oauthToken,
            final Option<Path> pipeDataDirectory,
            final List<EnvironmentVariable> environmentVariables,
            final Map<FeatureFlag, Object> featureFlagToObject) {
        return this.createTasks(
                TasksModel.ExecutionPhase.MAIN, tasks, oauthToken, pipeDataDirectory, environmentVariables,
                featureFlagToObject);
    }

    /**
     * Same as the main phase: any number of tasks, and an absent phase gives an empty list.
     */
    private Single<List<Task>> getAfterMainTasks(
            final TasksModel tasks,
            final OauthToken oauthToken,
            final Option<Path> pipeDataDirectory,
            final List<EnvironmentVariable> environmentVariables,
            final Map<FeatureFlag, Object> featureFlagToObject) {
        return this.createTasks(
                TasksModel.ExecutionPhase.AFTER_MAIN,
                tasks,
                oauthToken,
                pipeDataDirectory,
                environmentVariables,
                featureFlagToObject);
    }

    /**
     * Like setup, teardown must produce exactly one task, or single() fails the Single.
     */
    private Single<Task> getTeardownTask(
            final TasksModel tasks,
            final OauthToken oauthToken,
            final Option<Path> pipeDataDirectory,
            final List<EnvironmentVariable> environmentVariables,
            final Map<FeatureFlag, Object> featureFlagToObject) {
        return this.createTasks(
                        TasksModel.ExecutionPhase.TEARDOWN,
                        tasks,
                        oauthToken,
                        pipeDataDirectory,
                        environmentVariables,
                        featureFlagToObject)
                .map(Traversable::single);
    }

    /**
     * Shared by all phase getters. A phase missing from the model's execution phase map is passed
     * on as an empty list, so the optional phases end up empty and the single-task phases fail.
     */
    private Single<List<Task>> createTasks(
            final TasksModel.ExecutionPhase executionPhase,
            final TasksModel tasks,
            final OauthToken oauthToken,
            final Option<Path> pipeDataDirectory,
            final List<EnvironmentVariable> environmentVariables,
            final Map<FeatureFlag, Object> featureFlagToObject) {
        return this.taskFactory.from(
                executionPhase,
                List.ofAll(tasks.getExecutionPhases().getOrDefault(executionPhase, Collections.emptyList())),
                oauthToken,
                pipeDataDirectory,
                environmentVariables,
                featureFlagToObject);
    }

    // The pipe data directory is the parent of the first PIPE_DATA artifact's path.
    private Option<Path> getPipeDataDirectory(@Nullable final java.util.List<BaseArtifactModel> artifactModel) {
        // Every PIPE_DATA model is resolved against the artifact and repository directories, and
        // only the first is kept. Its resolved path is cast to ArtifactDefinition, and the parent
        // is taken, e.g. a/b/data gives a/b. No PIPE_DATA artifacts gives Option.none. The null
        // branch is not reached from from(), which always passes a non-null list.
        return artifactModel == null
                ? Option.none()
                : List.ofAll(artifactModel)
                        .filter(artifact -> artifact.getType() == BaseArtifactModel.Type.PIPE_DATA)
                        .map(model -> BaseArtifactDefinition.from(
                                model,
                                this.directoryFactory.artifact().getPath(),
                                this.directoryFactory.repository().getPath()))
                        .headOption()
                        .map(artifact -> ((ArtifactDefinition) artifact).getPath())
                        .map(Path::of)
                        .map(Path::getParent);
    }

    /**
     * Null means no runs-on labels, represented as an empty set.
     */
    private Set<String> getRunsOn(@Nullable final Set<String> runsOn) {
        return Option.of(runsOn).getOrElse(HashSet.empty());
    }

    /**
     * Each cache model is resolved against the runner's cache directory path. A null list gives no
     * caches.
     */
    private List<Cache> getCaches(@Nullable final java.util.List<CacheModel> caches) {
        return Option.of(caches)
                .map(List::ofAll)
                .map(cacheModels ->
                        cacheModels.map(cache -> Cache.from(cache, this.directoryFactory.cache().getPath())))
                .getOrElse(List.empty());
    }

    /**
     * The whole list is handed to FeatureFlag.from, which builds the map. A null list gives an
     * empty map, so later lookups still work.
     */
    private Map<FeatureFlag, Object> getFeatureFlags(
            @Nullable final java.util.List<FeatureFlagModel<?>> featureFlags) {
        return Option.of(featureFlags).map(List::ofAll).map(FeatureFlag::from).getOrElse(HashMap.empty());
    }

    /**
     * Returns null rather than an Option when the model has no test report, and that null goes
     * straight into the step builder. Report definitions are resolved against the repository
     * directory path.
     */
    private TestReportDefinition getTestReport(@Nullable final TestReportModel testReportModel) {
        return testReportModel == null ? null : TestReportDefinition.from(
                testReportModel.getTestReportDefinitionModel(),
                this.directoryFactory.repository().getPath());
    }

    /**
     * Absence is reported as Option.none. Option.of would also turn a null result of from into
     * none.
     */
    private Option<TestManagementDefinition> getTestManagementDefinition(
            @Nullable final TestManagementDefinitionModel testManagementDefinitionModel) {
        if (testManagementDefinitionModel == null) {
            return Option.none();
        }

        return Option.of(TestManagementDefinition.from(testManagementDefinitionModel));
    }

    /**
     * Only ready and in-progress states can be retryable, each depending on its stage. Any other
     * state, including completed or null (instanceof is false for null), is logged and treated as
     * not retryable.
     */
    private static boolean isRetryable(final StepStateModel state) {
        if (state instanceof ReadyStepStateModel) {
            return isRetryable((ReadyStepStateModel) state);
        } else if (state instanceof InProgressStepStateModel) {
            return isRetryable((InProgressStepStateModel) state);
        } else {
            logger.info("Runner is in a non retryable state. (state: {})", state);
            return false;
        }
    }

    /**
     * A ready step is retryable only while waiting or starting an agent. Any other ready stage is
     * logged and rejected.
     */
    private static boolean isRetryable(final ReadyStepStateModel state) {
        if (state.getStage() instanceof WaitingStageForReadyStepStateModel
                || state.getStage() instanceof StartingAgentStageForReadyStepStateModel) {
            return true;
        }
        logger.info("Runner is in a non retryable state. (state: {})", state);
        return false;
    }

    /**
     * An in-progress step is retryable only while pulling images. Once it moves past that stage it
     * is not.
     */
    private static boolean isRetryable(final InProgressStepStateModel state) {
        if (state.getStage() instanceof PullingImagesStageForInProgressStepStateModel) {
            return true;
        }
        logger.info("Runner is in a non retryable state. (state: {})", state);
        return false;
    }

    /**
     * Independent of isRetryable: a completed state is complete and, through the else branch
     * above, never retryable.
     */
    private static boolean isComplete(final StepStateModel state) {
        return state instanceof CompletedStepStateModel;
    }

    /**
     * The model's storage settings are resolved by the storage factory, which also receives the
     * step's environment variables.
     */
    private Optional<Storage> getStorage(
            InternalStepModel internalStepModel, List<EnvironmentVariable> environmentVariables) {
        return stepStorageFactory.from(internalStepModel.getStorage(), environmentVariables);
    }
}
