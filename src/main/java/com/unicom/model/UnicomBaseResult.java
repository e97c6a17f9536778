/*
 * Generic wrapper that fastjson fills from a service answer's code, msg and data keys, with T set
 * to the type that each call's data parses into.
 */
package com.unicom.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.unicom.enums.UnicomResCodeEnum;

import java.io.Serializable;

/***
 * @类名：  UnicomBaseResult
 * @功能描述：联通接口返回结果
 **/
public class UnicomBaseResult<T> implements Serializable {

    /**
     * 返回编码，见 UnicomResCodeEnum
     */
    @JSONField(name = "code")
    private String code;
    /**
     * 返回信息
     */
    @JSONField(name = "msg")
    private String msg;
    /**
     * 返回数据
     */
    @JSONField(name = "data")
    private T data;

    /**
     * The result of a call that failed before the service answered: ERROR100000 and no data.
     */
    public static <T> UnicomBaseResult<T> fail() {
        // data stays null here, so a caller must check the code before calling getData. Code and
        // msg both come from the same enum constant, and the tests read that code as "100000".
        UnicomBaseResult<T> result = new UnicomBaseResult<>();
        result.setCode(UnicomResCodeEnum.ERROR100000.getCode());
        result.setMsg(UnicomResCodeEnum.ERROR100000.getMsg());
        return result;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setMsg(final String msg) {
        this.msg = msg;
    }

    public void setData(final T data) {
        this.data = data;
    }
}
