/*
 * Builds an Apache HttpClient whose pool allows maxParallel connections in total and to one host,
 * so with the default of 20 a single service host may use all 20.
 */
package com.unicom.utils.httputils.base;

import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;

/**
 * Http客户端工厂
 *
 */
public class HttpClientFactory {

    private HttpClientFactory() {
    }

    public static CloseableHttpClient getHttpClient(HttpClientConfig config) {
        return HttpClients.custom()
                .setMaxConnTotal(config.getMaxParallel())
                .setMaxConnPerRoute(config.getMaxParallel())
                .build();
    }
}
