package com.unicom.model.result.code;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/***
 * @类名：  UnicomSendCodeRes
 **/
public class UnicomSendCodeRes implements Serializable {

    /**
     * 验证码校验时回传的 token
     */
    @JSONField(name = "token")
    private String token;

    /**
     * token goes back in UnicomCheckCodeReq together with the code the user received.
     */
    public String getToken() {
        return token;
    }

    public void setToken(final String token) {
        this.token = token;
    }
}
