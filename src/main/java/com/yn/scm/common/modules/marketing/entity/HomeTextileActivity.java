/*
 * JPA entity for one home-textile marketing activity, stored in MARKETING_HOME_TEXTILE_ACTIVITY.
 * It holds the activity's dates, deposit settings, images and rules. It also holds four child
 * collections it owns (gift packs, full-reduction SKUs, reduction intervals and range packs) and
 * many-to-many links to SKUs, dealer levels and SMArchives. The add methods create a missing
 * collection on first use, and for owned children they also set the child's back-reference,
 * because the child side carries the foreign key. Identity rests only on the sequence-generated
 * id, paired with a constant hash code.
 */
package com.yn.scm.common.modules.marketing.entity;

import com.google.common.base.MoreObjects;
import com.yn.scm.common.common.entity.AuditableModel;
import com.yn.scm.common.modules.company.entity.Company;
import com.yn.scm.common.modules.good.entity.Sku;
import com.yn.scm.common.modules.marketing.enums.ActivityStatus;
import com.yn.scm.common.modules.marketing.enums.HomeTextileActivityType;
import com.yn.scm.common.modules.meta.entity.MetaFile;
import com.yn.scm.common.modules.relation.entity.DealersLevel;
import com.yn.scm.common.modules.relation.entity.SMArchives;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.persistence.Cacheable;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

//家纺活动配置
@Entity
@Cacheable(false)
@Table(name = "MARKETING_HOME_TEXTILE_ACTIVITY")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class HomeTextileActivity extends AuditableModel {

    /**
     * With allocationSize 1, each insert draws exactly one value from the sequence, so ids match
     * the sequence one to one. The accessors below override those of AuditableModel so the
     * superclass reads this field.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "MARKETING_HOME_TEXTILE_ACTIVITY_SEQ")
    @SequenceGenerator(name = "MARKETING_HOME_TEXTILE_ACTIVITY_SEQ", sequenceName = "MARKETING_HOME_TEXTILE_ACTIVITY_SEQ", allocationSize = 1)
    private Long id;
    //名称
    private String name;
    //公司
    @ManyToOne(fetch = FetchType.LAZY,cascade = {CascadeType.PERSIST,CascadeType.MERGE})
    @JoinColumn(name = "company")
    private Company company;
    //活动状态
    @Enumerated(EnumType.STRING)
    private ActivityStatus activityStatus;
    //是否支付定金
    private Boolean payDeposit = Boolean.FALSE;
    //支付定金的截止日期
    private LocalDate depositDeadline;
    //提货截至日期
    private LocalDateTime deadlineForPickup;
    //货款返点时间
    private LocalDateTime rebateTime;
    //图片
    @OneToOne(fetch = FetchType.LAZY ,cascade = {CascadeType.PERSIST,CascadeType.MERGE})
    @JoinColumn(name = "images")
    private MetaFile images;
    //slogan图片
    @OneToOne(fetch = FetchType.LAZY,cascade = {CascadeType.PERSIST,CascadeType.MERGE})
    @JoinColumn(name = "slogan_images")
    private MetaFile sloganImages;
    //赠品
    @OneToMany(fetch = FetchType.LAZY,mappedBy = "homeTextileActivity", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<EventGiftPack> eventGiftPack;
    //满减店铺货品
    @OneToMany(fetch = FetchType.LAZY,mappedBy = "homeTextileActivity", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<FullDecreasingSku> fullDecreasingSku;
    //采购商品集合
    @ManyToMany(fetch = FetchType.LAZY,cascade = {CascadeType.PERSIST,CascadeType.MERGE})
    @JoinTable(name = "marketing_home_textile_activity_purchasing_sku",
            joinColumns = @JoinColumn(name = "marketing_home_textile_activity"),
            inverseJoinColumns = @JoinColumn(name = "purchasing_sku"))
    private Set<Sku> purchasingSku;
    //活动类型
    @Enumerated(EnumType.STRING)
    private HomeTextileActivityType homeTextileActivityType;
    //活动规则
    private String activityRules;
    //建店时间
    private LocalDate storeOpeningStart;
    /**
     * Closes the store-opening date range begun by storeOpeningStart. Both ends are plain dates
     * without time, unlike the activity window below, which uses LocalDateTime.
     */
    private LocalDate storeOpeningEnd;
    //活动时间
    private LocalDateTime startTime;
    /**
     * Closes the activity window begun by startTime. The entity stores both values as given and
     * does not compare them, so any ordering between start and end is up to callers.
     */
    private LocalDateTime endTime;
    //定金说明
    private String depositExplain;
    //经销商等级
    @ManyToMany(fetch = FetchType.LAZY,cascade = {CascadeType.PERSIST,CascadeType.MERGE})
    @JoinTable(name = "marketing_home_textile_activity_dealers_level",
            joinColumns = @JoinColumn(name = "marketing_home_textile_activity"),
            inverseJoinColumns = @JoinColumn(name = "dealers_level"))
    private Set<DealersLevel> dealersLevel;
    //营销档案
    @ManyToMany(fetch = FetchType.LAZY,cascade = {CascadeType.PERSIST,CascadeType.MERGE})
    @JoinTable(name = "marketing_home_textile_activity_smarchives",
            joinColumns = @JoinColumn(name = "marketing_home_textile_activity"),
            inverseJoinColumns = @JoinColumn(name = "smarchives"))
    private Set<SMArchives> sMArchives;
    //阶梯区间满减列表
    @OneToMany(fetch = FetchType.LAZY,mappedBy = "homeTextileActivity", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<FullDecreasingInterval> fullDecreasingInterval;
    //区间货品
    @OneToMany(fetch = FetchType.LAZY,mappedBy = "homeTextileActivity", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<RangePack> rangePack;
    //业务属性
    private String attrs;

    /**
     * JPA needs this no-argument constructor to build instances when loading rows. Every
     * collection starts as null and payDeposit starts as FALSE.
     */
    public HomeTextileActivity() {

    }

    /**
     * Sets only the name. The id stays null until persist, and each collection stays null until
     * its setter or add method runs.
     */
    public HomeTextileActivity(String name) {
        this.name = name;
    }

    @Override
    public Long getId() {
        return this.id;
    }

    @Override
    public void setId(final Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public Company getCompany() {
        return company;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public ActivityStatus getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(ActivityStatus activityStatus) {
        this.activityStatus = activityStatus;
    }

    /**
     * Returns FALSE whenever the field holds null, for example after setPayDeposit(null) or after
     * loading a NULL column. Callers can therefore unbox the result without a null check, even
     * though the field itself may still be null.
     */
    public Boolean getPayDeposit() {
        return payDeposit == null ? Boolean.FALSE : payDeposit;
    }

    public void setPayDeposit(Boolean payDeposit) {
        this.payDeposit = payDeposit;
    }

    public LocalDate getDepositDeadline() {
        return depositDeadline;
    }

    public void setDepositDeadline(LocalDate depositDeadline) {
        this.depositDeadline = depositDeadline;
    }

    public LocalDateTime getDeadlineForPickup() {
        return deadlineForPickup;
    }

    public void setDeadlineForPickup(LocalDateTime deadlineForPickup) {
        this.deadlineForPickup = deadlineForPickup;
    }

    public LocalDateTime getRebateTime() {
        return rebateTime;
    }

    public void setRebateTime(LocalDateTime rebateTime) {
        this.rebateTime = rebateTime;
    }

    public MetaFile getImages() {
        return images;
    }

    public void setImages(MetaFile images) {
        this.images = images;
    }

    public MetaFile getSloganImages() {
        return sloganImages;
    }

    public void setSloganImages(MetaFile sloganImages) {
        this.sloganImages = sloganImages;
    }

    public List<EventGiftPack> getEventGiftPack() {
        return eventGiftPack;
    }

    public void setEventGiftPack(List<EventGiftPack> eventGiftPack) {
        this.eventGiftPack = eventGiftPack;
    }

    /**
     * Creates the list on first use, appends the item, then points the item back at this activity.
     * The gift pack side is mapped by homeTextileActivity and owns the join column, so skipping
     * setHomeTextileActivity would save the pack without its link. Being a List, it accepts the
     * same item twice.
     */
    public void addEventGiftPack(EventGiftPack item) {
        if (this.getEventGiftPack() == null) {
            this.setEventGiftPack(new ArrayList<>());
        }
        this.getEventGiftPack().add(item);
        item.setHomeTextileActivity(this);
    }

    /**
     * Does nothing when the list was never created. Removal matches by the item's equals. The item
     * keeps its back-reference, but orphanRemoval deletes a removed child when a managed activity
     * is flushed.
     */
    public void removeEventGiftPack(EventGiftPack item) {
        if (this.getEventGiftPack() == null) {
            return;
        }
        this.getEventGiftPack().remove(item);
    }

    /**
     * Empties the existing list in place instead of swapping in a new one. The persistence
     * provider keeps tracking the same collection, so orphan removal covers every former element.
     */
    public void clearEventGiftPack() {
        if (this.getEventGiftPack() == null) {
            return;
        }
        this.getEventGiftPack().clear();
    }

    public List<FullDecreasingSku> getFullDecreasingSku() {
        return fullDecreasingSku;
    }

    public void setFullDecreasingSku(List<FullDecreasingSku> fullDecreasingSku) {
        this.fullDecreasingSku = fullDecreasingSku;
    }

    /**
     * Follows the same pattern as addEventGiftPack: lazy list creation, append, then set the
     * back-reference the child's mapping depends on.
     */
    public void addFullDecreasingSku(FullDecreasingSku item) {
        if (this.getFullDecreasingSku() == null) {
            this.setFullDecreasingSku(new ArrayList<>());
        }
        this.getFullDecreasingSku().add(item);
        item.setHomeTextileActivity(this);
    }

    /**
     * Does nothing on a null list. A removed full-reduction SKU becomes an orphan and is deleted
     * on flush of a managed activity.
     */
    public void removeFullDecreasingSku(FullDecreasingSku item) {
        if (this.getFullDecreasingSku() == null) {
            return;
        }
        this.getFullDecreasingSku().remove(item);
    }

    public void clearFullDecreasingSku() {
        if (this.getFullDecreasingSku() == null) {
            return;
        }
        this.getFullDecreasingSku().clear();
    }

    public Set<Sku> getPurchasingSku() {
        return purchasingSku;
    }

    public void setPurchasingSku(Set<Sku> purchasingSku) {
        this.purchasingSku = purchasingSku;
    }

    public void addPurchasingSku(Sku item) {
        if (this.getPurchasingSku() == null) {
            this.setPurchasingSku(new HashSet<>());
        }
        this.getPurchasingSku().add(item);
    }

    /**
     * Removing a SKU deletes only its join-table row. Cascade does not include REMOVE, so the Sku
     * itself is untouched.
     */
    public void removePurchasingSku(Sku item) {
        if (this.getPurchasingSku() == null) {
            return;
        }
        this.getPurchasingSku().remove(item);
    }

    /**
     * Clears the links in place. The SKUs remain, and only rows in
     * marketing_home_textile_activity_purchasing_sku go away on flush.
     */
    public void clearPurchasingSku() {
        if (this.getPurchasingSku() == null) {
            return;
        }
        this.getPurchasingSku().clear();
    }

    public HomeTextileActivityType getHomeTextileActivityType() {
        return homeTextileActivityType;
    }

    public void setHomeTextileActivityType(HomeTextileActivityType homeTextileActivityType) {
        this.homeTextileActivityType = homeTextileActivityType;
    }

    public String getActivityRules() {
        return activityRules;
    }

    public void setActivityRules(String activityRules) {
        this.activityRules = activityRules;
    }

    public LocalDate getStoreOpeningStart() {
        return storeOpeningStart;
    }

    public void setStoreOpeningStart(LocalDate storeOpeningStart) {
        this.storeOpeningStart = storeOpeningStart;
    }

    public LocalDate getStoreOpeningEnd() {
        return storeOpeningEnd;
    }

    public void setStoreOpeningEnd(LocalDate storeOpeningEnd) {
        this.storeOpeningEnd = storeOpeningEnd;
    }

    public LocalDateTime getStartTime() {
        return startTime;
    }

    public void setStartTime(LocalDateTime startTime) {
        this.startTime = startTime;
    }

    public LocalDateTime getEndTime() {
        return endTime;
    }

    public void setEndTime(LocalDateTime endTime) {
        this.endTime = endTime;
    }

    public String getDepositExplain() {
        return depositExplain;
    }

    public void setDepositExplain(String depositExplain) {
        this.depositExplain = depositExplain;
    }

    public Set<DealersLevel> getDealersLevel() {
        return dealersLevel;
    }

    public void setDealersLevel(Set<DealersLevel> dealersLevel) {
        this.dealersLevel = dealersLevel;
    }

    /**
     * Works like addPurchasingSku: the set is created on first use, duplicates are ignored, and
     * this side alone writes marketing_home_textile_activity_dealers_level.
     */
    public void addDealersLevel(DealersLevel item) {
        if (this.getDealersLevel() == null) {
            this.setDealersLevel(new HashSet<>());
        }
        this.getDealersLevel().add(item);
    }

    public void removeDealersLevel(DealersLevel item) {
        if (this.getDealersLevel() == null) {
            return;
        }
        this.getDealersLevel().remove(item);
    }

    public void clearDealersLevel() {
        if (this.getDealersLevel() == null) {
            return;
        }
        this.getDealersLevel().clear();
    }

    /**
     * The accessor names keep the field's own spelling, sMArchives, after get/set, and the add and
     * remove helpers below use the singular sMArchive.
     */
    public Set<SMArchives> getsMArchives() {
        return sMArchives;
    }

    public void setsMArchives(Set<SMArchives> sMArchives) {
        this.sMArchives = sMArchives;
    }

    /**
     * Same set semantics as the other many-to-many helpers: lazy creation, dedupe by equals, and
     * no back-reference, since the join table marketing_home_textile_activity_smarchives is owned
     * here.
     */
    public void addsMArchive(SMArchives item) {
        if (this.getsMArchives() == null) {
            this.setsMArchives(new HashSet<>());
        }
        this.getsMArchives().add(item);
    }

    public void removesMArchive(SMArchives item) {
        if (this.getsMArchives() == null) {
            return;
        }
        this.getsMArchives().remove(item);
    }

    public void clearsMArchives() {
        if (this.getsMArchives() == null) {
            return;
        }
        this.getsMArchives().clear();
    }

    public List<FullDecreasingInterval> getFullDecreasingInterval() {
        return fullDecreasingInterval;
    }

    public void setFullDecreasingInterval(List<FullDecreasingInterval> fullDecreasingInterval) {
        this.fullDecreasingInterval = fullDecreasingInterval;
    }

    /**
     * Lazy list creation, append, then setting the interval's back-reference. Its mapping relies
     * on that reference, so without it the interval would be stored unlinked.
     */
    public void addFullDecreasingInterval(FullDecreasingInterval item) {
        if (this.getFullDecreasingInterval() == null) {
            this.setFullDecreasingInterval(new ArrayList<>());
        }
        this.getFullDecreasingInterval().add(item);
        item.setHomeTextileActivity(this);
    }

    /**
     * Does nothing on a null list. orphanRemoval deletes the removed interval on flush of a
     * managed activity.
     */
    public void removeFullDecreasingInterval(FullDecreasingInterval item) {
        if (this.getFullDecreasingInterval() == null) {
            return;
        }
        this.getFullDecreasingInterval().remove(item);
    }

    public void clearFullDecreasingInterval() {
        if (this.getFullDecreasingInterval() == null) {
            return;
        }
        this.getFullDecreasingInterval().clear();
    }

    public List<RangePack> getRangePack() {
        return rangePack;
    }

    public void setRangePack(List<RangePack> rangePack) {
        this.rangePack = rangePack;
    }

    /**
     * Same owned-child pattern for range packs: create the list if needed, append, then link the
     * pack back to this activity.
     */
    public void addRangePack(RangePack item) {
        if (this.getRangePack() == null) {
            this.setRangePack(new ArrayList<>());
        }
        this.getRangePack().add(item);
        item.setHomeTextileActivity(this);
    }

    public void removeRangePack(RangePack item) {
        if (this.getRangePack() == null) {
            return;
        }
        this.getRangePack().remove(item);
    }

    /**
     * Clears in place, so every pack that was in the list becomes an orphan and is deleted on
     * flush.
     */
    public void clearRangePack() {
        if (this.getRangePack() == null) {
            return;
        }
        this.getRangePack().clear();
    }

    public String getAttrs() {
        return attrs;
    }

    public void setAttrs(String attrs) {
        this.attrs = attrs;
    }


    /**
     * Equality is decided by id alone, after null, same-reference and type checks. The instanceof
     * test also accepts subclasses mapped into this single table. For example, two activities with
     * id 5 are equal, while id 5 and a null id are not.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeTextileActivity)) {
            return false;
        }
        HomeTextileActivity other = (HomeTextileActivity) obj;
        // Two unsaved instances both have null ids. Without this check, Objects.equals(null, null)
        // would make every transient activity equal to every other, and sets would collapse them
        // into one.
        if (this.getId() == null && other.getId() == null) {
            return false;
        }
        return Objects.equals(this.getId(), other.getId());
    }

    /**
     * A constant hash stays consistent with the id-based equals both before and after persist
     * assigns the id. An activity added to a HashSet while unsaved can therefore still be found
     * afterwards. The cost is that all instances share one bucket.
     */
    @Override
    public int hashCode() {
        return 31;
    }

    /**
     * Prints only scalar fields, leaving out company, images and every collection, so building the
     * string does not trigger lazy loading. omitNullValues drops null entries, but payDeposit
     * always appears because its getter never returns null. For example, an activity with only id
     * 7 and name "A" prints HomeTextileActivity{id=7, name=A, payDeposit=false}.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("id", this.getId())
                .add("name", this.getName())
                .add("activityStatus", this.getActivityStatus())
                .add("payDeposit", this.getPayDeposit())
                .add("depositDeadline", this.getDepositDeadline())
                .add("deadlineForPickup", this.getDeadlineForPickup())
                .add("rebateTime", this.getRebateTime())
                .add("homeTextileActivityType", this.getHomeTextileActivityType())
                .add("activityRules", this.getActivityRules())
                .add("storeOpeningStart", this.getStoreOpeningStart())
                .add("storeOpeningEnd", this.getStoreOpeningEnd())
                .add("startTime", this.getStartTime())
                .omitNullValues()
                .toString();
    }

}
