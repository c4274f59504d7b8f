package com.quaritro.library.manager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Worker pool for long-running jobs (the SBC decode/save thread). The temp pool is created on the
 * first addWorkTempPool and shut down (running jobs interrupted) by releaseWorkTempPool; the next
 * addWorkTempPool makes a new one.
 */
public class ThreadManager {
    private static ThreadManager mInstance;
    private ExecutorService workTempPool;

    public static ThreadManager getInstance() {
        if (mInstance == null) {
            synchronized (ThreadManager.class) {
                if (mInstance == null) {
                    mInstance = new ThreadManager();
                }
            }
        }
        return mInstance;
    }

    public synchronized void addWorkTempPool(Runnable runnable) {
        if (workTempPool == null || workTempPool.isShutdown()) {
            workTempPool = Executors.newCachedThreadPool();
        }
        workTempPool.execute(runnable);
    }

    public synchronized void releaseWorkTempPool() {
        if (workTempPool != null) {
            workTempPool.shutdownNow();
            workTempPool = null;
        }
    }
}
