/*
 * Holds an immutable key, value and secured flag converted from the REST variable model.
 * Immutables computes the derived system flag when it builds each instance.
 */
package com.atlassian.pipelines.runner.api.model.variable;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.atlassian.pipelines.rest.model.v1.VariableModel;
import com.atlassian.pipelines.variable.model.SystemVariableKey;

import io.vavr.collection.Array;

import org.immutables.value.Value;

/**
 * A variable of the step's environment. Secured values are masked in the logs.
 */
@Value.Immutable
@PipelinesImmutableStyle
public interface EnvironmentVariable {

  String getKey();

  String getValue();

  boolean isSecured();

  /**
   * A variable is a system one when its key is a system variable key.
   */
  @Value.Derived
  default boolean isSystem() {
    // Compares the key exactly, case included, against the name of every SystemVariableKey
    // constant. For example, a key equal to a constant's name is a system variable, but a
    // lower-cased copy of that name is not.
    return Array.of(SystemVariableKey.values()).exists(key -> key.name().equals(getKey()));
  }

  /**
   * A variable without a value gets an empty one.
   */
  static EnvironmentVariable from(final VariableModel variable) {
    // The key and secured flag are copied as given, and only the value gets a default.
    return ImmutableEnvironmentVariable.builder()
        .withKey(variable.getKey())
        .withValue(variable.getValue() == null ? "" : variable.getValue())
        .withSecured(variable.isSecured())
        .build();
  }
}
