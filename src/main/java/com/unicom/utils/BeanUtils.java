/*
 * Turns a bean's own declared fields into a String-to-String parameter map, keyed by each field's
 * JSONField name or otherwise its Java name. Strings are copied, Dates are formatted by
 * DateUtils.dateFormart, and other objects are JSON-encoded. Nulls are dropped or kept as empty
 * strings depending on a flag; request classes call the one-argument form from putUserParams.
 */
package com.unicom.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/***
 * @类名：  BeanUtils
 * @功能描述：bean与map的转化工具
 **/
public class BeanUtils {

    /**
     * Private constructor, so the class cannot be instantiated from outside and is used only
     * through its static methods.
     */
    private BeanUtils() {
    }


    /**
     * bean对象转换成map对象。
     *
     * @param bean 要转化的Java Bean 对象
     * @return Map 含键值对的map对象
     * @see #beanToMap
     */
    public static Map<String, String> beanToMap(Object bean) {
        // Passes false, so fields holding null are left out of the map entirely.
        return beanToMap(bean, false);
    }


    /**
     * bean对象转换成map对象。
     *
     * @param bean          要转化的Java Bean 对象
     * @param nullSaveBlank null值是否保存空字符串
     * @return Map 含键值对的map对象
     * @see #beanToMap
     */
    public static Map<String, String> beanToMap(Object bean, boolean nullSaveBlank) {
        // HashMap gives no key order, and two fields mapping to the same key keep only the value
        // of the field read last.
        Map<String, String> map = new HashMap<>();
        // A null bean throws NullPointerException here; getDeclaredFields returns fields of this
        // exact class, static ones included, but never inherited ones.
        Class beanClass = bean.getClass();
        //实体类的属性集合
        Field[] fs = beanClass.getDeclaredFields();
        for (int i = 0; i < fs.length; i++) {
            //属性
            Field f = fs[i];
            //允许访问private属性
            f.setAccessible(true);
            Object val = null;
            try {
                //获取属性上的值
                val = f.get(bean);
                //是Date类型就先转成格式化日期
                if (val instanceof Date) {
                    //检查是否有注解的名称 json格式
                    JSONField annotation = f.getAnnotation(JSONField.class);
                    if (annotation != null) {
                        map.put(f.getAnnotation(JSONField.class).name(), DateUtils.dateFormart((Date) val));
                    } else {
                        map.put(f.getName(), DateUtils.dateFormart((Date) val));
                    }
                } else {
                    // A null value is skipped unless nullSaveBlank is set. For example, an Integer
                    // field holding 5 with no JSONField becomes the entry "5" through
                    // JSON.toJSONString.
                    if (val != null) {
                        JSONField annotation = f.getAnnotation(JSONField.class);
                        if (val instanceof String) {
                            //检查是否有注解的名称 json格式
                            if (annotation != null) {
                                map.put(f.getAnnotation(JSONField.class).name(), String.valueOf(val));
                            } else {
                                //未设置别名
                                map.put(f.getName(), String.valueOf(val));
                            }
                        } else {
                            if (annotation != null) {
                                //检查是否有注解的名称 json格式
                                map.put(f.getAnnotation(JSONField.class).name(), JsonUtil.toJSONString(val));
                            } else {
                                map.put(f.getName(), JSON.toJSONString(val));
                            }
                        }
                    } else if (nullSaveBlank) {
                        //检查是否有注解的名称 json格式
                        JSONField annotation = f.getAnnotation(JSONField.class);
                        if (annotation != null) {
                            map.put(f.getAnnotation(JSONField.class).name(), "");
                        } else {
                            map.put(f.getName(), "");
                        }
                    }
                }
            } catch (Exception e) {
                // A failure on one field is printed and the loop moves on, so the returned map can
                // silently lack that field.
                e.printStackTrace();
            }
        }
        return map;
    }
}
