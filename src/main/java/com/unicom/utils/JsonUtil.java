/*
 * Serializes any object to JSON with fastjson's defaults, honouring JSONField names.
 */
package com.unicom.utils;

import com.alibaba.fastjson.JSON;

/***
 * @类名：  JsonUtil
 * @功能描述：json工具
 **/
public class JsonUtil {

    private JsonUtil() {
    }

    public static String toJSONString(Object object) {
        return JSON.toJSONString(object);
    }
}
