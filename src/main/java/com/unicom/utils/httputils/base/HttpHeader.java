package com.unicom.utils.httputils.base;

/**
 * 请求体索引
 *
 */
public enum HttpHeader {

    /**
     * x-www-form
     */
    APPLICATION_WWW,

    /**
     * json包
     */
    APPLICATION_JSON
}
