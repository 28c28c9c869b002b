/*
 * Holds one static helper that tells whether a string is null or blank.
 */
package com.valbetec.dpdg.ui.activity;

/**
 * JPush 示例中的工具方法。
 */
public class ExampleUtil {

    /** null、空串或只有空白时为 true */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
