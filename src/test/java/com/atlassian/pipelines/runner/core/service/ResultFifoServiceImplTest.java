package com.atlassian.pipelines.runner.core.service;

import static org.assertj.core.api.Assertions.assertThat;

import com.atlassian.pipelines.runner.api.factory.DirectoryFactory;
import com.atlassian.pipelines.runner.api.service.ResultFifoService;
import com.atlassian.pipelines.runner.api.util.rx.RxSchedulers;
import com.atlassian.pipelines.runner.core.factory.DirectoryFactoryImpl;
import com.atlassian.pipelines.runner.core.file.script.bash.result.ResultFile;

import io.reactivex.Scheduler;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

@SpringJUnitConfig({ResultFifoServiceImpl.class, DirectoryFactoryImpl.class, ResultFifoServiceImplTest.TestSchedulers.class})
@ActiveProfiles("linux-docker")
class ResultFifoServiceImplTest {

    // Polling runs in real time; the 30 s timeout runs on this virtual clock.
    private static final TestScheduler CLOCK = new TestScheduler();

    @TempDir
    static Path workingDirectory;

    @Autowired
    private ResultFifoService resultFifoService;

    @Autowired
    private DirectoryFactory directoryFactory;

    @DynamicPropertySource
    static void settings(final DynamicPropertyRegistry registry) {
        registry.add("runner.working-directory", workingDirectory::toString);
    }

    @AfterEach
    void removeResultFile() throws IOException {
        Files.deleteIfExists(buildResult());
    }

    @Test
    void buildContainerHandsItsExitCodeThroughTheFifo() throws Exception {
        final Path fifo = buildResult();
        assertThat(resultFifoService.getBuildEntrypoint()).containsExactly(
                "/bin/sh", "-c", "exit $( (/usr/bin/mkfifo " + fifo + " && /bin/cat " + fifo + ") || /bin/echo 1)");
        assertThat(resultFifoService.getCloneEntrypoint().get(2))
                .contains(ResultFile.newCloneResultFile(directoryFactory.tmp().getPath()).getPath() + " ");

        final Process container = new ProcessBuilder(resultFifoService.getBuildEntrypoint()).start();
        assertThat(resultFifoService.awaitBuild().blockingAwait(10, TimeUnit.SECONDS)).isTrue();
        Files.writeString(fifo, "7");
        assertThat(container.waitFor()).isEqualTo(7);
    }

    @Test
    void awaitBuildFailsForARegularFile() throws IOException {
        Files.createFile(buildResult());
        resultFifoService.awaitBuild().test().awaitDone(10, TimeUnit.SECONDS).assertError(IOException.class);
    }

    @Test
    void awaitBuildTimesOutAfter30Seconds() {
        final TestObserver<Void> wait = resultFifoService.awaitBuild().test();
        CLOCK.advanceTimeBy(29, TimeUnit.SECONDS);
        wait.assertNotTerminated();
        CLOCK.advanceTimeBy(1, TimeUnit.SECONDS);
        wait.assertError(TimeoutException.class);
    }

    private Path buildResult() {
        return ResultFile.newBuildResultFile(directoryFactory.tmp().getPath()).getPath();
    }

    static class TestSchedulers implements RxSchedulers {
        @Override
        public Scheduler polling() {
            return Schedulers.io();
        }

        @Override
        public Scheduler timeouts() {
            return CLOCK;
        }
    }
}
