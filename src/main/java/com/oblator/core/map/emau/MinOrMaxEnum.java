package com.oblator.core.map.emau;

/**
 * 获取最小或最大值
 *
 */
public enum MinOrMaxEnum {
    /**
     * 最小值
     */
    MIN,
    /**
     * 最大值
     */
    MAX;
}
