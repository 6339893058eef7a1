/*
 * An immutable value naming a container image. The registry username and password are each
 * optional.
 */
package com.atlassian.pipelines.runner.api.model.image;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;

import java.util.Optional;

import org.immutables.value.Value;

/**
 * A container image to run, with the registry credentials to pull it when it is private.
 */
@Value.Immutable
@PipelinesImmutableStyle
public interface Image {

  String getName();

  Optional<String> getUsername();

  Optional<String> getPassword();
}
