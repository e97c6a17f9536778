/*
 * Exposes the UnicomClient bean that UnicomApiImpl receives. It builds that client from the same
 * id and key properties that UnicomConfig reads, here injected into instance fields.
 */
package com.unicom.config;

import com.unicom.utils.httputils.UnicomClient;
import com.unicom.utils.httputils.UnicomHttpClient;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class UnicomInitBean {

    @Value("${unicom.cp.id}")
    private String cpId;

    @Value("${unicom.app.key}")
    private String appKey;

    @Bean
    public UnicomClient unicomClient() {
        return new UnicomHttpClient(getCpId(), getAppKey());
    }

    public String getCpId() {
        return cpId;
    }

    public String getAppKey() {
        return appKey;
    }
}
