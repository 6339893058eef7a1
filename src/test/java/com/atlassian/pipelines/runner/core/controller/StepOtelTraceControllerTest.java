package com.atlassian.pipelines.runner.core.controller;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.atlassian.pipelines.runner.core.factory.DirectoryFactoryImpl;
import com.atlassian.pipelines.runner.core.step.oteltrace.StepOtelTraceFileServiceImpl;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.util.JsonFormat;

import io.opentelemetry.proto.collector.trace.v1.ExportTraceServiceRequest;
import io.opentelemetry.proto.trace.v1.ResourceSpans;
import io.opentelemetry.proto.trace.v1.ScopeSpans;
import io.opentelemetry.proto.trace.v1.Span;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.WebMvcTest;
import org.springframework.context.annotation.Import;
import org.springframework.http.MediaType;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.context.TestPropertySource;
import org.springframework.test.web.servlet.MockMvc;

@WebMvcTest(StepOtelTraceController.class)
@Import({StepOtelTraceFileServiceImpl.class, DirectoryFactoryImpl.class})
@ActiveProfiles("linux-kubernetes")
@TestPropertySource(properties = "runner.otel-collector.enabled=true")
class StepOtelTraceControllerTest {

    private static final ExportTraceServiceRequest TRACE = ExportTraceServiceRequest.newBuilder()
            .addResourceSpans(ResourceSpans.newBuilder()
                    .addScopeSpans(ScopeSpans.newBuilder().addSpans(Span.newBuilder().setName("build"))))
            .build();

    @TempDir
    static Path folder;

    @Autowired
    private MockMvc mvc;

    @DynamicPropertySource
    static void settings(final DynamicPropertyRegistry registry) {
        registry.add("runner.working-directory", folder::toString);
        registry.add("runner.otel-collector.trace-file", () -> folder.resolve("traces.jsonl").toString());
    }

    @Test
    void writesEachJsonOrProtobufTraceAsOneCompactJsonLine() throws Exception {
        mvc.perform(post("/otel/traces").contentType(MediaType.APPLICATION_JSON).content(JsonFormat.printer().print(TRACE)))
                .andExpect(status().isNoContent());
        mvc.perform(post("/otel/traces").contentType("application/x-protobuf").content(TRACE.toByteArray()))
                .andExpect(status().isNoContent());
        assertThat(mvc.perform(post("/otel/traces").contentType(MediaType.APPLICATION_JSON)
                .content("{\"resourceSpans\": [")).andReturn().getResolvedException())
                .isInstanceOf(InvalidProtocolBufferException.class);

        final String line = "{\"resourceSpans\":[{\"scopeSpans\":[{\"spans\":[{\"name\":\"build\"}]}]}]}";
        assertThat(Files.readAllLines(folder.resolve("traces.jsonl"))).containsExactly(line, line);
    }

    @Nested
    @TestPropertySource(properties = "runner.otel-collector.enabled=false")
    class CollectorOff {

        @Autowired
        private MockMvc mvc;

        @Test
        void hasNoOtelEndpoint() throws Exception {
            mvc.perform(post("/otel/traces").contentType(MediaType.APPLICATION_JSON).content("{}"))
                    .andExpect(status().isNotFound());
        }
    }
}
