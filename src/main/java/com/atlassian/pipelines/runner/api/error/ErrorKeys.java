/*
 * Holder class that cannot be instantiated; its only use is the nested enum.
 */
package com.atlassian.pipelines.runner.api.error;

/**
 * Keys of the errors the runner reports.
 */
public final class ErrorKeys {

  private ErrorKeys() {}

  public enum ErrorKey {
    REMOTE_ACCESS_AUTH_CHECK_FAILED
  }
}
