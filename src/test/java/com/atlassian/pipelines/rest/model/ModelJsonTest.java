package com.atlassian.pipelines.rest.model;

import static org.assertj.core.api.Assertions.assertThat;

import com.atlassian.pipelines.report.model.RestReport;
import com.atlassian.pipelines.report.model.RestTestSummary;
import com.atlassian.pipelines.report.model.bbts.RestCreateJiraWorkItemAction;
import com.atlassian.pipelines.report.model.bbts.RestFixFlakyTestAction;
import com.atlassian.pipelines.report.model.bbts.RestRemoveTestSummaryAction;
import com.atlassian.pipelines.report.model.bbts.RestTestAction;
import com.atlassian.pipelines.report.model.bbts.RestTestsConfig;
import com.atlassian.pipelines.rest.model.internal.AllowanceModel;
import com.atlassian.pipelines.rest.model.internal.reports.TestSummaryModel;
import com.atlassian.pipelines.rest.model.v1.step.BaseArtifactModel;
import com.atlassian.pipelines.rest.model.v1.step.ImageModel;
import com.atlassian.pipelines.rest.model.v1.step.InternalStepModel;
import com.atlassian.pipelines.rest.model.v1.step.ServiceModel;
import com.atlassian.pipelines.rest.model.v1.step.TaskModel;
import com.atlassian.pipelines.rest.model.v1.step.TasksModel.ExecutionPhase;
import com.atlassian.pipelines.rest.model.v1.step.state.ReadyStepStateModel;
import com.atlassian.pipelines.rest.model.v1.step.state.pendingstage.haltedreason.AllowanceExceededHaltedReasonModel;
import com.atlassian.pipelines.rest.model.v1.step.state.pendingstage.haltedreason.HaltedReasonModel;
import com.atlassian.pipelines.rest.model.v1.step.state.pendingstage.haltedreason.UnknownHaltedReasonModel;
import com.atlassian.pipelines.rest.model.v1.step.state.readystage.WaitingStageForReadyStepStateModel;
import com.atlassian.pipelines.result.model.RestAgentSession;
import com.atlassian.pipelines.result.model.RestBranchAgentSessionOutcome;
import com.atlassian.pipelines.result.model.RestPushTrigger;
import com.atlassian.pipelines.result.model.RestTrigger;
import com.atlassian.pipelines.result.model.RestUnknownTrigger;
import com.atlassian.pipelines.result.parse.model.featureflag.StepModelFeatureFlags;
import com.atlassian.pipelines.runner.core.configuration.JacksonConfiguration;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.InputStream;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

class ModelJsonTest {

    private final ObjectMapper mapper = JacksonConfiguration.objectMapper();

    @Test
    void readsTheStepAsTheApiSendsItAndWritesBackTheSameFields() throws Exception {
        JsonNode sent;
        try (InputStream in = getClass().getResourceAsStream("/models/step.json")) {
            sent = mapper.readTree(in);
        }

        InternalStepModel step = mapper.treeToValue(sent, InternalStepModel.class);

        TaskModel pipe = step.getTasks().getExecutionPhases().get(ExecutionPhase.MAIN).get(1);
        assertThat(pipe.getKey()).map(TaskModel.TaskKey::getValue).contains("atlassian/demo-pipe");
        assertThat(pipe.getImage()).map(ImageModel::getName).contains("bitbucketpipelines/demo-pipe:1.0.0");
        assertThat(((ReadyStepStateModel) step.getState()).getStage())
                .isInstanceOf(WaitingStageForReadyStepStateModel.class);
        assertThat(step.getServices().get(0).getOrigin()).isEqualTo(ServiceModel.Origin.YML);
        assertThat(step.getArtifacts().get(1).getType()).isEqualTo(BaseArtifactModel.Type.PIPE_DATA);
        assertThat(step.getFeatureFlags().get(1).getValue()).isEqualTo(4);
        assertThat(step.getAuth().get().getSystem().get().getScopes()).contains("write:artifact");
        assertThat(step.getRunsOn().contains("self.hosted")).isTrue();
        assertThat(step.getTestReport().getTestReportDefinitionModel().getSearchPaths()).hasSize(1);

        assertThat(withoutNulls(mapper.readTree(mapper.writeValueAsString(step)))).isEqualTo(withoutNulls(sent));
    }

    @Test
    void readsEachPolymorphicFamilyIntoItsSubtypeAndUnknownTypesIntoTheFallback() throws Exception {
        assertThat(read("{'type': 'pipeline_step_halted_reason_allowance_exceeded'}", HaltedReasonModel.class))
                .isInstanceOf(AllowanceExceededHaltedReasonModel.class);
        assertThat(read("{'type': 'pipeline_step_halted_reason_new'}", HaltedReasonModel.class))
                .isInstanceOf(UnknownHaltedReasonModel.class)
                .extracting(HaltedReasonModel::getType).isEqualTo("pipeline_step_halted_reason_new");
        assertThat(read("{}", HaltedReasonModel.class)).isInstanceOf(UnknownHaltedReasonModel.class);

        assertThat(read("{'type': 'PUSH', 'timestamp': '2024-05-01T10:00:00Z'}", RestTrigger.class))
                .isInstanceOf(RestPushTrigger.class);
        assertThat(read("{'type': 'NEW_TRIGGER'}", RestTrigger.class))
                .isInstanceOf(RestUnknownTrigger.class)
                .extracting(RestTrigger::getType).isEqualTo(RestTrigger.Type.UNKNOWN);

        String action = "{'type': '%s', 'action_trigger_uuid': 'a1', 'issue_key': 'T-1', 'issue_link': 'l',"
                + " 'created_at': '2024-05-01T10:00:00Z', 'last_updated_at': '2024-05-01T10:00:00Z'}";
        assertThat(read(action.formatted("FIX_FLAKY_TEST"), RestTestAction.class))
                .isInstanceOf(RestFixFlakyTestAction.class);
        assertThat(read(action.formatted("CREATE_JIRA_WORK_ITEM"), RestTestAction.class))
                .isInstanceOf(RestCreateJiraWorkItemAction.class);
        assertThat(read(action.formatted("REMOVE_TEST_SUMMARY"), RestTestAction.class))
                .isInstanceOf(RestRemoveTestSummaryAction.class);

        assertThat(read(SESSION, RestAgentSession.class).getOutcomes())
                .singleElement().isInstanceOf(RestBranchAgentSessionOutcome.class);
    }

    @Test
    void readsAndWritesTheValueTypes() throws Exception {
        AllowanceModel allowance = roundTrip(
                "{'start_date': '2024-05-01T00:00:00Z', 'usage_seconds': 60, 'billing_plan_type': 'NEW_PLAN',"
                        + " 'is_paid': true, 'unknown_field': 1}",
                AllowanceModel.class);
        assertThat(allowance.getBillingPlanType()).isEqualTo(AllowanceModel.BillingPlanType.UNKNOWN);
        assertThat(allowance.isPaid()).isTrue();

        assertThat(roundTrip("{'uuid': 'u1', 'last_action_taken': 'MARKED_FLAKY', 'attributes': ['FLAKY']}",
                TestSummaryModel.class).lastActionTaken()).isEqualTo(TestSummaryModel.Action.MARKED_FLAKY);
        assertThat(roundTrip("{'uuid': 'u1', 'markedFlaky': true, 'customProperties': [{'key': 'k', 'value': 'v'}],"
                + " 'metrics': {'failureRate': 0.5}, 'actionCounts': {'MARKED_FLAKY': 2}}",
                RestTestSummary.class).getMarkedFlaky()).isTrue();
        assertThat(roundTrip(SESSION, RestAgentSession.class).getTitle()).isEqualTo("Fix the build");
        assertThat(roundTrip("{'branch_config': {'additional_ingestion_branches': ['main']}}", RestTestsConfig.class)
                .getAutoFlakyDetectionConfig().isEnabled()).isFalse();

        RestReport report = roundTrip("{'title': 'Coverage', 'report_type': 'COVERAGE'}", RestReport.class);
        assertThat(report.getUuid().isEmpty()).isTrue();
        assertThat(report.getData().isEmpty()).isTrue();
        assertThat(report.getReportType().get()).isEqualTo(RestReport.ReportType.COVERAGE);
    }

    @Test
    void everyStepModelFeatureFlagHasItsOwnKey() {
        assertThat(Stream.of(StepModelFeatureFlags.values()).map(StepModelFeatureFlags::getKey).distinct())
                .hasSize(StepModelFeatureFlags.values().length);
    }

    private static final String SESSION = "{'uuid': 's1', 'links': {'html': {'href': 'https://example.test/s1'}},"
            + " 'title': 'Fix the build', 'provider': 'CLAUDE', 'state': {'name': 'RUNNING'}, 'prompt': 'fix it',"
            + " 'repository': {'type': 'repository', 'uuid': 'r1'}, 'origin': {'type': 'pullrequest'},"
            + " 'target': {'branch': 'main'}, 'outcomes': [{'type': 'branch', 'ref': 'refs/heads/fix'}],"
            + " 'creator': {'type': 'user'}, 'created_on': '2024-05-01T10:00:00Z', 'updated_on': '2024-05-01T10:00:00Z'}";

    private <T> T read(String json, Class<T> type) throws Exception {
        return mapper.readValue(json.replace('\'', '"'), type);
    }

    private <T> T roundTrip(String json, Class<T> type) throws Exception {
        T value = read(json, type);
        assertThat(mapper.readValue(mapper.writeValueAsString(value), type)).isEqualTo(value);
        return value;
    }

    private static JsonNode withoutNulls(JsonNode node) {
        if (node.isObject()) {
            node.forEach(ModelJsonTest::withoutNulls);
            ((ObjectNode) node).properties().removeIf(field -> field.getValue().isNull());
        } else {
            node.forEach(ModelJsonTest::withoutNulls);
        }
        return node;
    }
}
