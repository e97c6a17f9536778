/*
 * Result of confirming payment, holding the integral balance left after the order is paid; as an
 * Integer, it is null until set.
 */
package com.unicom.model.result.order;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/***
 * @类名：  UnicomOrderPayRes
 **/
public class UnicomOrderPayRes implements Serializable {

    /**
     * 剩余积分
     */
    @JSONField(name = "leftoverIntegral")
    private Integer leftoverIntegral;

    public Integer getLeftoverIntegral() {
        return leftoverIntegral;
    }

    public void setLeftoverIntegral(final Integer leftoverIntegral) {
        this.leftoverIntegral = leftoverIntegral;
    }
}
