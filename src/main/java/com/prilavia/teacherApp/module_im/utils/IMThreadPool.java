/*
 * Holds one process-wide fixed-size ExecutorService for IM work. The singleton is created when the
 * class loads, and getInstance always returns that same object. The pool size is twice the CPU
 * count plus one, so four cores give nine threads. init only stores a context and does not touch
 * the pool.
 */
package com.prilavia.teacherApp.module_im.utils;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * @Description 全局线程池
 */
public class IMThreadPool {

    /**
     * CPU核心数
     */
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    /**
     * 线程池线程数：核心数 * 2 + 1
     */
    private static final int maximumPoolSize = CPU_COUNT * 2 + 1;

    /**
     * IM线程池
     */
    private ExecutorService globalThreadPool;

    /**
     * Set only by init; null until init is called.
     */
    private Context mContext;

    /**
     * Created eagerly in static initialization, so getInstance needs no locking.
     */
    private static IMThreadPool imThreadPool=new IMThreadPool();

    private IMThreadPool() {
        /**
         * 固定大小线程池，最多同时执行 maximumPoolSize 个任务
         */
        globalThreadPool = Executors.newFixedThreadPool(maximumPoolSize);
    }

    public static IMThreadPool getInstance(){
        return imThreadPool;
    }

    public void init(Context context){
        mContext =context;
    }

    public ExecutorService getGlobalThreadPool() {
        return globalThreadPool;
    }
}
