package com.unicom.utils.httputils.base;

/**
 * Http方法
 *
 */
public enum HttpMethod {

    /**
     * GET方法
     */
    GET,

    /**
     * POST方法
     */
    POST
}
