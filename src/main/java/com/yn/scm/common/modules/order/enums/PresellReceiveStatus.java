/*
 * Receipt progress of a presell order in three steps, each with a stored value equal to its
 * identifier and a display label; getName returns the label, not Enum.name().
 */
package com.yn.scm.common.modules.order.enums;

/**
 * 收货状态
 */
public enum PresellReceiveStatus {

    /** 未收货 */
    UNRECEIVED("UNRECEIVED", "未收货"),

    /** 部分收货 */
    PART_RECEIVED("PART_RECEIVED", "部分收货"),

    /** 已收货 */
    RECEIVED("RECEIVED", "已收货");

    private final String value;
    private final String name;

    PresellReceiveStatus(final String value, final String name) {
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
