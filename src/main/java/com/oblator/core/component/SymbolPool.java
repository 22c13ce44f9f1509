package com.oblator.core.component;

/**
 * 符号池容器
 */
public class SymbolPool {

    /**
     * 逗号
     */
    public static final String COMMA = ",";

    /**
     * 句号
     */
    public static final String FULL_STOP = "。";

    /**
     * 下划线
     */
    public static final String UNDERLINE = "_";

    /**
     * 点号(正则表达式写法)
     */
    public static final String SPOT = "\\.";

    /**
     * 反斜杠(正则表达式写法)
     */
    public static final String SLASH = "\\\\";

    /**
     * 纯字母
     */
    public static final String ENGLISH = "^[a-zA-Z]*";


}
