/*
 * Accepts OpenTelemetry trace export requests on POST /otel/traces, as either JSON or binary
 * protobuf, and passes each one to the step trace file service as one compact JSON string. Both
 * handlers parse the body into an ExportTraceServiceRequest, so a body that does not fit that
 * message fails before anything is written. They then print it through one shared whitespace-free
 * printer and block on the file write before replying 204.
 */
package com.atlassian.pipelines.runner.core.controller;

import com.atlassian.pipelines.runner.api.step.oteltrace.StepOtelTraceFileService;
import com.atlassian.pipelines.runner.core.configuration.condition.IsOtelCollectorEnabledCondition;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.util.JsonFormat;

import io.opentelemetry.proto.collector.trace.v1.ExportTraceServiceRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Conditional;
import org.springframework.context.annotation.Profile;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;

/**
 * Receives traces from the otel collector and writes them as compact JSON to the step otel trace file.
 */
@RestController
@RequestMapping(path = "/otel")
@Profile("linux-kubernetes")
@Conditional(IsOtelCollectorEnabledCondition.class)
public class StepOtelTraceController {

    /**
     * Dropping insignificant whitespace turns each export request into a single-line JSON string,
     * whichever wire format it arrived in.
     */
    private static final JsonFormat.Printer PROTOBUF_JSON_WRITER =
            JsonFormat.printer().omittingInsignificantWhitespace();

    private final StepOtelTraceFileService stepOtelTraceFileService;

    @Autowired
    public StepOtelTraceController(final StepOtelTraceFileService stepOtelTraceFileService) {
        this.stepOtelTraceFileService = stepOtelTraceFileService;
    }

    @PostMapping(path = "/traces", consumes = MediaType.APPLICATION_JSON_VALUE)
    @ResponseStatus(HttpStatus.NO_CONTENT)
    public void postTraces(@RequestBody final String request) throws InvalidProtocolBufferException {
        // blockingAwait holds the HTTP response until the file service's Completable finishes, so
        // 204 means the write is done, and a write error escapes from the handler instead of being
        // lost.
        stepOtelTraceFileService.writeToStepOtelTraceFile(validateAndCompactJson(request)).blockingAwait();
    }

    private static String validateAndCompactJson(final String json) throws InvalidProtocolBufferException {
        final ExportTraceServiceRequest.Builder traceRequest = ExportTraceServiceRequest.newBuilder();
        // The default JsonFormat parser throws InvalidProtocolBufferException on malformed JSON or
        // unknown fields, and that aborts the request before the write.
        JsonFormat.parser().merge(json, traceRequest);
        // Printing the parsed message again normalises the layout, so a pretty-printed multi-line
        // body is stored as one line.
        return PROTOBUF_JSON_WRITER.print(traceRequest);
    }

    /**
     * Spring picks this handler instead of the JSON one from the Content-Type header, because both
     * share the same path.
     */
    @PostMapping(path = "/traces", consumes = "application/x-protobuf")
    @ResponseStatus(HttpStatus.NO_CONTENT)
    public void postProtobufTraces(@RequestBody final byte[] request) throws InvalidProtocolBufferException {
        // Bytes that are not a valid ExportTraceServiceRequest make parseFrom throw, so nothing is
        // written.
        final ExportTraceServiceRequest traceRequest = ExportTraceServiceRequest.parseFrom(request);
        stepOtelTraceFileService
                .writeToStepOtelTraceFile(PROTOBUF_JSON_WRITER.print(traceRequest))
                .blockingAwait();
    }
}
