/*
 * Lists the seven order kinds, each with a string code equal to its constant name and a Chinese
 * label.
 */
package com.yn.scm.common.modules.order.enums;

/**
 * 订单类型
 *
 */
public enum OrderType {

    /** 普通订单 */
    ORDINARY("ORDINARY", "普通订单"),

    /** 众筹订单 */
    CROWDFUNDING("CROWDFUNDING", "众筹订单"),

    /** 秒杀订单 */
    SECKILL("SECKILL", "秒杀订单"),

    /** 订货会订单 */
    PURCHASING_MEETING("PURCHASING_MEETING", "订货会订单"),

    /** 优惠套装订单 */
    DISCOUNT_PACKAGE("DISCOUNT_PACKAGE", "优惠套装订单"),

    /** 门店开业订单 */
    STORE_OPENING("STORE_OPENING", "门店开业订单"),

    /** 礼包订单 */
    GIFT_PACK("GIFT_PACK", "礼包订单")
    ;

    private final String value;

    private final String name;

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    /**
     * Replaces the default enum text, so concatenation and logging show the code followed by the
     * quoted label, for example SECKILL("秒杀订单"); name() still returns the bare constant name.
     */
    @Override
    public String toString() {
        return value + "(\"" + name + "\")";
    }

    OrderType(final String value, final String name) {
        this.value = value;
        this.name = name;
    }
}
