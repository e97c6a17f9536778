/*
 * Client for the Unicom interface that turns a request into a GET or POST call and parses the
 * answer into a UnicomBaseResult. Failures become a fail result. asyncInvoke runs the same
 * synchronous path on a thread pool, which comes from the config or is built by default, so both
 * paths return alike.
 */
package com.unicom.utils.httputils;

import com.unicom.model.UnicomBaseResult;
import com.unicom.utils.httputils.base.AbstractHttpClient;
import com.unicom.utils.httputils.base.HttpClientConfig;
import com.unicom.utils.httputils.base.HttpClientFactory;
import com.unicom.utils.httputils.base.HttpException;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * 联通客户端
 *
 */
public class UnicomHttpClient extends AbstractHttpClient {

    private static final Logger log = LogManager.getLogger(UnicomHttpClient.class);

    private ExecutorService executorService;

    /**
     * The delegated constructor runs first with the default config, so cpId and appKey are set
     * only after the HTTP client and pool exist. The config-only constructor leaves them null.
     */
    public UnicomHttpClient(String cpId, String appKey) {
        this(HttpClientConfig.getDefault());
        this.cpId = cpId;
        this.appKey = appKey;
    }

    public UnicomHttpClient(HttpClientConfig config) {
        this.httpClient = HttpClientFactory.getHttpClient(config);
        if (config.getExecutorService() == null) {
            this.executorService = getDefaultExecutorService();
        } else {
            this.executorService = config.getExecutorService();
        }
    }

    @Override
    public <T> UnicomBaseResult<T> syncInvoke(final BaseUnicomHttpRequest<T> request) {
        // Any Exception, including a null HTTP method or an answer that cannot be parsed, is
        // logged and becomes UnicomBaseResult.fail() instead of propagating.
        try {
            switch (request.getHttpMethod()) {
                case GET:
                    return syncGet(request);
                case POST:
                    return syncPost(request);
                default:
                    throw new HttpException("HttpMethod error");
            }
        } catch (Exception e) {
            log.error("Http调用出错:{}", e);
        }
        return UnicomBaseResult.fail();
    }


    @Override
    public <T> Future<UnicomBaseResult<T>> asyncInvoke(final BaseUnicomHttpRequest<T> request) {
        // Because syncInvoke catches every Exception, the future normally completes with a fail
        // result rather than an ExecutionException.
        return executorService.submit(() -> syncInvoke(request));
    }


}
