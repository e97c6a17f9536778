/*
 * Result of an authorization-code integral query, returning the balance and the phone number in
 * cipher form, so a caller gets the balance without having supplied the phone. Both fields stay
 * null until set.
 */
package com.unicom.model.result.integral;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/***
 * @类名：  UnicomQueryIntegralRes
 **/
public class UnicomQueryIntegralRes implements Serializable {


    /**
     * 积分余额
     */
    @JSONField(name = "integral")
    private Integer integral;
    /**
     * 手机号密文
     */
    @JSONField(name = "phone")
    private String phone;

    public Integer getIntegral() {
        return integral;
    }

    public String getPhone() {
        return phone;
    }

    public void setIntegral(final Integer integral) {
        this.integral = integral;
    }

    public void setPhone(final String phone) {
        this.phone = phone;
    }
}
