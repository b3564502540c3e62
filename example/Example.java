/*
 * Builds one home-textile activity and one presell order in memory with fresh child objects, then
 * saves both in a single transaction. It then opens a new EntityManager, loads each one by id, and
 * prints it with its collection sizes. The run needs a persistence unit named "scm". It also needs
 * each generated id to stay on the objects after the first EntityManager closes, because the
 * read-back uses activity.getId() and order.getId().
 */
import com.yn.scm.common.modules.company.entity.Company;
import com.yn.scm.common.modules.good.entity.Sku;
import com.yn.scm.common.modules.marketing.entity.EventGiftPack;
import com.yn.scm.common.modules.marketing.entity.FullDecreasingInterval;
import com.yn.scm.common.modules.marketing.entity.FullDecreasingSku;
import com.yn.scm.common.modules.marketing.entity.HomeTextileActivity;
import com.yn.scm.common.modules.marketing.entity.RangePack;
import com.yn.scm.common.modules.marketing.enums.ActivityStatus;
import com.yn.scm.common.modules.marketing.enums.HomeTextileActivityType;
import com.yn.scm.common.modules.meta.entity.MetaFile;
import com.yn.scm.common.modules.order.entity.PresellOrder;
import com.yn.scm.common.modules.order.entity.PresellOrderGoodsDetail;
import com.yn.scm.common.modules.order.enums.DocumentStatus;
import com.yn.scm.common.modules.order.enums.PresellOrderType;
import com.yn.scm.common.modules.order.enums.PresellReceiveStatus;
import com.yn.scm.common.modules.order.enums.PresellShippingStatus;
import com.yn.scm.common.modules.relation.entity.DealersLevel;
import com.yn.scm.common.modules.relation.entity.SMArchives;

import java.math.BigDecimal;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

/** 示例：保存家纺活动与预售单，再读回打印 */
public class Example {

    public static void main(String[] args) {
        // One factory serves both EntityManagers below and is closed only at the very end, after
        // the second manager.
        EntityManagerFactory emf = Persistence.createEntityManagerFactory("scm");

        HomeTextileActivity activity = new HomeTextileActivity("春季家纺活动");
        activity.setCompany(new Company());
        activity.setImages(new MetaFile());
        activity.setSloganImages(new MetaFile());
        activity.setActivityStatus(ActivityStatus.UNDERWAY);
        activity.setHomeTextileActivityType(HomeTextileActivityType.GIFT_PACK);
        // Two packs are added here, so eventGiftPack is expected to print 2, while the
        // single-entry children print 1.
        activity.addEventGiftPack(new EventGiftPack());
        activity.addEventGiftPack(new EventGiftPack());
        activity.addFullDecreasingSku(new FullDecreasingSku());
        activity.addFullDecreasingInterval(new FullDecreasingInterval());
        activity.addRangePack(new RangePack());
        // The two Sku objects count separately because Sku keeps Object's identity equals, so
        // purchasingSku is expected to print 2.
        activity.addPurchasingSku(new Sku());
        activity.addPurchasingSku(new Sku());
        activity.addDealersLevel(new DealersLevel());
        activity.addsMArchive(new SMArchives());

        PresellOrder order = new PresellOrder();
        order.setPresellOrderNumber("YS0001");
        order.setBuyerCompany(new Company());
        order.setSellerCompany(new Company());
        // A BigDecimal built from a string keeps scale 2, so the amount is exactly 1280.00 and not
        // a binary double approximation.
        order.setAmount(new BigDecimal("1280.00"));
        order.setOrderQuantity(8);
        order.setShippingStatus(PresellShippingStatus.UNSHIPPED);
        order.setReceiveStatus(PresellReceiveStatus.UNRECEIVED);
        order.setDocumentStatus(DocumentStatus.CREATED);
        order.setReceiptsType(PresellOrderType.HOME_TEXTILE_ACTIVITY);
        order.addPresellOrderGoodsDetail(new PresellOrderGoodsDetail());
        order.addPresellOrderGoodsDetail(new PresellOrderGoodsDetail());

        EntityManager em = emf.createEntityManager();
        em.getTransaction().begin();
        // Only the two roots are passed to persist; the new companies, files, packs, levels and
        // archives are not persisted one by one, so storing them relies on the roots' mappings at
        // commit.
        em.persist(activity);
        em.persist(order);
        em.getTransaction().commit();
        em.close();

        // A new EntityManager starts with an empty persistence context, so find loads the rows
        // instead of returning the objects built above.
        em = emf.createEntityManager();
        HomeTextileActivity savedActivity = em.find(HomeTextileActivity.class, activity.getId());
        System.out.println(savedActivity);
        // The sizes are read before em.close(), while the context is still open and can load any
        // collection that is fetched lazily.
        System.out.println("eventGiftPack=" + savedActivity.getEventGiftPack().size()
                + " fullDecreasingSku=" + savedActivity.getFullDecreasingSku().size()
                + " fullDecreasingInterval=" + savedActivity.getFullDecreasingInterval().size()
                + " rangePack=" + savedActivity.getRangePack().size()
                + " purchasingSku=" + savedActivity.getPurchasingSku().size()
                + " dealersLevel=" + savedActivity.getDealersLevel().size()
                + " sMArchives=" + savedActivity.getsMArchives().size());
        PresellOrder savedOrder = em.find(PresellOrder.class, order.getId());
        System.out.println(savedOrder);
        System.out.println("presellOrderGoodsDetail=" + savedOrder.getPresellOrderGoodsDetail().size());
        em.close();
        emf.close();
    }
}
