/*
 * Result of code verification, holding the authorizationCode that UnicomQueryIntegralReq and
 * UnicomOrderPlaceReq take as input; the JSONField name fixes its JSON key.
 */
package com.unicom.model.result.code;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/***
 * @类名：  UnicomCheckCodeRes
 **/
public class UnicomCheckCodeRes implements Serializable {

    /**
     * 授权码
     */
    @JSONField(name = "authorizationCode")
    private String authorizationCode;

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    public void setAuthorizationCode(final String authorizationCode) {
        this.authorizationCode = authorizationCode;
    }
}
