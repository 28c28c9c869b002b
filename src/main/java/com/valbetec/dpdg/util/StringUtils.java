/*
 * Small string helpers for default values, number formatting without trailing zeros and appending
 * query parameters to a URL.
 */
package com.valbetec.dpdg.util;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.Map;

public class StringUtils {

    /** 空值（null 或 ""）时返回 defaultValue */
    public static String isNull(String value, String defaultValue) {
        return value == null || value.isEmpty() ? defaultValue : value;
    }

    /** 去掉小数末尾的 0：12.0 → "12"，12.50 → "12.5" */
    public static String printNoMoreZero(float value) {
        // Going through String.valueOf keeps the float's short decimal form, so 0.1f stays 0.1.
        // toPlainString stops 100.0 from printing as 1E+2 after the zeros are stripped.
        return new BigDecimal(String.valueOf(value)).stripTrailingZeros().toPlainString();
    }

    /** 去掉数字串小数末尾的 0 和小数点："3.0" → "3"，"2.50" → "2.5" */
    public static String subZeroAndDot(String number) {
        // The dot check keeps whole numbers such as "100" from losing their zeros. A leading dot,
        // as in ".5", also skips the trimming.
        if (number != null && number.indexOf(".") > 0) {
            number = number.replaceAll("0+?$", "").replaceAll("[.]$", "");
        }
        return number;
    }

    /** 把参数按 key=value（UTF-8 编码）接到 baseUrl 后 */
    public static String asUrlParams(String baseUrl, Map<String, String> params) {
        StringBuilder sb = new StringBuilder(baseUrl);
        char sep = baseUrl.contains("?") ? '&' : '?';
        for (Map.Entry<String, String> entry : params.entrySet()) {
            try {
                sb.append(sep).append(entry.getKey()).append('=')
                        .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            sep = '&';
        }
        return sb.toString();
    }
}
