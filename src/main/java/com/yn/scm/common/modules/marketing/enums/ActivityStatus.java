/*
 * Lists three activity states, each pairing a stored value equal to the constant's identifier with
 * a display label; getName returns that label, not Enum.name().
 */
package com.yn.scm.common.modules.marketing.enums;

/**
 * 活动状态
 */
public enum ActivityStatus {

    /** 未开始 */
    NOT_STARTED("NOT_STARTED", "未开始"),

    /** 进行中 */
    UNDERWAY("UNDERWAY", "进行中"),

    /** 已结束 */
    FINISHED("FINISHED", "已结束");

    private final String value;
    private final String name;

    ActivityStatus(final String value, final String name) {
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
