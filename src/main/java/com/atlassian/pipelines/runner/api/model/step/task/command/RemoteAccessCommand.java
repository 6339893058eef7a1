/*
 * An immutable command holding the channel folder path, the server's remote access model and an
 * optional user command; none means only remote access is opened.
 */
package com.atlassian.pipelines.runner.api.model.step.task.command;

import com.atlassian.pipelines.annotations.PipelinesImmutableStyle;
import com.atlassian.pipelines.rest.model.v1.step.RemoteAccessModel;

import io.vavr.control.Option;

import org.immutables.value.Value;

/**
 * Opens remote access to the build through a channel folder, optionally running the user's own
 * command as well.
 */
@Value.Immutable
@PipelinesImmutableStyle
public interface RemoteAccessCommand extends Command {

  String getChannelDirectory();

  RemoteAccessModel getRemoteAccess();

  Option<String> getUserCommand();
}
