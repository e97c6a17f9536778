/*
 * Serializable bean holding the two common Unicom parameters, cpId and sign, whose JSONField
 * annotations fix the JSON keys used when fastjson reads or writes it.
 */
package com.unicom.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/***
 * @类名：  UnicomBaseCond
 **/
public class UnicomBaseCond implements Serializable {

    /**
     * 联通分配的 CpId
     */
    @JSONField(name = "cpId")
    private String cpId;
    /**
     * 参数签名
     */
    @JSONField(name = "sign")
    private String sign;

    public String getCpId() {
        return cpId;
    }

    public String getSign() {
        return sign;
    }

    public void setCpId(final String cpId) {
        this.cpId = cpId;
    }

    public void setSign(final String sign) {
        this.sign = sign;
    }
}
