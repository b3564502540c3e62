/*
 * Checks how two enums expose their value and their label.
 */
package com.yn.scm.common.modules;

import com.yn.scm.common.modules.configuration.enums.SyncType;
import com.yn.scm.common.modules.order.enums.OrderType;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

/** 枚举的值与名称 */
class EnumsTest {

    @Test
    void orderTypeToStringGivesValueAndName() {
        // Expects toString to give the constant identifier followed by its label, in quotes inside
        // parentheses.
        assertEquals("GIFT_PACK(\"礼包订单\")", OrderType.GIFT_PACK.toString());
    }

    @Test
    void syncTypeKeepsNameAndValueApart() {
        // The label comes from getName and the identifier from getValue, so the two must not be
        // swapped.
        assertEquals("出货单创建", SyncType.SHIPPING_CREATE.getName());
        assertEquals("SHIPPING_CREATE", SyncType.SHIPPING_CREATE.getValue());
    }
}
