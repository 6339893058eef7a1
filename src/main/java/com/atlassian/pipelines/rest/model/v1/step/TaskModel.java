/*
 * Describes one task by an optional key, image and remote access, lists of commands and
 * environment variables, and a nullable agentic flag. The nested Command and TaskKey types set how
 * commands and keys look in JSON.
 */
package com.atlassian.pipelines.rest.model.v1.step;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

import org.immutables.value.Value;

/**
 * Enclosing nests the generated types inside ImmutableTaskModel, which is why the builders below
 * are named ImmutableTaskModel.ImmutableCommand and ImmutableTaskModel.ImmutableTaskKey.
 */
@Value.Immutable
@Value.Enclosing
@PipelinesImmutableStyle
@JsonDeserialize(builder = ImmutableTaskModel.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public interface TaskModel {
  /**
   * When the field is missing, the builder leaves these Optional attributes empty, not null.
   */
  Optional<TaskKey> getKey();

  Optional<ImageModel> getImage();

  /**
   * Lists default to empty when the field is absent.
   */
  List<Command> getCommands();

  @JsonProperty("environment_variables")
  List<EnvironmentVariableModel> getEnvironmentVariables();

  @JsonProperty("remote_access")
  Optional<RemoteAccessModel> getRemoteAccess();

  /**
   * A boxed Boolean, so null stays distinct from false.
   */
  @JsonProperty("is_agentic")
  @Nullable
  Boolean isAgentic();

  @Value.Immutable
  @PipelinesImmutableStyle
  @JsonDeserialize(builder = ImmutableTaskModel.ImmutableCommand.Builder.class)
  @JsonIgnoreProperties(ignoreUnknown = true)
  interface Command {

    /**
     * Each command is an object such as {"command": "npm test"}, not a bare string.
     */
    @JsonProperty("command")
    String getCommandString();
  }

  /**
   * The key of a pipe task (e.g. "atlassian/demo-pipe"), a plain string in JSON.
   */
  @Value.Immutable
  @PipelinesImmutableStyle
  interface TaskKey {

    @JsonValue
    @Value.Parameter
    String getValue();

    /**
     * Lets Jackson build a TaskKey straight from a JSON string instead of from an object.
     */
    @JsonCreator
    static TaskKey of(final String value) {
      return ImmutableTaskModel.ImmutableTaskKey.of(value);
    }
  }
}
