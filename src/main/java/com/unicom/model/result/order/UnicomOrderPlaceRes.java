/*
 * Result of placing an order: the product's name and integral price, the phone in cipher form, and
 * the orderNumber to pass to UnicomOrderPayReq.setOrderNumber for the payment step. All four
 * fields map to JSON keys of the same name through JSONField.
 */
package com.unicom.model.result.order;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/***
 * @类名：  UnicomOrderPlaceRes
 * @功能描述：下单信息返回
 **/
public class UnicomOrderPlaceRes implements Serializable {

    /**
     * 商品名称
     */
    @JSONField(name = "productName")
    private String productName;
    /**
     * 商品所需积分
     */
    @JSONField(name = "productPrice")
    private Integer productPrice;

    /**
     * 手机号密文
     */
    @JSONField(name = "phone")
    private String phone;

    /**
     * 订单编号 用于确认支付请求
     */
    @JSONField(name = "orderNumber")
    private String orderNumber;

    public String getProductName() {
        return productName;
    }

    /**
     * productPrice is an Integer count of integral points and is null until set, so unboxing it
     * without a null check throws NullPointerException.
     */
    public Integer getProductPrice() {
        return productPrice;
    }

    public String getPhone() {
        return phone;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setProductName(final String productName) {
        this.productName = productName;
    }

    public void setProductPrice(final Integer productPrice) {
        this.productPrice = productPrice;
    }

    public void setPhone(final String phone) {
        this.phone = phone;
    }

    public void setOrderNumber(final String orderNumber) {
        this.orderNumber = orderNumber;
    }
}
