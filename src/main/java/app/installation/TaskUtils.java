/*
 * Waits a bounded time on a latch handed to a completion listener on a task, then maps the task's
 * state to a normal return or an exception. One shared single-thread executor is built in the
 * static block when the class loads, and a shutdown hook is registered for it there.
 */
package app.installation;

import android.os.Looper;

import callbacks.CompletionListener;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

import threads.CountingThreadFactory;

public abstract class TaskUtils {

    public static final ExecutorService executor;

    static {
        AtomicLong threadCount = new AtomicLong(1L);
        CountingThreadFactory threadFactory = new CountingThreadFactory(threadCount);
        ThreadPoolExecutor.DiscardPolicy discardPolicy = new ThreadPoolExecutor.DiscardPolicy();
        // Core and max size 1 with an unbounded queue run callbacks one at a time in submission
        // order. The wrapper hides the ThreadPoolExecutor setters from callers.
        ExecutorService service = Executors.unconfigurableExecutorService(new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), threadFactory, discardPolicy));
        TimeUnit unit = TimeUnit.SECONDS;
        Runtime.getRuntime().addShutdownHook(new Thread(new ExecutorShutdownHook(service), "Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation executor"));
        executor = service;
    }

    public static void awaitTask(w3.o_2 task) throws InterruptedException, TimeoutException {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        // The latch has a count of 1; each wait below ends early only once that count reaches
        // zero.
        task.d(executor, new CompletionListener(21, countDownLatch));
        // Shorter wait when blocking the main thread
        if (Looper.getMainLooper() == Looper.myLooper()) {
            countDownLatch.await(3000L, TimeUnit.MILLISECONDS);
        } else {
            countDownLatch.await(4000L, TimeUnit.MILLISECONDS);
        }
        // The await result is ignored, so these checks run whether or not the wait timed out.
        // TimeoutException is thrown only when none of the three branches above it applies.
        if (task.i()) {
            task.g();
            return;
        }
        if (task.d) {
            throw new CancellationException("Task is already canceled");
        }
        if (task.h()) {
            throw new IllegalStateException(task.f());
        }
        throw new TimeoutException();
    }
}
