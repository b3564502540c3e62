/*
 * Lists the kinds of synchronisation events. Each constant pairs a Chinese display label (name)
 * with a code string (value). In every constant the code spells out that constant's own
 * identifier, so getValue() returns the same text as name().
 */
package com.yn.scm.common.modules.configuration.enums;

public enum SyncType {

    /**
     * 出货单创建
     */
    SHIPPING_CREATE("出货单创建","SHIPPING_CREATE"),
    SHIPPING_DELETE("出货单删除","SHIPPING_DELETE"),
    ORDER_CREATE("销售订单创建","ORDER_CREATE"),

    /**
     * 出库单
     */
    OUT_WAREHOUSE_CREATE("出库单创建", "OUT_WAREHOUSE_CREATE"),

    /**
     * 入库单
     */
    IN_WAREHOUSE_CREATE("入库单创建", "IN_WAREHOUSE_CREATE"),
    /**
     * 商品创建
     */
    SPU_CREATE("商品创建", "SPU_CREATE"),
    /**
     * 更新订单
     */
    UPDATE_ORDER("更新订单", "UPDATE_ORDER"),

    SHIPPING_ADDRESS_CREATE("货运地址创建", "SHIPPING_ADDRESS_CREATE"),

    SALES_STATISTICS_CREATE("销售统计数据创建","SALES_STATISTICS_CREATE"),

    SYNCHRONIZE_INVENTORY_CREATE("库存盘点创建","SYNCHRONIZE_INVENTORY_CREATE");

    private final String name;

    private final String value;

    public String getName() {
        return this.name;
    }

    public String getValue() {
        return this.value;
    }

    /**
     * The label comes first and the code second. Swapping them in a new constant would put Chinese
     * text where callers read the code.
     */
    SyncType(final String name,final String value) {
        this.name = name;

        this.value = value;
    }
}
