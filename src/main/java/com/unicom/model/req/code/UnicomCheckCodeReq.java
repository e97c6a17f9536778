/*
 * Request that submits a token and the user's code for checking; its result type
 * UnicomCheckCodeRes carries the authorizationCode that the integral query and order requests
 * take. The endpoint comes from UnicomConfig and the parameters come from this bean's own fields.
 */
package com.unicom.model.req.code;

import com.alibaba.fastjson.annotation.JSONField;
import com.unicom.config.UnicomConfig;
import com.unicom.model.result.code.UnicomCheckCodeRes;
import com.unicom.utils.BeanUtils;
import com.unicom.utils.httputils.BaseUnicomHttpRequest;

import java.util.Map;

/***
 * @类名：  UnicomCheckCodeReq
 **/
public class UnicomCheckCodeReq extends BaseUnicomHttpRequest<UnicomCheckCodeRes> {

    /**
     * 发送验证码请求后获取的 token
     */
    @JSONField(name = "token")
    private String token;
    /**
     * 用户输入的验证码
     */
    @JSONField(name = "code")
    private String code;

    @Override
    public String getAttachUrl() {
        return UnicomConfig.getUrlCheckCode();
    }

    @Override
    public void putUserParams(Map<String, String> params) {
        // getDeclaredFields sees only token and code, not inherited fields, and nulls are dropped,
        // so with code unset only token is passed on.
        putUserParam(params, BeanUtils.beanToMap(this));
    }

    public String getToken() {
        return token;
    }

    public String getCode() {
        return code;
    }

    public UnicomCheckCodeReq setToken(final String token) {
        this.token = token;
        return this;
    }

    public UnicomCheckCodeReq setCode(final String code) {
        this.code = code;
        return this;
    }

}
