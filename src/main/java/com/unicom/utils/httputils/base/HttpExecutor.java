/*
 * Base for executors that run a request on a given client and return the response body as text.
 */
package com.unicom.utils.httputils.base;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.apache.http.HttpStatus;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * Http执行器
 *
 */
public abstract class HttpExecutor {

    /**
     * 同步执行请求，返回响应体文本；失败时抛出 HttpException
     */
    protected String syncExecute(CloseableHttpClient httpClient, HttpUriRequest request) {
        // try-with-resources closes the response, releasing its connection, even when an exception
        // is thrown.
        try (CloseableHttpResponse response = httpClient.execute(request)) {
            int status = response.getStatusLine().getStatusCode();
            // Any status other than 200, even another 2xx, counts as a failure.
            if (status != HttpStatus.SC_OK) {
                throw new HttpException("Http status " + status);
            }
            return EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // Only the exception's text is kept; the cause is not chained.
            throw new HttpException(e.toString());
        }
    }
}
