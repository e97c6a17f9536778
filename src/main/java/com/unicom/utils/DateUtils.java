/*
 * Formats a Date as local date and time to the second, for example 2020-12-09 13:36:56.
 */
package com.unicom.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/***
 * @类名：  DateUtils
 * @功能描述：日期工具
 **/
public class DateUtils {

    private DateUtils() {
    }

    /**
     * 格式化为 yyyy-MM-dd HH:mm:ss
     */
    public static String dateFormart(Date date) {
        // A new formatter on each call means concurrent callers never share one SimpleDateFormat.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }
}
