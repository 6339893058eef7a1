/*
 * Each accessor names one fixed sub-folder of the working folder and passes it to one helper. The
 * helper resolves the name to an absolute path, creates the folder with any missing parents, and
 * returns a Directory lambda holding that path.
 */
package com.atlassian.pipelines.runner.core.factory;

import com.atlassian.pipelines.runner.api.directory.Directory;
import com.atlassian.pipelines.runner.api.factory.DirectoryFactory;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/** Folders under the {@code runner.working-directory} setting, created when asked for. */
@Component
public class DirectoryFactoryImpl implements DirectoryFactory {

    private final Path workingDirectory;

    /**
     * Without the setting, the working folder is pipelines-runner under the JVM's temporary
     * folder.
     */
    public DirectoryFactoryImpl(
            @Value("${runner.working-directory:${java.io.tmpdir}/pipelines-runner}") final Path workingDirectory) {
        this.workingDirectory = workingDirectory;
    }

    @Override
    public Directory remoteAccessChannel() {
        return directory("remote-access-channel");
    }

    @Override
    public Directory repositoryMount() {
        return directory("repository-mount");
    }

    @Override
    public Directory repository() {
        return directory("repository");
    }

    @Override
    public Directory artifact() {
        return directory("artifact");
    }

    @Override
    public Directory cache() {
        return directory("cache");
    }

    @Override
    public Directory tmp() {
        return directory("tmp");
    }

    private Directory directory(final String name) {
        // toAbsolutePath resolves a relative setting against the process's current folder.
        final Path path = workingDirectory.resolve(name).toAbsolutePath();
        try {
            // This runs on every accessor call; createDirectories does nothing when the folder
            // already exists, but it throws when a file sits in its place.
            Files.createDirectories(path);
        } catch (final IOException e) {
            // The checked IOException is wrapped, so the accessors need no throws clause and
            // callers see an unchecked failure.
            throw new UncheckedIOException("Cannot create the working folder " + path, e);
        }
        return () -> path;
    }
}
