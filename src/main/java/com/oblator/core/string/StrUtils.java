package com.oblator.core.string;

/**
 * 字符串工具类
 */
public class StrUtils {

    /**
     * 判断字符串是否为空白(null、空串或只含空白字符)
     *
     * @param str 字符串
     * @return true 为空白 false 不为空白
     */
    public static boolean isBlank(String str) {
        return null == str || str.chars().allMatch(Character::isWhitespace);
    }
}
