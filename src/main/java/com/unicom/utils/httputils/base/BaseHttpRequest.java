package com.unicom.utils.httputils.base;

import java.util.Map;

/**
 * Http请求类
 *
 */
public interface BaseHttpRequest<T> {

    /**
     * 获取接口连接
     *
     * @return
     */
    String getAttachUrl();

    /**
     * 获取请求方法
     *
     * @return
     */
    HttpMethod getHttpMethod();

    /**
     * 获取请求体包类型
     *
     * @return
     */
    HttpHeader getHttpHeader();

    /**
     * 获取请求头,供子类自定义
     *
     * @return
     */
    Map<String, String> getHeaders();

    /**
     * 获取请求体，供子类自定义
     *
     * @return
     */
    Map<String, String> getParamsMap();

    /**
     * 设置特有参数，子类可调用
     *
     * @param paramsMap
     */
    void putUserParams(Map<String, String> paramsMap);

}
