/*
 * Maps each runtime constant to the Spring profile name that selects it, and picks the runtime
 * from an array of active profile names.
 */
package com.atlassian.pipelines.runner.core.configuration;

import io.vavr.collection.Array;

/**
 * The runtime a runner executes steps on; each is picked by the Spring profile of the same name.
 */
public enum Runtime {
    LINUX_SHELL("linux-shell"),
    LINUX_DOCKER("linux-docker"),
    MACOS_BASH("macos-bash"),
    MACOS_TART("macos-tart"),
    WINDOWS_POWERSHELL("windows-powershell"),
    ALWAYS_FAIL("always-fail"),
    LINUX_KUBERNETES("linux-kubernetes"),
    WINDOWS_KUBERNETES("windows-kubernetes");

    private final String profile;

    Runtime(final String profile) {
        this.profile = profile;
    }

    /**
     * The runtime of the first active profile that names one.
     */
    public static Runtime fromProfiles(final String... profiles) {
        // Profiles are checked in the given order and the first match wins. For example, ["dev",
        // "linux-docker", "macos-bash"] gives LINUX_DOCKER, while an empty array, or one with no
        // runtime name, throws.
        return Array.of(profiles)
                .flatMap(profile -> Array.of(values()).find(runtime -> runtime.profile.equals(profile)))
                .headOption()
                .getOrElseThrow(() -> new IllegalStateException("No runtime profile is active."));
    }
}
