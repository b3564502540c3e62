/*
 * Saves a home-textile activity with its references and child collections through the "scm" unit,
 * reads it back in a fresh EntityManager, and checks its fields and links. It then removes one
 * gift pack, clears the purchasing SKUs, and checks what stays in the database. A second test
 * checks that remove and clear leave collections that were never set still null, without failing.
 * One factory is shared by all the tests, opened before them and closed after.
 */
package com.yn.scm.common.modules.marketing.entity;

import com.yn.scm.common.common.entity.AuditableModel;
import com.yn.scm.common.modules.company.entity.Company;
import com.yn.scm.common.modules.good.entity.Sku;
import com.yn.scm.common.modules.marketing.enums.ActivityStatus;
import com.yn.scm.common.modules.marketing.enums.HomeTextileActivityType;
import com.yn.scm.common.modules.meta.entity.MetaFile;
import com.yn.scm.common.modules.relation.entity.DealersLevel;
import com.yn.scm.common.modules.relation.entity.SMArchives;

import java.util.Set;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** 家纺活动的保存、读取与列表维护 */
class HomeTextileActivityTest {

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
    void savesReadsBackAndMaintainsItsLists() {
        HomeTextileActivity activity = new HomeTextileActivity("春季家纺活动");
        Company company = new Company();
        MetaFile images = new MetaFile();
        MetaFile sloganImages = new MetaFile();
        Sku firstSku = new Sku();
        Sku secondSku = new Sku();
        DealersLevel dealersLevel = new DealersLevel();
        SMArchives archives = new SMArchives();
        EventGiftPack removedPack = new EventGiftPack();
        activity.setCompany(company);
        activity.setImages(images);
        activity.setSloganImages(sloganImages);
        activity.setActivityStatus(ActivityStatus.UNDERWAY);
        activity.setHomeTextileActivityType(HomeTextileActivityType.FULL_DECREASING);
        activity.addEventGiftPack(removedPack);
        activity.addEventGiftPack(new EventGiftPack());
        activity.addFullDecreasingSku(new FullDecreasingSku());
        activity.addFullDecreasingInterval(new FullDecreasingInterval());
        activity.addRangePack(new RangePack());
        activity.addPurchasingSku(firstSku);
        activity.addPurchasingSku(secondSku);
        activity.addDealersLevel(dealersLevel);
        activity.addsMArchive(archives);
        // Only the activity is persisted; its references and children must reach the database
        // through its mappings for the id checks below to pass.
        EntityManager em = emf.createEntityManager();
        em.getTransaction().begin();
        em.persist(activity);
        em.getTransaction().commit();
        em.close();

        // A fresh EntityManager has an empty persistence context, so the reads below come from the
        // database, not from the objects built above.
        em = emf.createEntityManager();
        HomeTextileActivity saved = em.find(HomeTextileActivity.class, activity.getId());
        assertEquals("春季家纺活动", saved.getName());
        assertEquals(ActivityStatus.UNDERWAY, saved.getActivityStatus());
        assertEquals(HomeTextileActivityType.FULL_DECREASING, saved.getHomeTextileActivityType());
        // The detached originals got their ids at persist, so comparing ids checks that the right
        // rows were linked.
        assertEquals(company.getId(), saved.getCompany().getId());
        assertEquals(images.getId(), saved.getImages().getId());
        assertEquals(sloganImages.getId(), saved.getSloganImages().getId());
        // Sku, DealersLevel and SMArchives have no equals, so the test compares their ids instead
        // of the objects.
        assertEquals(Set.of(firstSku.getId(), secondSku.getId()), ids(saved.getPurchasingSku()));
        assertEquals(Set.of(dealersLevel.getId()), ids(saved.getDealersLevel()));
        assertEquals(Set.of(archives.getId()), ids(saved.getsMArchives()));
        assertEquals(2, saved.getEventGiftPack().size());
        // Each child must point back to the very same managed activity, which shows that the add
        // methods also set the child's side of the link.
        saved.getEventGiftPack().forEach(item -> assertSame(saved, item.getHomeTextileActivity()));
        assertEquals(1, saved.getFullDecreasingSku().size());
        saved.getFullDecreasingSku().forEach(item -> assertSame(saved, item.getHomeTextileActivity()));
        assertEquals(1, saved.getFullDecreasingInterval().size());
        saved.getFullDecreasingInterval().forEach(item -> assertSame(saved, item.getHomeTextileActivity()));
        assertEquals(1, saved.getRangePack().size());
        saved.getRangePack().forEach(item -> assertSame(saved, item.getHomeTextileActivity()));

        em.getTransaction().begin();
        // The pack is fetched again in this context because removedPack is detached and
        // EventGiftPack uses identity equality, so the detached object would match no entry in the
        // set.
        saved.removeEventGiftPack(em.find(EventGiftPack.class, removedPack.getId()));
        // Clearing is expected to remove only the join links; the two Sku rows should survive.
        saved.clearPurchasingSku();
        em.getTransaction().commit();
        em.close();

        em = emf.createEntityManager();
        HomeTextileActivity changed = em.find(HomeTextileActivity.class, activity.getId());
        assertEquals(1, changed.getEventGiftPack().size());
        // The removed pack row is expected to be deleted, not just unlinked, while the two SKUs
        // checked below remain.
        assertNull(em.find(EventGiftPack.class, removedPack.getId()));
        assertTrue(changed.getPurchasingSku().isEmpty());
        assertNotNull(em.find(Sku.class, firstSku.getId()));
        assertNotNull(em.find(Sku.class, secondSku.getId()));
        em.close();
    }

    @Test
    void removeAndClearOnListsNeverSetDoNothing() {
        // The no-argument constructor leaves every collection null, and each remove and clear call
        // is expected to tolerate that instead of throwing.
        HomeTextileActivity activity = new HomeTextileActivity();
        activity.removeEventGiftPack(new EventGiftPack());
        activity.clearEventGiftPack();
        activity.removeFullDecreasingSku(new FullDecreasingSku());
        activity.clearFullDecreasingSku();
        activity.removePurchasingSku(new Sku());
        activity.clearPurchasingSku();
        activity.removeDealersLevel(new DealersLevel());
        activity.clearDealersLevel();
        activity.removesMArchive(new SMArchives());
        activity.clearsMArchives();
        activity.removeFullDecreasingInterval(new FullDecreasingInterval());
        activity.clearFullDecreasingInterval();
        activity.removeRangePack(new RangePack());
        activity.clearRangePack();
        // None of the calls creates a collection as a side effect, so every getter still returns
        // null.
        assertNull(activity.getEventGiftPack());
        assertNull(activity.getFullDecreasingSku());
        assertNull(activity.getPurchasingSku());
        assertNull(activity.getDealersLevel());
        assertNull(activity.getsMArchives());
        assertNull(activity.getFullDecreasingInterval());
        assertNull(activity.getRangePack());
    }

    /**
     * Turns a set of entities into the set of their ids, so neither order nor object identity
     * matters; an empty input gives an empty set.
     */
    private static Set<Long> ids(Set<? extends AuditableModel> items) {
        return items.stream().map(AuditableModel::getId).collect(Collectors.toSet());
    }
}
