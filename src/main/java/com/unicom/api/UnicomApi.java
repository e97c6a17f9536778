package com.unicom.api;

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

/**
 * Six calls to the points service: two ways to read points, sending and checking an SMS code, and
 * placing and paying an order. queryIntegral needs a code that sendCode delivers by SMS. Every
 * result comes wrapped in UnicomBaseResult, typed to that call's own response.
 */
public interface UnicomApi {

    /**
     * 根据手机号码查询用户积分(无需验证码)
     *
     * @param req 请求参数
     * @return 返回结果
     */
    UnicomBaseResult<UnicomGetIntegralRes> getIntegral(UnicomGetIntegralReq req);

    /**
     * 根据手机号码+校验码获取用户积分
     *
     * @param req 请求参数
     * @return 返回结果
     */
    UnicomBaseResult<UnicomQueryIntegralRes> queryIntegral(UnicomQueryIntegralReq req);

    /**
     * 发送短信验证码
     *
     * @param req 请求参数
     * @return 返回结果
     */
    UnicomBaseResult<UnicomSendCodeRes> sendCode(UnicomSendCodeReq req);

    /**
     * 校验短信验证码
     *
     * @param req 请求参数
     * @return 返回结果
     */
    UnicomBaseResult<UnicomCheckCodeRes> checkCode(UnicomCheckCodeReq req);

    /**
     * 积分下单
     *
     * @param req 请求参数
     * @return 返回结果
     */
    UnicomBaseResult<UnicomOrderPlaceRes> placeOrder(UnicomOrderPlaceReq req);

    /**
     * 积分支付
     *
     * @param req 请求参数
     * @return 返回结果
     */
    UnicomBaseResult<UnicomOrderPayRes> payOrder(UnicomOrderPayReq req);

}
