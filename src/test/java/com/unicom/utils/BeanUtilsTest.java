/*
 * Checks BeanUtils.beanToMap: a null field is left out with one argument and becomes an empty
 * string with true, and a Date becomes yyyy-MM-dd HH:mm:ss text.
 */
package com.unicom.utils;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class BeanUtilsTest {

    private static class Dated {
        /**
         * Month 11 is December because Calendar months count from 0, hence 2020-12-09 in the
         * expected maps.
         */
        @JSONField(name = "day")
        private final Date day = new GregorianCalendar(2020, 11, 9, 13, 36, 56).getTime();
        private String note;
    }

    @Test
    void skipsNullsOrKeepsThemBlankAndFormatsDates() {
        assertEquals(Map.of("day", "2020-12-09 13:36:56"), BeanUtils.beanToMap(new Dated()));
        assertEquals(Map.of("day", "2020-12-09 13:36:56", "note", ""), BeanUtils.beanToMap(new Dated(), true));
    }
}
