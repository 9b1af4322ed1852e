/*
 * Process-wide, lazily created singleton that owns one fixed pool of four threads for callers to
 * submit work to.
 */
package com.cc.csphhb.Utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorUtils {
    private static volatile ExecutorUtils executorUtils;
    private ExecutorService executorService;

    private ExecutorUtils() {
        executorService = Executors.newFixedThreadPool(4);
    }

    public static ExecutorUtils getInstance() {
        // Double-checked locking: the volatile field publishes the fully built instance, and the
        // second check under the lock means only one pool is created.
        if (executorUtils == null) {
            synchronized (ExecutorUtils.class) {
                if (executorUtils == null) {
                    executorUtils = new ExecutorUtils();
                }
            }
        }
        return executorUtils;
    }

    public ExecutorService getExecutorService() {
        return executorService;
    }
}
