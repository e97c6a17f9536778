/*
 * Base for requests sent as a form-urlencoded POST with no extra headers. A subclass supplies its
 * fields by filling the map that getParamsMap creates, as the test's GetIntegralByGet does by
 * passing BeanUtils.beanToMap(this) to putUserParam.
 */
package com.unicom.utils.httputils;

import com.unicom.utils.httputils.base.BaseHttpRequest;
import com.unicom.utils.httputils.base.HttpHeader;
import com.unicom.utils.httputils.base.HttpMethod;

import java.util.HashMap;
import java.util.Map;

/**
 * 联通请求基类：默认以 POST 发送加密签名后的表单
 *
 * @param <T> 接口返回的 data 类型
 */
public abstract class BaseUnicomHttpRequest<T> implements BaseHttpRequest<T> {

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

    @Override
    public HttpHeader getHttpHeader() {
        return HttpHeader.APPLICATION_WWW;
    }

    @Override
    public Map<String, String> getHeaders() {
        return null;
    }

    /**
     * 由子类的 putUserParams 组装请求参数
     */
    @Override
    public Map<String, String> getParamsMap() {
        // A fresh map on each call, so parameters never carry over from an earlier call.
        Map<String, String> params = new HashMap<>();
        putUserParams(params);
        return params;
    }

    /**
     * 将子类参数放入请求参数
     */
    protected void putUserParam(Map<String, String> params, Map<String, String> userParams) {
        // A key already in params is overwritten by the user value of the same name.
        params.putAll(userParams);
    }
}
