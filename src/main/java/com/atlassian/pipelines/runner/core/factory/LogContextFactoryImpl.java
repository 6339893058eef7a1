/*
 * Assembles a new logging context for each step by wiring together upload, filtering, processing
 * and log-source objects. Each call to create builds one LogSourceRegistry and one
 * LogErrorAnalyser and passes these same instances to several collaborators. Uploads go through a
 * LogServiceImpl bound to the step id. Line filtering receives the step's tasks, token, variables,
 * feature flags and the two runtime settings, which are read from configuration once, in the
 * constructor.
 */
package com.atlassian.pipelines.runner.core.factory;

import com.atlassian.pipelines.runner.api.configuration.RunnerConfiguration;
import com.atlassian.pipelines.runner.api.factory.DirectoryFactory;
import com.atlassian.pipelines.runner.api.factory.LogContextFactory;
import com.atlassian.pipelines.runner.api.factory.LogLineConsumerFactory;
import com.atlassian.pipelines.runner.api.log.LogSourceRegistry;
import com.atlassian.pipelines.runner.api.model.oauth.OauthToken;
import com.atlassian.pipelines.runner.api.model.step.FeatureFlag;
import com.atlassian.pipelines.runner.api.model.step.ImmutableLogContext;
import com.atlassian.pipelines.runner.api.model.step.LogContext;
import com.atlassian.pipelines.runner.api.model.step.StepId;
import com.atlassian.pipelines.runner.api.model.step.service.Service;
import com.atlassian.pipelines.runner.api.model.step.task.Tasks;
import com.atlassian.pipelines.runner.api.model.variable.EnvironmentVariable;
import com.atlassian.pipelines.runner.api.service.AnalyticService;
import com.atlassian.pipelines.runner.api.service.ApiService;
import com.atlassian.pipelines.runner.api.service.EventService;
import com.atlassian.pipelines.runner.api.variable.VariableMasker;
import com.atlassian.pipelines.runner.core.log.LogLineConsumerFactoryImpl;
import com.atlassian.pipelines.runner.core.log.LogManagerImpl;
import com.atlassian.pipelines.runner.core.log.LogSourceRegistryImpl;
import com.atlassian.pipelines.runner.core.log.LogUploadManagerImpl;
import com.atlassian.pipelines.runner.core.log.processor.LogProcessorImpl;
import com.atlassian.pipelines.runner.core.log.processor.filter.LogErrorAnalyser;
import com.atlassian.pipelines.runner.core.log.processor.filter.LogLineFilterFactoryImpl;
import com.atlassian.pipelines.runner.core.log.processor.task.UploadLogTaskFactoryImpl;
import com.atlassian.pipelines.runner.core.service.LogServiceImpl;

import io.reactivex.Single;
import io.vavr.collection.List;
import io.vavr.collection.Map;

import java.time.Clock;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public final class LogContextFactoryImpl implements LogContextFactory {

    private final Clock clock;

    private final ApiService apiService;

    private final VariableMasker variableMasker;

    private final DirectoryFactory directoryFactory;

    private final AnalyticService analyticService;

    /**
     * Read once in the constructor and passed to every line filter factory this instance creates.
     */
    private final boolean isBuildLogEnabled;

    /**
     * True only when the configured runtime equals LINUX_KUBERNETES; the result is computed once
     * here and not looked up again for each step.
     */
    private final boolean isLinuxKubernetesRuntime;

    private final EventService eventService;

    @Autowired
    public LogContextFactoryImpl(
            final Clock clock,
            final ApiService apiService,
            final VariableMasker variableMasker,
            final DirectoryFactory directoryFactory,
            final AnalyticService analyticService,
            final RunnerConfiguration runnerConfiguration,
            final EventService eventService) {
        this.clock = clock;
        this.apiService = apiService;
        this.variableMasker = variableMasker;
        this.directoryFactory = directoryFactory;
        this.analyticService = analyticService;
        this.isBuildLogEnabled = runnerConfiguration.isBuildLogEnabled();
        this.isLinuxKubernetesRuntime = runnerConfiguration.getRuntime()
                .equals(com.atlassian.pipelines.runner.core.configuration.Runtime.LINUX_KUBERNETES);
        this.eventService = eventService;
    }

    /**
     * Everything is built eagerly on the calling thread, and Single.just only wraps the finished
     * context, so an exception from any constructor here is thrown directly to the caller.
     */
    @Override
    public Single<LogContext> create(
            final StepId stepId,
            final List<Service> services,
            final Tasks tasks,
            final OauthToken oauthToken,
            final List<EnvironmentVariable> environmentVariables,
            final Map<FeatureFlag, Object> featureFlags) {
        // Built from the step's services, this one registry is handed to the upload task factory,
        // the log manager and the line consumer factory, so all three work from the same instance.
        LogSourceRegistry logSourceRegistry = new LogSourceRegistryImpl(services);
        // The same analyser instance goes to the line filter factory and is also exposed on the
        // context through withLogErrorAnalyser.
        LogErrorAnalyser logErrorAnalyser = new LogErrorAnalyser();
        LogLineConsumerFactory logLineConsumerFactory = new LogLineConsumerFactoryImpl(clock, logSourceRegistry);

        // The step's environment variables are used twice, once by the line filter factory and
        // once by LogProcessorImpl. The temporary directory path is read from the DirectoryFactory
        // on each call.
        return Single.just(ImmutableLogContext.builder()
                .withLogUploadManager(new LogUploadManagerImpl(
                        new UploadLogTaskFactoryImpl(
                                logSourceRegistry,
                                new LogServiceImpl(apiService, stepId),
                                clock,
                                new LogLineFilterFactoryImpl(
                                        tasks,
                                        oauthToken,
                                        environmentVariables,
                                        logErrorAnalyser,
                                        variableMasker,
                                        analyticService,
                                        stepId,
                                        isBuildLogEnabled,
                                        isLinuxKubernetesRuntime,
                                        featureFlags)),
                        new LogProcessorImpl(environmentVariables),
                        eventService))
                .withLogManager(new LogManagerImpl(logSourceRegistry))
                .withLogErrorAnalyser(logErrorAnalyser)
                .withLogLineConsumerFactory(logLineConsumerFactory)
                .withTmpDirectoryPath(directoryFactory.tmp().getPath())
                .build());
    }
}
