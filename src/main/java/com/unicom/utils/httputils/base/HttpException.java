/*
 * Unchecked exception for HTTP call errors, with or without a message.
 */
package com.unicom.utils.httputils.base;

/**
 * http错误
 *
 */
public class HttpException extends RuntimeException {

    public HttpException() {
    }

    public HttpException(String msg) {
        super(msg);
    }

}
