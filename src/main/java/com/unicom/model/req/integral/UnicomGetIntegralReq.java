/*
 * Request for an integral balance keyed directly by phone number and answered by
 * UnicomGetIntegralRes; unlike UnicomQueryIntegralReq, it needs no authorizationCode.
 */
package com.unicom.model.req.integral;

import com.alibaba.fastjson.annotation.JSONField;
import com.unicom.config.UnicomConfig;
import com.unicom.model.result.integral.UnicomGetIntegralRes;
import com.unicom.utils.BeanUtils;
import com.unicom.utils.httputils.BaseUnicomHttpRequest;

import java.util.Map;

/***
 * @类名：  UnicomGetIntegralReq
 **/
public class UnicomGetIntegralReq extends BaseUnicomHttpRequest<UnicomGetIntegralRes> {

    /**
     * 手机号
     */
    @JSONField(name = "phone")
    private String phone;

    @Override
    public String getAttachUrl() {
        return UnicomConfig.getUrlGetIntegral();
    }

    @Override
    public void putUserParams(final Map<String, String> params) {
        // beanToMap yields {"phone": value} when phone is set and an empty map when it is null,
        // since nulls are skipped by default.
        putUserParam(params, BeanUtils.beanToMap(this));
    }

    public String getPhone() {
        return phone;
    }

    public UnicomGetIntegralReq setPhone(final String phone) {
        this.phone = phone;
        return this;
    }

}
