/*
 * Request that confirms payment for an order, sent with the orderNumber from UnicomOrderPlaceRes;
 * its result, UnicomOrderPayRes, reports the integral left afterwards.
 */
package com.unicom.model.req.order;

import com.alibaba.fastjson.annotation.JSONField;
import com.unicom.config.UnicomConfig;
import com.unicom.model.result.order.UnicomOrderPayRes;
import com.unicom.utils.BeanUtils;
import com.unicom.utils.httputils.BaseUnicomHttpRequest;

import java.util.Map;

/***
 * @类名：  UnicomOrderPayReq
 * @功能描述： 确认支付
 **/
public class UnicomOrderPayReq extends BaseUnicomHttpRequest<UnicomOrderPayRes> {

    /**
     * 订单号
     */
    @JSONField(name = "orderNumber")
    private String orderNumber;

    @Override
    public String getAttachUrl() {
        return UnicomConfig.getUrlPayOrder();
    }

    @Override
    public void putUserParams(final Map<String, String> params) {
        // Sends only orderNumber; the setter returns this, so a request can be built and filled in
        // one chained expression.
        putUserParam(params, BeanUtils.beanToMap(this));
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public UnicomOrderPayReq setOrderNumber(final String orderNumber) {
        this.orderNumber = orderNumber;
        return this;
    }
}
