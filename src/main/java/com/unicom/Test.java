/*
 * Starts a Spring context from the client, its configuration and its bean factory, then builds a
 * second HTTP client from the statically held id and key and sends one code-check request through
 * it.
 */
package com.unicom;

import com.unicom.api.impl.UnicomApiImpl;
import com.unicom.config.UnicomConfig;
import com.unicom.config.UnicomInitBean;
import com.unicom.model.req.code.UnicomCheckCodeReq;
import com.unicom.utils.httputils.UnicomClient;
import com.unicom.utils.httputils.UnicomHttpClient;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class Test {

    public static void main(String[] args) throws Exception {
        // The context is created only for its side effects: creating UnicomConfig fills its static
        // fields, which the next statement reads. The context is never kept or closed.
        new AnnotationConfigApplicationContext(
                UnicomApiImpl.class,
                UnicomConfig.class,
                UnicomInitBean.class);

        // 联通帮助类实例
        UnicomClient unicomClient = new UnicomHttpClient(UnicomConfig.getCpId(), UnicomConfig.getAppKey());

        // Fixed sample token and code; the result of the call is discarded.
        UnicomCheckCodeReq req = new UnicomCheckCodeReq();
        req.setToken("phone20201209133656071895128844370208");
        req.setCode("1036");
        unicomClient.syncInvoke(req);
    }
}
