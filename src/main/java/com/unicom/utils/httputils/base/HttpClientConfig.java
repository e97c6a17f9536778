/*
 * Settings for the HTTP connection pool and the async pool, defaulting to 20 parallel and a
 * 60-second keep-alive. Only the executor can be changed, and its setter returns this so calls can
 * be chained.
 */
package com.unicom.utils.httputils.base;

import java.util.concurrent.ExecutorService;

/**
 * Http客户端配置
 *
 */
public class HttpClientConfig {

    /**
     * 最大并发数：异步线程数与连接池大小
     */
    private int maxParallel = 20;

    /**
     * 空闲线程存活秒数
     */
    private long threadKeepAliveTime = 60;

    /**
     * 调用方提供的异步线程池，为空时使用默认线程池
     */
    private ExecutorService executorService;

    public static HttpClientConfig getDefault() {
        // Returns a new instance each time, so setting an executor on one config leaves the others
        // untouched.
        return new HttpClientConfig();
    }

    public int getMaxParallel() {
        return maxParallel;
    }

    public long getThreadKeepAliveTime() {
        return threadKeepAliveTime;
    }

    public ExecutorService getExecutorService() {
        return executorService;
    }

    public HttpClientConfig setExecutorService(final ExecutorService executorService) {
        this.executorService = executorService;
        return this;
    }
}
