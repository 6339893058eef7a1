/*
 * Passes a container's exit code to the host through a named pipe. The entrypoint scripts make the
 * container create a FIFO at a fixed result path and exit with whatever is read from it. The await
 * methods poll the host side until that FIFO exists. Clone and build each get their own path,
 * computed once in the constructor, so an entrypoint and its matching await refer to the same
 * file.
 */
package com.atlassian.pipelines.runner.core.service;

import com.atlassian.pipelines.runner.api.factory.DirectoryFactory;
import com.atlassian.pipelines.runner.api.service.ResultFifoService;
import com.atlassian.pipelines.runner.api.util.rx.RxSchedulers;
import com.atlassian.pipelines.runner.core.file.script.bash.result.ResultFile;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

/**
 * Implementation of {@link ResultFifoService}.
 *
 * <p>The container entrypoint creates a FIFO at the result path and exits with the code read from
 * it, or with 1 if the FIFO cannot be created or read.
 */
@Component
@Profile({"linux-docker", "linux-kubernetes"})
public final class ResultFifoServiceImpl implements ResultFifoService {

  private static final Logger logger = LoggerFactory.getLogger(ResultFifoServiceImpl.class);
  // Both placeholders take the same path: mkfifo creates it and cat blocks until a writer sends
  // the code. If either command fails, echo supplies 1, so exit always gets a value.
  private static final String WAIT_FOR_RESULT_SCRIPT_TEMPLATE =
      "exit $( (/usr/bin/mkfifo %s && /bin/cat %s) || /bin/echo 1)";
  // Selects the file-type bits of a POSIX mode. For example, a FIFO with permissions 0644 has mode
  // 0x11A4, and 0x11A4 & 0xF000 = 0x1000, which matches FIFO_FILE_TYPE.
  private static final int FILE_TYPE_MASK = 0xF000;
  private static final int FIFO_FILE_TYPE = 0x1000;
  private static final long POLL_INTERVAL_MILLIS = 100;
  private static final long READINESS_TIMEOUT_SECONDS = 30;

  private final RxSchedulers schedulers;
  private final Path cloneResultPath;
  private final Path buildResultPath;

  @Autowired
  public ResultFifoServiceImpl(
      final RxSchedulers schedulers, final DirectoryFactory directoryFactory) {
    this.schedulers = schedulers;
    this.cloneResultPath = ResultFile.newCloneResultFile(directoryFactory.tmp().getPath()).getPath();
    this.buildResultPath = ResultFile.newBuildResultFile(directoryFactory.tmp().getPath()).getPath();
  }

  @Override
  public List<String> getCloneEntrypoint() {
    return newEntrypoint(cloneResultPath);
  }

  @Override
  public List<String> getBuildEntrypoint() {
    return newEntrypoint(buildResultPath);
  }

  @Override
  public Completable awaitClone() {
    return await(cloneResultPath);
  }

  @Override
  public Completable awaitBuild() {
    return await(buildResultPath);
  }

  private List<String> newEntrypoint(final Path resultPath) {
    return List.of(
        "/bin/sh",
        "-c",
        String.format(WAIT_FOR_RESULT_SCRIPT_TEMPLATE, resultPath, resultPath));
  }

  private Completable await(final Path resultPath) {
    // The first tick fires at once and later ticks follow every 100 ms. take(1) stops polling at
    // the first tick that sees the FIFO, and an IOException thrown by isFifo ends the stream with
    // that error. After 30 seconds without completion, the timeout switches to the failing
    // TimeoutException Completable.
    return Observable.interval(0, POLL_INTERVAL_MILLIS, TimeUnit.MILLISECONDS, schedulers.polling())
        .filter(tick -> isFifo(resultPath))
        .take(1)
        .ignoreElements()
        .timeout(
            READINESS_TIMEOUT_SECONDS,
            TimeUnit.SECONDS,
            schedulers.timeouts(),
            Completable.error(
                new TimeoutException(
                    "Timed out waiting for container result FIFO: " + resultPath)));
  }

  private boolean isFifo(final Path resultPath) throws IOException {
    final int fileMode;
    try {
      // NOFOLLOW_LINKS reads the entry itself, so a symlink at the path fails the type check
      // instead of being resolved.
      fileMode = (int) Files.getAttribute(resultPath, "unix:mode", LinkOption.NOFOLLOW_LINKS);
    } catch (final NoSuchFileException e) {
      // A missing file is expected before the container has created the FIFO, so it maps to false
      // and the next tick retries.
      logger.trace("Container result FIFO does not exist yet: {}. Will retry.", resultPath, e);
      return false;
    }

    if ((fileMode & FILE_TYPE_MASK) != FIFO_FILE_TYPE) {
      throw new IOException(
          "Expected a container result FIFO but found another file type: " + resultPath);
    }

    return true;
  }
}
