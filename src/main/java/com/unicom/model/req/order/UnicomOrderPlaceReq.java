/*
 * Request that places an order for a product using an authorizationCode and a transmissionParam.
 * Its result, UnicomOrderPlaceRes, returns the orderNumber that UnicomOrderPayReq then needs. Each
 * of its three String fields is sent under its JSONField name.
 */
package com.unicom.model.req.order;

import com.alibaba.fastjson.annotation.JSONField;
import com.unicom.config.UnicomConfig;
import com.unicom.model.result.order.UnicomOrderPlaceRes;
import com.unicom.utils.BeanUtils;
import com.unicom.utils.httputils.BaseUnicomHttpRequest;

import java.util.Map;

/***
 * @类名：  UnicomOrderPlaceReq
 * @功能描述： 下单
 **/
public class UnicomOrderPlaceReq extends BaseUnicomHttpRequest<UnicomOrderPlaceRes> {

    /**
     * 商品编号
     */
    @JSONField(name = "productId")
    private String productId;
    /**
     * 授权码
     */
    @JSONField(name = "authorizationCode")
    private String authorizationCode;
    /**
     * 流水号
     */
    @JSONField(name = "transmissionParam")
    private String transmissionParam;

    @Override
    public String getAttachUrl() {
        return UnicomConfig.getUrlPlaceOrder();
    }

    @Override
    public void putUserParams(final Map<String, String> params) {
        // Fields are read by reflection, so a field added to this class is sent automatically
        // under its JSONField name. Any of the three left null is omitted; for example, setting
        // only productId and authorizationCode gives a two-entry map.
        putUserParam(params, BeanUtils.beanToMap(this));
    }

    public String getProductId() {
        return productId;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    public String getTransmissionParam() {
        return transmissionParam;
    }

    public UnicomOrderPlaceReq setProductId(final String productId) {
        this.productId = productId;
        return this;
    }

    public UnicomOrderPlaceReq setAuthorizationCode(final String authorizationCode) {
        this.authorizationCode = authorizationCode;
        return this;
    }

    public UnicomOrderPlaceReq setTransmissionParam(final String transmissionParam) {
        this.transmissionParam = transmissionParam;
        return this;
    }

}
