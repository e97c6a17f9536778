/*
 * Request for an integral balance that uses the authorizationCode returned in UnicomCheckCodeRes
 * instead of a phone number. Its result, UnicomQueryIntegralRes, returns the balance together with
 * the phone in cipher form.
 */
package com.unicom.model.req.integral;

import com.alibaba.fastjson.annotation.JSONField;
import com.unicom.config.UnicomConfig;
import com.unicom.model.result.integral.UnicomQueryIntegralRes;
import com.unicom.utils.BeanUtils;
import com.unicom.utils.httputils.BaseUnicomHttpRequest;

import java.util.Map;

/***
 * @类名：  UnicomQueryIntegralReq
 **/
public class UnicomQueryIntegralReq extends BaseUnicomHttpRequest<UnicomQueryIntegralRes> {

    /**
     * 授权码，由验证码校验申请获得
     */
    @JSONField(name = "authorizationCode")
    private String authorizationCode;

    @Override
    public String getAttachUrl() {
        return UnicomConfig.getUrlQueryIntegral();
    }

    @Override
    public void putUserParams(final Map<String, String> params) {
        // authorizationCode is a String, so beanToMap copies it unchanged rather than
        // JSON-encoding it.
        putUserParam(params, BeanUtils.beanToMap(this));
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    public UnicomQueryIntegralReq setAuthorizationCode(final String authorizationCode) {
        this.authorizationCode = authorizationCode;
        return this;
    }
}
