package com.example.baseinstallation.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread: one pool for network requests, one for everything else
 * (parsing, screenshots, animations). The int is the thread priority the task runs at
 * (Thread.MIN_PRIORITY..Thread.MAX_PRIORITY).
 */
public class ThreadTask {

    private static volatile ThreadTask instance;

    private final ExecutorService netExecutor = Executors.newFixedThreadPool(5);
    private final ExecutorService otherExecutor = Executors.newCachedThreadPool();

    private ThreadTask() {
    }

    public static ThreadTask getInstance() {
        if (instance == null) {
            synchronized (ThreadTask.class) {
                if (instance == null) {
                    instance = new ThreadTask();
                }
            }
        }
        return instance;
    }

    public void executorNetThread(Runnable runnable, int priority) {
        netExecutor.execute(withPriority(runnable, priority));
    }

    public void executorOtherThread(Runnable runnable, int priority) {
        otherExecutor.execute(withPriority(runnable, priority));
    }

    private static Runnable withPriority(final Runnable runnable, int priority) {
        final int p = Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, priority));
        return new Runnable() {
            @Override
            public void run() {
                Thread.currentThread().setPriority(p);
                runnable.run();
            }
        };
    }
}
