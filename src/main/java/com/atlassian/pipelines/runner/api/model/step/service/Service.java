/*
 * Describes one container of a step as an immutable value, with helpers that pick out the runner's
 * special containers by origin together with name. Variables and resource limits default to empty.
 * The nested Builder lets a nullable ResourceLimits be passed straight to the generated builder.
 */
package com.atlassian.pipelines.runner.api.model.step.service;

import com.atlassian.bitbucketci.common.base.uuid.Uuid;
import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.atlassian.pipelines.runner.api.model.image.Image;
import com.atlassian.pipelines.runner.api.model.variable.EnvironmentVariable;

import io.vavr.collection.List;
import io.vavr.control.Option;

import org.immutables.value.Value;

/**
 * A container of the step: the runner's own (clone, build, pause) or one the step declares.
 */
@Value.Immutable
@PipelinesImmutableStyle
public interface Service {

  Uuid getUuid();

  Origin getOrigin();

  String getName();

  Image getImage();

  /**
   * Empty unless set, so a service built without variables has an empty list rather than null.
   */
  @Value.Default
  default List<EnvironmentVariable> getEnvironmentVariables() {
    return List.empty();
  }

  /**
   * None unless set, so a service without limits needs no explicit value.
   */
  @Value.Default
  default Option<ResourceLimits> getResourceLimits() {
    return Option.none();
  }

  default boolean isSystemAuthProxy() {
    return isSystem(SystemServiceProperties.AUTH_PROXY);
  }

  default boolean isSystemDocker() {
    return isSystem(SystemServiceProperties.DOCKER);
  }

  default boolean isSystemMcpServer() {
    return isSystem(SystemServiceProperties.MCP_SERVER);
  }

  /**
   * Both origin and name must match. A YML service the user named docker is not system docker, and
   * a SYSTEM service named clone matches none of the three helpers.
   */
  private boolean isSystem(final SystemServiceProperties properties) {
    return getOrigin() == Origin.SYSTEM && getName().equals(properties.getName());
  }

  /**
   * LOCAL services are the runner's own; the others are named as in the step.
   */
  enum Origin {
    LOCAL,
    SYSTEM,
    YML
  }

  /**
   * The fixed names of the runner's own containers; isSystem compares a service name against these
   * strings exactly.
   */
  enum SystemServiceProperties {
    CLONE("clone"),
    BUILD("build"),
    PAUSE("pause"),
    DOCKER("docker"),
    AUTH_PROXY("auth-proxy"),
    MCP_SERVER("mcp-server");

    private final String name;

    SystemServiceProperties(final String name) {
      this.name = name;
    }

    public String getName() {
      return name;
    }
  }

  /**
   * The abstract method matches the generated Option setter. The default overload wraps a plain
   * value with Option.of, which turns null into none.
   */
  interface Builder {
    ImmutableService.Builder withResourceLimits(Option<ResourceLimits> resourceLimits);

    /**
     * A null limit, as ResourceLimits.from gives for a step without limits, means none.
     */
    default ImmutableService.Builder withResourceLimits(final ResourceLimits resourceLimits) {
      return withResourceLimits(Option.of(resourceLimits));
    }
  }
}
