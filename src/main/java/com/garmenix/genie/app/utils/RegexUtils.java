/*
 * Static input checks, each returning false for null or empty text before matching its
 * whole-string regular expression.
 */
package com.garmenix.genie.app.utils;

import android.text.TextUtils;

/**
 * 输入校验
 */
public class RegexUtils {

    private RegexUtils() {
    }

    /**
     * 11位手机号码，1开头，第二位为3-9
     */
    public static boolean checkMobile(String mobile) {
        return !TextUtils.isEmpty(mobile) && mobile.matches("^1[3-9]\\d{9}$");
    }

    /**
     * 全部为数字
     */
    public static boolean checkDigit(String digit) {
        return !TextUtils.isEmpty(digit) && digit.matches("^\\d+$");
    }

    /**
     * 6-16位的数字和字母组合
     */
    public static boolean checkPassWord(String password) {
        // Both lookaheads must hold: "abc123" passes, "abcdef" fails for lacking a digit, and any
        // symbol fails the character class.
        return !TextUtils.isEmpty(password) && password.matches("^(?=.*\\d)(?=.*[A-Za-z])[0-9A-Za-z]{6,16}$");
    }
}
