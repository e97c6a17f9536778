/*
 * Result of a phone-based integral lookup; integral is a boxed Integer, so it is null, not zero,
 * until it is set.
 */
package com.unicom.model.result.integral;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/***
 * @类名：  UnicomGetIntegralRes
 **/
public class UnicomGetIntegralRes implements Serializable {

    /**
     * 积分余额
     */
    @JSONField(name = "integral")
    private Integer integral;

    public Integer getIntegral() {
        return integral;
    }

    public void setIntegral(final Integer integral) {
        this.integral = integral;
    }
}
