/*
 * Lists the two earnest-money states, paid and unpaid, each with a string code equal to its
 * constant name and a Chinese display label.
 */
package com.yn.scm.common.modules.marketing.enums;

/**
 * 定金状态
 */
public enum EarnestMoneyStatus {

    /** 已缴纳 */
    PAID("PAID", "已缴纳"),

    /** 未缴纳 */
    UNPAID("UNPAID", "未缴纳");

    private final String value;
    private final String name;

    EarnestMoneyStatus(final String value, final String name) {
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
