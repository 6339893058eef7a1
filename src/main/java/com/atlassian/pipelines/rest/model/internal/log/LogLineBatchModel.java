/*
 * Carries a batch of log lines, each with its text, an Instant timestamp and an optional command,
 * as the body that appendLog and appendMainLog send.
 */
package com.atlassian.pipelines.rest.model.internal.log;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.time.Instant;
import java.util.List;

import javax.annotation.Nullable;

import org.immutables.value.Value;

@Value.Immutable
@PipelinesImmutableStyle
@JsonDeserialize(builder = ImmutableLogLineBatchModel.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public interface LogLineBatchModel {
    /**
     * An empty batch is allowed, because the builder does not require the list.
     */
    List<Line> getLines();

    /**
     * One line of the log: its text, when it was written and the command it belongs to, if any.
     */
    @Value.Immutable
    @JsonDeserialize(builder = ImmutableLine.Builder.class)
    interface Line {
        String getText();

        /**
         * Required, so a line without a timestamp fails to build.
         */
        Instant getTimestamp();

        @Nullable
        String getCommand();
    }
}
