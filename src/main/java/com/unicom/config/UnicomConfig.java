/*
 * Holds the partner id, key and six endpoint URLs in static fields, so code outside Spring can
 * read them through static getters. Spring fills each field by calling the matching @Value setter
 * on the instance it creates, using values from unicom.properties on the classpath. Until that
 * instance exists, every getter returns null. The @PropertySource here also adds that file to the
 * environment, which is where UnicomInitBean resolves the same id and key.
 */
package com.unicom.config;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;

@Configuration
@PropertySource("classpath:unicom.properties")
public class UnicomConfig {

    private static final Logger log = LogManager.getLogger(UnicomConfig.class);

    /**
     * These static fields are written by instance setters, so creating a second UnicomConfig bean
     * overwrites them for the whole JVM.
     */
    private static String cpId;

    private static String appKey;

    private static String urlGetIntegral;

    private static String urlSendCode;

    private static String urlCheckCode;

    private static String urlQueryIntegral;

    private static String urlPlaceOrder;

    private static String urlPayOrder;


    @Value("${unicom.cp.id}")
    public void setCpId(final String cpId) {
        UnicomConfig.cpId = cpId;
    }

    @Value("${unicom.app.key}")
    public void setAppKey(final String appKey) {
        UnicomConfig.appKey = appKey;
    }

    @Value("${unicom.integral.get.url}")
    public void setUrlGetIntegral(final String urlGetIntegral) {
        UnicomConfig.urlGetIntegral = urlGetIntegral;
    }

    @Value("${unicom.code.send.url}")
    public void setUrlSendCode(final String urlSendCode) {
        UnicomConfig.urlSendCode = urlSendCode;
    }

    @Value("${unicom.code.check.url}")
    public void setUrlCheckCode(final String urlCheckCode) {
        UnicomConfig.urlCheckCode = urlCheckCode;
    }

    @Value("${unicom.integral.query.url}")
    public void setUrlQueryIntegral(final String urlQueryIntegral) {
        UnicomConfig.urlQueryIntegral = urlQueryIntegral;
    }

    @Value("${unicom.order.place.url}")
    public void setUrlPlaceOrder(final String urlPlaceOrder) {
        UnicomConfig.urlPlaceOrder = urlPlaceOrder;
    }

    @Value("${unicom.order.pay.url}")
    public void setUrlPayOrder(final String urlPayOrder) {
        UnicomConfig.urlPayOrder = urlPayOrder;
    }

    /**
     * Returns null if read before the context has created this bean, which is why Test creates the
     * context first.
     */
    public static String getCpId() {
        return cpId;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static String getUrlGetIntegral() {
        return urlGetIntegral;
    }

    public static String getUrlSendCode() {
        return urlSendCode;
    }

    public static String getUrlCheckCode() {
        return urlCheckCode;
    }

    public static String getUrlQueryIntegral() {
        return urlQueryIntegral;
    }

    public static String getUrlPlaceOrder() {
        return urlPlaceOrder;
    }

    public static String getUrlPayOrder() {
        return urlPayOrder;
    }
}
