/*
 * Saves a presell order with two companies, an amount, a quantity, statuses, a type and two goods
 * lines, then reads it back in a fresh EntityManager and checks each value. Two plain tests fix
 * the getter defaults for nulls, the id-based equals, and the toString format.
 */
package com.yn.scm.common.modules.order.entity;

import com.yn.scm.common.modules.company.entity.Company;
import com.yn.scm.common.modules.marketing.entity.HomeTextileActivity;
import com.yn.scm.common.modules.order.enums.DocumentStatus;
import com.yn.scm.common.modules.order.enums.PresellOrderType;
import com.yn.scm.common.modules.order.enums.PresellReceiveStatus;
import com.yn.scm.common.modules.order.enums.PresellShippingStatus;

import java.math.BigDecimal;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

/** 预售单的保存、读取与取值规则 */
class PresellOrderTest {

    private static EntityManagerFactory emf;

    @BeforeAll
    static void open() {
        emf = Persistence.createEntityManagerFactory("scm");
    }

    @AfterAll
    static void close() {
        emf.close();
    }

    @Test
    void savesAndReadsBackWithCompaniesStatusesAndGoodsDetails() {
        PresellOrder order = new PresellOrder();
        Company buyer = new Company();
        Company seller = new Company();
        order.setPresellOrderNumber("YS0001");
        order.setBuyerCompany(buyer);
        order.setSellerCompany(seller);
        order.setAmount(new BigDecimal("1280.00"));
        order.setOrderQuantity(8);
        order.setShippingStatus(PresellShippingStatus.PART_SHIPPED);
        order.setReceiveStatus(PresellReceiveStatus.UNRECEIVED);
        order.setDocumentStatus(DocumentStatus.EXAMINE);
        order.setReceiptsType(PresellOrderType.HOME_TEXTILE_ACTIVITY);
        order.addPresellOrderGoodsDetail(new PresellOrderGoodsDetail());
        order.addPresellOrderGoodsDetail(new PresellOrderGoodsDetail());
        EntityManager em = emf.createEntityManager();
        em.getTransaction().begin();
        // Only the order is persisted; the companies and goods lines depend on its mappings to be
        // stored.
        em.persist(order);
        em.getTransaction().commit();
        em.close();

        em = emf.createEntityManager();
        PresellOrder saved = em.find(PresellOrder.class, order.getId());
        assertEquals("YS0001", saved.getPresellOrderNumber());
        assertEquals(buyer.getId(), saved.getBuyerCompany().getId());
        assertEquals(seller.getId(), saved.getSellerCompany().getId());
        // BigDecimal.equals also compares scale, so the amount read back must keep two decimals:
        // 1280.00 equals 1280.00 but not 1280.0.
        assertEquals(new BigDecimal("1280.00"), saved.getAmount());
        assertEquals(8, saved.getOrderQuantity());
        assertEquals(PresellShippingStatus.PART_SHIPPED, saved.getShippingStatus());
        assertEquals(PresellReceiveStatus.UNRECEIVED, saved.getReceiveStatus());
        assertEquals(DocumentStatus.EXAMINE, saved.getDocumentStatus());
        assertEquals(PresellOrderType.HOME_TEXTILE_ACTIVITY, saved.getReceiptsType());
        assertEquals(2, saved.getPresellOrderGoodsDetail().size());
        // Each goods line must refer to the same managed order instance, which shows the add
        // method sets the line's side of the link.
        saved.getPresellOrderGoodsDetail().forEach(item -> assertSame(saved, item.getPresellOrder()));
        em.close();
    }

    @Test
    void nullValuesReadAsZeroOrFalse() {
        PresellOrder order = new PresellOrder();
        order.setAmount(null);
        order.setOrderQuantity(null);
        order.setAuditConfirm(null);
        order.setEarnestMoneyStatus(null);
        // The test expects the getters to turn null into a default: BigDecimal.ZERO with scale 0
        // for the amount (so 0.00 would not match), 0 for the quantity, and false for both flags.
        assertEquals(BigDecimal.ZERO, order.getAmount());
        assertEquals(0, order.getOrderQuantity());
        assertEquals(Boolean.FALSE, order.getAuditConfirm());
        assertEquals(Boolean.FALSE, order.getEarnestMoneyStatus());
    }

    @Test
    void equalsByIdOnlyAndToStringLeavesNullsOut() {
        PresellOrder first = new PresellOrder();
        PresellOrder second = new PresellOrder();
        // Two new orders with null ids are not equal, so unsaved orders stay distinct in sets.
        assertNotEquals(first, second);
        first.setId(1L);
        second.setId(1L);
        assertEquals(first, second);
        HomeTextileActivity activity = new HomeTextileActivity();
        activity.setId(1L);
        // Equal ids are not enough across classes: an activity with id 1 is not equal to an order
        // with id 1.
        assertNotEquals(first, activity);

        first.setPresellOrderNumber("YS0001");
        // Fields never set, such as the companies and statuses, are left out, while the amount,
        // quantity and audit flag show their defaulted values.
        assertEquals("PresellOrder{id=1, presellOrderNumber=YS0001, amount=0, orderQuantity=0, auditConfirm=false}",
                first.toString());
    }
}
