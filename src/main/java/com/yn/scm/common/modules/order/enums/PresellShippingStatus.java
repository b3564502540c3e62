/*
 * Shipping progress of a presell order in three steps, each with a stored value equal to its
 * identifier and a display label; getName returns the label, not Enum.name().
 */
package com.yn.scm.common.modules.order.enums;

/**
 * 发货状态
 */
public enum PresellShippingStatus {

    /** 未发货 */
    UNSHIPPED("UNSHIPPED", "未发货"),

    /** 部分发货 */
    PART_SHIPPED("PART_SHIPPED", "部分发货"),

    /** 已发货 */
    SHIPPED("SHIPPED", "已发货");

    private final String value;
    private final String name;

    PresellShippingStatus(final String value, final String name) {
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
