/*
 * Two presell order kinds, each with a stored value equal to its identifier and a display label
 * that getName returns instead of Enum.name().
 */
package com.yn.scm.common.modules.order.enums;

/**
 * 单据类型
 */
public enum PresellOrderType {

    /** 普通预售单 */
    ORDINARY("ORDINARY", "普通预售单"),

    /** 家纺活动预售单 */
    HOME_TEXTILE_ACTIVITY("HOME_TEXTILE_ACTIVITY", "家纺活动预售单");

    private final String value;
    private final String name;

    PresellOrderType(final String value, final String name) {
        this.value = value;
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
