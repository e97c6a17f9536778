/*
 * Implements the six account operations (points lookup with or without a code, sending and
 * checking an SMS code, placing and paying an order) by handing each request to the injected
 * UnicomClient. Each method follows the same three steps: log the request as JSON at debug level,
 * make one synchronous call, then log the result as JSON. The result is returned unchanged. No
 * checks, retries or exception handling are added here, so whatever syncInvoke throws reaches the
 * caller.
 */
package com.unicom.api.impl;

import com.alibaba.fastjson.JSON;
import com.unicom.api.UnicomApi;
import com.unicom.model.UnicomBaseResult;
import com.unicom.model.req.code.UnicomCheckCodeReq;
import com.unicom.model.req.code.UnicomSendCodeReq;
import com.unicom.model.req.integral.UnicomGetIntegralReq;
import com.unicom.model.req.integral.UnicomQueryIntegralReq;
import com.unicom.model.req.order.UnicomOrderPayReq;
import com.unicom.model.req.order.UnicomOrderPlaceReq;
import com.unicom.model.result.code.UnicomCheckCodeRes;
import com.unicom.model.result.code.UnicomSendCodeRes;
import com.unicom.model.result.integral.UnicomGetIntegralRes;
import com.unicom.model.result.integral.UnicomQueryIntegralRes;
import com.unicom.model.result.order.UnicomOrderPayRes;
import com.unicom.model.result.order.UnicomOrderPlaceRes;
import com.unicom.utils.httputils.UnicomClient;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean. The constructor needs a UnicomClient bean, which
 * UnicomInitBean.unicomClient supplies when both are in the same context.
 */
@Component
public class UnicomApiImpl implements UnicomApi {

    private static final Logger log = LogManager.getLogger(UnicomApiImpl.class);
    /**
     * Shared by all six methods and final, so this bean holds no mutable state of its own.
     */
    private final UnicomClient unicomClient;

    @Autowired
    public UnicomApiImpl(UnicomClient unicomClient) {
        this.unicomClient = unicomClient;
    }

    /**
     * 根据手机号码获取用户积分查询（无需手机校验码）
     *
     * @param req 请求参数
     * @return 返回结果
     */
    @Override
    public UnicomBaseResult<UnicomGetIntegralRes> getIntegral(UnicomGetIntegralReq req) {
        // JSON.toJSONString runs before log.debug is entered, so the request is serialized on
        // every call even when debug logging is off.
        log.debug("联通积分无需验证码查询积分参数：{}", JSON.toJSONString(req));
        // The response type is the one that the request class names as its type argument, here
        // UnicomGetIntegralRes; syncInvoke is given only the request.
        UnicomBaseResult<UnicomGetIntegralRes> result = unicomClient.syncInvoke(req);
        // The result is not inspected here; it goes back exactly as syncInvoke returned it.
        log.debug("联通积分无需验证码查询积分结果：{}", JSON.toJSONString(result));
        return result;
    }

    /**
     * 根据手机号码获取用户积分查询（校验码校验）
     *
     * @param req 请求参数
     * @return 返回结果
     */
    @Override
    public UnicomBaseResult<UnicomQueryIntegralRes> queryIntegral(UnicomQueryIntegralReq req) {
        log.debug("联通积分需要验证码查询积分参数：{}", JSON.toJSONString(req));
        // Same three steps as getIntegral; only the request type and log text differ.
        UnicomBaseResult<UnicomQueryIntegralRes> result = unicomClient.syncInvoke(req);
        log.debug("联通积分需要验证码查询积分结果：{}", JSON.toJSONString(result));
        return result;
    }

    /**
     * 获取短信验证码
     *
     * @param req 请求参数
     * @return 返回结果
     */
    @Override
    public UnicomBaseResult<UnicomSendCodeRes> sendCode(UnicomSendCodeReq req) {
        log.debug("联通积分发送验证码参数：{}", JSON.toJSONString(req));
        UnicomBaseResult<UnicomSendCodeRes> result = unicomClient.syncInvoke(req);
        log.debug("联通积分发送验证码结果：{}", JSON.toJSONString(result));
        return result;
    }

    /**
     * 校验验证码
     *
     * @param req 请求参数
     * @return 返回结果
     */
    @Override
    public UnicomBaseResult<UnicomCheckCodeRes> checkCode(UnicomCheckCodeReq req) {
        log.debug("联通积分校验验证码参数：{}", JSON.toJSONString(req));
        UnicomBaseResult<UnicomCheckCodeRes> result = unicomClient.syncInvoke(req);
        log.debug("联通积分校验验证码结果：{}", JSON.toJSONString(result));
        return result;
    }

    /**
     * 积分下单
     *
     * @param req 请求参数
     * @return 返回结果
     */
    @Override
    public UnicomBaseResult<UnicomOrderPlaceRes> placeOrder(UnicomOrderPlaceReq req) {
        log.debug("联通积分下单参数：{}", JSON.toJSONString(req));
        UnicomBaseResult<UnicomOrderPlaceRes> result = unicomClient.syncInvoke(req);
        log.debug("联通积分下单结果：{}", JSON.toJSONString(result));
        return result;
    }

    /**
     * 积分支付
     *
     * @param req 请求参数
     * @return 返回结果
     */
    @Override
    public UnicomBaseResult<UnicomOrderPayRes> payOrder(UnicomOrderPayReq req) {
        log.debug("联通积分支付参数：{}", JSON.toJSONString(req));
        // Called once with no retry here, so a failed payment call is seen directly by the caller.
        UnicomBaseResult<UnicomOrderPayRes> result = unicomClient.syncInvoke(req);
        log.debug("联通积分支付结果：{}", JSON.toJSONString(result));
        return result;
    }

}
