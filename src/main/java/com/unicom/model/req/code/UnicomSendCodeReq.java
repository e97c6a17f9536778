/*
 * Request that asks for a verification code to be sent to a phone number, the step before
 * UnicomCheckCodeReq, which needs the token this step returns.
 */
package com.unicom.model.req.code;

import com.alibaba.fastjson.annotation.JSONField;
import com.unicom.config.UnicomConfig;
import com.unicom.model.result.code.UnicomSendCodeRes;
import com.unicom.utils.BeanUtils;
import com.unicom.utils.httputils.BaseUnicomHttpRequest;

import java.util.Map;

/***
 * @类名：  UnicomSendCodeReq
 **/
public class UnicomSendCodeReq extends BaseUnicomHttpRequest<UnicomSendCodeRes> {

    /**
     * 手机号
     */
    @JSONField(name = "phone")
    private String phone;

    @Override
    public String getAttachUrl() {
        return UnicomConfig.getUrlSendCode();
    }

    @Override
    public void putUserParams(final Map<String, String> params) {
        // Only phone is mapped, so if it is null the map handed to putUserParam is empty.
        putUserParam(params, BeanUtils.beanToMap(this));
    }

    public String getPhone() {
        return phone;
    }

    public UnicomSendCodeReq setPhone(final String phone) {
        this.phone = phone;
        return this;
    }
}
