/*
 * Assembles the ordered lists of log line filters for a step's main log and for each service
 * container's log, using collaborators fixed at construction. Both factory methods draw on the
 * same stored token, variables, masker, analytics service and step id. Every call builds new
 * filter instances, so no filter object is shared between lists. Which filters appear depends on
 * the service kind, the command-metrics feature flag, the runtime flag and whether build logging
 * is on; when it is, a build log appender named after the log's source goes at the end.
 */
package com.atlassian.pipelines.runner.core.log.processor.filter;

import com.atlassian.pipelines.runner.api.factory.LogLineFilterFactory;
import com.atlassian.pipelines.runner.api.log.processor.filter.LogLineFilter;
import com.atlassian.pipelines.runner.api.model.oauth.OauthToken;
import com.atlassian.pipelines.runner.api.model.step.FeatureFlag;
import com.atlassian.pipelines.runner.api.model.step.StepId;
import com.atlassian.pipelines.runner.api.model.step.service.Service;
import com.atlassian.pipelines.runner.api.model.step.task.Tasks;
import com.atlassian.pipelines.runner.api.model.variable.EnvironmentVariable;
import com.atlassian.pipelines.runner.api.service.AnalyticService;
import com.atlassian.pipelines.runner.api.variable.VariableMasker;

import io.vavr.collection.List;
import io.vavr.collection.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LogLineFilterFactoryImpl implements LogLineFilterFactory {

    private static final Logger logger = LoggerFactory.getLogger(LogLineFilterFactoryImpl.class);

    private final Tasks tasks;
    private final OauthToken oauthToken;
    private final List<EnvironmentVariable> environmentVariables;
    private final LogErrorAnalyser logErrorAnalyser;
    private final VariableMasker variableMasker;
    private final AnalyticService analyticService;
    private final StepId stepId;
    /**
     * When true, every list created here gets a BuildLogAppenderFilter as its final entry.
     */
    private final boolean isBuildLogEnabled;
    /**
     * Consulted only together with the command-metrics flag, when picking the command tagging
     * filter.
     */
    private final boolean isLinuxKubernetesRuntime;
    /**
     * Only COMMAND_METRICS_ENABLED is read here, and its value must be a Boolean.
     */
    private final Map<FeatureFlag, Object> featureFlags;

    /**
     * Stores its arguments as given, without checks; all later filter creation depends on them.
     */
    public LogLineFilterFactoryImpl(
            final Tasks tasks,
            final OauthToken oauthToken,
            final List<EnvironmentVariable> environmentVariables,
            final LogErrorAnalyser logErrorAnalyser,
            final VariableMasker variableMasker,
            final AnalyticService analyticService,
            final StepId stepId,
            final boolean isBuildLogEnabled,
            final boolean isLinuxKubernetesRuntime,
            final Map<FeatureFlag, Object> featureFlags) {
        this.tasks = tasks;
        this.oauthToken = oauthToken;
        this.environmentVariables = environmentVariables;
        this.logErrorAnalyser = logErrorAnalyser;
        this.variableMasker = variableMasker;
        this.analyticService = analyticService;
        this.stepId = stepId;
        this.isBuildLogEnabled = isBuildLogEnabled;
        this.isLinuxKubernetesRuntime = isLinuxKubernetesRuntime;
        this.featureFlags = featureFlags;
    }

    @Override
    public List<LogLineFilter> createMainLogLineFilters() {
        // Docker analytics filters come first, and masking, long-line and git backend filters sit
        // before the setup UUID and setup command logging filters; the list keeps exactly this
        // order. The setup command logger is bound to the setup task and to the analyser's accept
        // method when this list is built.
        final List<LogLineFilter> filterList = List.of(
                createDockerCommandNotFoundAnalyticsFilter(),
                createDockerEndOfFileAnalyticsFilter(),
                createDockerBuildxBrokenAnalyticsFilter(),
                createCommandTaggingLogLineFilter(),
                createSecretMaskingLogLineFilter(oauthToken, environmentVariables, variableMasker),
                createLongLogLineFilter(),
                new BitbucketScmGitBackendMaskingLogLineFilter(),
                createSetupCommandsUuidToNameLogLineFilter(environmentVariables),
                CommandLoggingFilter.createSetupCommandLogger(tasks.getSetupTask(), logErrorAnalyser::accept)
        );
        // The appender is added only when build logging is enabled, and always after every other
        // filter; the name "main" sets it apart from the per-service appenders.
        return isBuildLogEnabled ? filterList.append(createSystemLogAppenderFilter("main")) : filterList;
    }

    private LogLineFilter createSecretMaskingLogLineFilter(
            final OauthToken oauthToken,
            final List<EnvironmentVariable> environmentVariables,
            final VariableMasker variableMasker) {
        return new SecretMaskingLogLineFilter(oauthToken, environmentVariables, variableMasker);
    }

    private LogLineFilter createLongLogLineFilter() {
        // Each call builds a new instance with the same fixed argument, used by both the main and
        // service lists.
        return new LongLogLineFilter(698997L);
    }

    private LogLineFilter createCommandTaggingLogLineFilter() {
        // Both conditions must hold for the metadata variant, which also receives the step id and
        // analytics service. For example, with the flag on but a non-Kubernetes runtime, the plain
        // tagging filter, which knows only the tasks, is used.
        return areCommandMetricsEnabled() && isLinuxKubernetesRuntime
                ? new CommandMetadataTaggingLogLineFilter(stepId, tasks, analyticService)
                : new CommandTaggingLogLineFilter(tasks);
    }

    private boolean areCommandMetricsEnabled() {
        // An absent flag yields false; a present value of any type other than Boolean makes the
        // cast throw ClassCastException.
        return featureFlags
                .get(FeatureFlag.COMMAND_METRICS_ENABLED)
                .map(Boolean.class::cast)
                .getOrElse(false);
    }

    private LogLineFilter createSetupCommandsUuidToNameLogLineFilter(
            final List<EnvironmentVariable> environmentVariables) {
        return new SetupCommandsUuidToNameLogLineFilter(environmentVariables);
    }

    private BuildLogAppenderFilter createSystemLogAppenderFilter(final String name) {
        return new BuildLogAppenderFilter(name);
    }

    private DockerCommandNotFoundAnalyticsFilter createDockerCommandNotFoundAnalyticsFilter() {
        return new DockerCommandNotFoundAnalyticsFilter(stepId, analyticService);
    }

    private DockerEndOfFileErrorAnalyticsFilter createDockerEndOfFileAnalyticsFilter() {
        return new DockerEndOfFileErrorAnalyticsFilter(stepId, analyticService);
    }

    private DockerBuildxBrokenAnalyticsFilter createDockerBuildxBrokenAnalyticsFilter() {
        return new DockerBuildxBrokenAnalyticsFilter(stepId, analyticService);
    }

    @Override
    public List<LogLineFilter> createServiceLogLineFilters(final Service service) {
        // Every service list starts with secret masking and the long-line filter; the kind checks
        // below only add to this base.
        List<LogLineFilter> filterList = List.of(
                createSecretMaskingLogLineFilter(oauthToken, environmentVariables, variableMasker),
                createLongLogLineFilter());
        // Checks run in this order and at most one branch applies, so a service reporting several
        // kinds gets only the first match's extra filters; any other service keeps just the base
        // pair.
        if (service.isSystemAuthProxy()) {
            filterList = filterList.append(createAuthProxyLogLineFilter());
        } else if (service.isSystemDocker()) {
            // prependAll keeps the given order ahead of existing entries, so a Docker service gets
            // command, privileged-mode and TLS-handshake analytics, then masking and long-line,
            // then the read-only file system filter.
            filterList = filterList
                    .prependAll(List.of(
                            createDockerCommandAnalyticsFilter(),
                            createDockerBuildkitRequirePrivilegedModeAnalyticsFilter(),
                            createDockerTLSHandshakeAnalyticsFilter()))
                    .append(createReadOnlyFileSystemFilter());
        } else if (service.isSystemMcpServer()) {
            filterList = filterList.append(createMcpServerAnalyticsLogLineFilter());
        }
        // The appender name comes from the service name, so a service named redis gets
        // "service.redis"; it is appended after any kind-specific filters.
        return isBuildLogEnabled
                ? filterList.append(createSystemLogAppenderFilter("service." + service.getName()))
                : filterList;
    }

    private AuthProxyAnalyticsLogLineFilter createAuthProxyLogLineFilter() {
        return new AuthProxyAnalyticsLogLineFilter(analyticService, stepId);
    }

    private DockerCommandAnalyticsFilter createDockerCommandAnalyticsFilter() {
        return new DockerCommandAnalyticsFilter(stepId, analyticService);
    }

    private DockerBuildkitRequirePrivilegedModeAnalyticsFilter
            createDockerBuildkitRequirePrivilegedModeAnalyticsFilter() {
        return new DockerBuildkitRequirePrivilegedModeAnalyticsFilter(stepId, analyticService);
    }

    private DockerTLSHandshakeAnalyticsFilter createDockerTLSHandshakeAnalyticsFilter() {
        return new DockerTLSHandshakeAnalyticsFilter(stepId, analyticService);
    }

    private ReadOnlyFileSystemFilter createReadOnlyFileSystemFilter() {
        return new ReadOnlyFileSystemFilter(stepId, analyticService);
    }

    private McpServerAnalyticsLogLineFilter createMcpServerAnalyticsLogLineFilter() {
        return new McpServerAnalyticsLogLineFilter(stepId, analyticService);
    }
}
