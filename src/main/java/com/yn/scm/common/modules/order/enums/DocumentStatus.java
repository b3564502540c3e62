/*
 * Lists the five lifecycle states of a presale document. PresellOrder stores them by constant name
 * through EnumType.STRING, so renaming a constant changes the stored values; getName returns the
 * Chinese label, not Enum.name().
 */
package com.yn.scm.common.modules.order.enums;

/**
 * 预售单据状态
 */
public enum DocumentStatus {

    /** 已创建 */
    CREATED("CREATED", "已创建"),

    /** 已取消 */
    CANCELED("CANCELED", "已取消"),

    /** 已完成 */
    COMPLETED("COMPLETED", "已完成"),

    /** 已关闭 */
    CLOSED("CLOSED", "已关闭"),

    /** 已审批 */
    EXAMINE("EXAMINE", "已审批");

    private final String value;
    private final String name;

    DocumentStatus(final String value, final String name) {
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
