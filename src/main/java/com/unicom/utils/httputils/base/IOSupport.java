/*
 * Closes a resource and swallows any IOException.
 */
package com.unicom.utils.httputils.base;

import java.io.Closeable;
import java.io.IOException;

/**
 * IO工具
 *
 */
public class IOSupport {

    private IOSupport() {
    }

    /**
     * 关闭资源，忽略异常
     */
    public static void closeQuietly(Closeable closeable) {
        // Null is accepted, so a caller can pass something that was never opened.
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // 忽略
        }
    }
}
