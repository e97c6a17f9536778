package com.unicom.utils.httputils;

import com.unicom.model.UnicomBaseResult;

import java.util.concurrent.Future;

/**
 * 联通接口基本方法
 *
 */
public interface UnicomClient {

    /**
     * 同步调用
     *
     * @param request 继承BaseUnicomHttpRequest
     * @return 请求返回泛型
     */
    <T> UnicomBaseResult<T> syncInvoke(final BaseUnicomHttpRequest<T> request);

    /**
     * 异步调用
     *
     * @param request 继承BaseUnicomHttpRequest
     * @return 请求返回泛型
     */
    <T> Future<UnicomBaseResult<T>> asyncInvoke(final BaseUnicomHttpRequest<T> request);

    /**
     * 销毁httpClient
     */
    void destroy();
}
