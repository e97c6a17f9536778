/*
 * Lists the result codes the service returns, each pairing a code string with a description. All
 * codes are strings: SUCCESS is the literal word and the errors are numeric strings from 100000 to
 * 100020, so a match must compare strings through getCode. The enum offers no lookup from a code
 * to its constant, so a caller has to scan values(). Codes 100003, 100019 and 100020 describe SMS
 * sending limits: one per 60 seconds per number, five per hour and ten per day.
 */
package com.unicom.enums;

/**
 * 返回结果编码
 **/
public enum  UnicomResCodeEnum {
    /**
     * SUCCESS , 操作成功
     */
    SUCCESS("SUCCESS", "操作成功"),

    /**
     * 100000 , 服务器错误
     */
    ERROR100000("100000", "服务器错误"),

    /**
     * 100001 , cpId错误
     */
    ERROR100001("100001", "cpId错误"),

    /**
     * 100002 , sign错误
     */
    ERROR100002("100002", "sign错误"),

    /**
     * 100003 , 60秒内同一手机号多次下发验证码错误
     */
    ERROR100003("100003", "60秒内同一手机号多次下发验证码错误"),

    /**
     * 100004 , 授权码过期
     */
    ERROR100004("100004", "授权码过期"),

    /**
     * 100005 , aes解密失败
     */
    ERROR100005("100005", "aes解密失败"),

    /**
     * 100006 , 重复支付
     */
    ERROR100006("100006", "重复支付"),

    /**
     * 100007 , 订单不存在
     */
    ERROR100007("100007", "订单不存在"),

    /**
     * 100008 , 订单超时
     */
    ERROR100008("100008", "订单超时"),
    /**
     * 100009 , 验证码超时
     */
    ERROR100009("100009", "验证码超时"),
    /**
     * 100010 , 验证码校验失败
     */
    ERROR100010("100010", "验证码校验失败"),
    /**
     * 100011 , 授权码无效
     */
    ERROR100011("100011", "授权码无效"),
    /**
     * 100012 , 查询可用积分失败
     */
    ERROR100012("100012", "查询可用积分失败"),
    /**
     * 100013 , 屏蔽手机号归属地积分扣费功能
     */
    ERROR100013("100013", "屏蔽手机号归属地积分扣费功能"),
    /**
     * 100014 , 重复提交
     */
    ERROR100014("100014", "重复提交"),
    /**
     * 100015 , 参数错误
     */
    ERROR100015("100015", "参数错误"),
    /**
     * 100016 , 积分不足
     */
    ERROR100016("100016", "积分不足"),
    /**
     * 100017 , 积分扣费失败
     */
    ERROR100017("100017", "积分扣费失败"),
    /**
     * 100018 , 验证码提交网关失败
     */
    ERROR100018("100018", "验证码提交网关失败"),
    /**
     * 100019 , 短信验证码下发触发小时级流控，超出5条/每小时，  下发失败
     */
    ERROR100019("100019", "短信验证码下发触发小时级流控，超出5条/每小时，  下发失败"),
    /**
     * 100020 , 短信验证码下发触发天级流控，超出10条/天，下发 失败
     */
    ERROR100020("100020", "短信验证码下发触发天级流控，超出10条/天，下发 失败");


    /**
     * 编码
     */
    private final String code;

    /**
     * 信息
     */
    private final String msg;

    /**
     * Returns the code as text, so compare it with equals; for example "100016" and the number
     * 100016 do not match.
     */
    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Enum constructors are implicitly private, so the 22 constants above are the only instances.
     */
    UnicomResCodeEnum(final String code, final String msg) {
        this.code = code;
        this.msg = msg;
    }
}
