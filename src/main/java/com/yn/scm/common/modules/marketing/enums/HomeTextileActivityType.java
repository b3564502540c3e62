/*
 * Names four kinds of home-textile activity, each with a value matching its identifier and a
 * display label; getName gives the label, while the inherited name() still gives the identifier.
 */
package com.yn.scm.common.modules.marketing.enums;

/**
 * 活动类型
 */
public enum HomeTextileActivityType {

    /** 定金活动 */
    DEPOSIT("DEPOSIT", "定金活动"),

    /** 满减活动 */
    FULL_DECREASING("FULL_DECREASING", "满减活动"),

    /** 赠品活动 */
    GIFT_PACK("GIFT_PACK", "赠品活动"),

    /** 建店活动 */
    STORE_OPENING("STORE_OPENING", "建店活动");

    private final String value;
    private final String name;

    HomeTextileActivityType(final String value, final String name) {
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
