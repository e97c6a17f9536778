/*
 * Shared request plumbing for Unicom calls. The GET and POST methods build the URL or body, copy
 * the request's own headers and execute through the held CloseableHttpClient. They then parse the
 * response text into a UnicomBaseResult of the data type that the request class declares. GET
 * queries and form bodies carry cpId, the parameter map as JSON passed through
 * UnicomUtils.aesEncrypt with appKey, and a sign from UnicomUtils.md5, so cpId and appKey should
 * be set before a call. destroy closes the shared client.
 */
package com.unicom.utils.httputils.base;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.unicom.model.UnicomBaseResult;
import com.unicom.utils.JsonUtil;
import com.unicom.utils.httputils.UnicomClient;
import com.unicom.utils.httputils.UnicomUtils;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.http.Consts;
import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.util.CollectionUtils;

/**
 * Http客户端实现抽象类
 */
public abstract class AbstractHttpClient extends HttpExecutor implements UnicomClient {

    private static final Logger log = LogManager.getLogger(AbstractHttpClient.class);

    /**
     * cpid
     */
    protected String cpId;

    /**
     * appKey
     */
    protected String appKey;

    /**
     * client
     */
    protected CloseableHttpClient httpClient;

    /**
     * 默认线程池
     *
     * @return 线程池
     */
    protected ExecutorService getDefaultExecutorService() {
        // Pool sizes come from HttpClientConfig.getDefault(), not from any config given to a
        // constructor, and each call builds a new pool.
        HttpClientConfig config = HttpClientConfig.getDefault();
        // Up to maxParallel workers; with an unbounded queue more tasks wait in submission order,
        // and an idle worker ends after the keep-alive seconds.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(config.getMaxParallel(), config.getMaxParallel(),
                config.getThreadKeepAliveTime(), TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }


    /**
     * Get请求
     *
     * @param request 请求类
     * @param <T>     返回体
     * @return 结果
     */
    protected <T> UnicomBaseResult<T> syncGet(BaseHttpRequest<T> request) {
        // The '?' is appended before parameters are checked. Since assemblyNameValuePair always
        // returns three pairs, the query is never empty, giving attachUrl +
        // "?cpId=...&param=...&sign=..." with the pair order following HashMap iteration.
        StringBuilder sb = new StringBuilder(request.getAttachUrl()).append("?");
        Map<String, String> requestParams = request.getParamsMap();
        List<NameValuePair> formParams = assemblyNameValuePair(requestParams);
        if (!CollectionUtils.isEmpty(formParams)) {
            sb.append(URLEncodedUtils.format(formParams, Charset.forName("UTF8"))); //组合参数
        }
        HttpGet httpGet = new HttpGet(sb.toString());
        if (!CollectionUtils.isEmpty(request.getHeaders())) {
            for (Map.Entry<String, String> entry : request.getHeaders().entrySet()) {
                httpGet.setHeader(entry.getKey(), entry.getValue()); //组装Header
            }
        }
        final String responseContent = syncExecute(httpClient, httpGet);

        log.info("联通返回原数据：{}", responseContent);
        // The anonymous TypeReference built with dataType substitutes the request's concrete data
        // class for T, so the data part is parsed into that class instead of leaving T unresolved.
        return JSON.parseObject(responseContent, new TypeReference<UnicomBaseResult<T>>(dataType(request)) {
        }.getType());
    }

    /**
     * Post请求
     *
     * @param request 请求类
     * @param <T>     返回体
     * @return 结果
     */
    protected <T> UnicomBaseResult<T> syncPost(BaseHttpRequest<T> request) {
        // POST sends to attachUrl unchanged, and parameters travel only in the entity.
        HttpPost httpPost = new HttpPost(request.getAttachUrl());
        httpPost.setEntity(getEntity(request));
        if (!CollectionUtils.isEmpty(request.getHeaders())) {
            for (Map.Entry<String, String> entry : request.getHeaders().entrySet()) {
                httpPost.setHeader(entry.getKey(), entry.getValue());
            }
        }
        final String responseContent = syncExecute(httpClient, httpPost);
        log.info("联通返回原数据：{}", responseContent);
        // Parsing works as in syncGet, so a body that cannot be parsed throws here and syncInvoke
        // reports fail.
        return JSON.parseObject(responseContent, new TypeReference<UnicomBaseResult<T>>(dataType(request)) {
        }.getType());
    }

    /**
     * The data class that the request class names as its type argument, e.g. UnicomCheckCodeRes
     * for UnicomCheckCodeReq, so that T is not erased when the answer is parsed.
     */
    private static Type dataType(BaseHttpRequest<?> request) {
        Class<?> type = request.getClass();
        // Walks up from the runtime class to the first superclass declared with type arguments. If
        // there is none, the walk reaches Object, whose generic superclass is null, and the next
        // check throws NullPointerException, so a request must extend a parameterized base class.
        while (!(type.getGenericSuperclass() instanceof ParameterizedType)) {
            type = type.getSuperclass();
        }
        // Only the first type argument is taken; for example, a base declared as
        // Base<UnicomCheckCodeRes> gives UnicomCheckCodeRes.
        return ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[0];
    }

    /**
     * 根据请求类型组装请求体
     *
     * @param request 请求类
     * @param <T>     泛型
     * @return HttpEntity
     */
    private <T> HttpEntity getEntity(BaseHttpRequest<T> request) {
        Map<String, String> requestParams = request.getParamsMap();
        String param = UnicomUtils.aesEncrypt(JSON.toJSONString(requestParams), appKey);
        Map<String, String> map = new HashMap<>();
        map.put("cpId", cpId);
        map.put("param", param);
        map.put("sign", UnicomUtils.md5(cpId + param + appKey));
        HttpEntity entity;
        // JSON bodies carry the parameter map as JSON text from JsonUtil. Any other header value,
        // including null, gives a UTF-8 form body built by assemblyNameValuePair.
        if (request.getHttpHeader() == HttpHeader.APPLICATION_JSON) {
            entity = new StringEntity(JsonUtil.toJSONString(requestParams), "utf-8");
            ((StringEntity) entity).setContentType("application/json");
        } else {
            List<NameValuePair> formParams = assemblyNameValuePair(requestParams);
            entity = new UrlEncodedFormEntity(formParams, Consts.UTF_8);
        }
        return entity;
    }

    /**
     * 组装参数
     *
     * @param requestParams 请求体
     * @return list
     */
    private List<NameValuePair> assemblyNameValuePair(Map<String, String> requestParams) {
        // A null map is treated as empty, so param is the encrypted text of "{}".
        if (requestParams == null) {
            requestParams = new HashMap<>();
        }
        String param = UnicomUtils.aesEncrypt(JSON.toJSONString(requestParams), appKey);
        Map<String, String> map = new HashMap<>();
        map.put("cpId", cpId);
        map.put("param", param);
        // The sign is the MD5 of cpId, param and appKey concatenated in that order. A null cpId
        // enters the string as "null".
        map.put("sign", UnicomUtils.md5(cpId + param + appKey));
        List<NameValuePair> formParams = new ArrayList<>();
        // Exactly three pairs come out, in HashMap iteration order, which need not match insertion
        // order.
        for (Map.Entry<String, String> pairEntry : map.entrySet()) {
            formParams.add(new BasicNameValuePair(pairEntry.getKey(), pairEntry.getValue()));
        }
        return formParams;
    }

    /**
     * 关闭client
     */
    @Override
    public void destroy() {
        // If close throws IOException, an HttpException without the cause is thrown, and the
        // finally block still runs IOSupport.closeQuietly on the client.
        try {
            if (httpClient != null) {
                httpClient.close();
                log.debug("Client destroy success");
            }
        } catch (IOException e) {
            log.debug("Client destroy fail");
            throw new HttpException();
        } finally {
            IOSupport.closeQuietly(httpClient);
        }
    }
}
