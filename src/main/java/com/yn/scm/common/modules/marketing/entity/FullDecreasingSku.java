/*
 * Maps a SKU entry of a full-decreasing activity in MARKETING_FULL_DECREASING_SKU, linked to its
 * activity by the home_textile_activity column through a lazy many-to-one that this side owns. In
 * this mapping it holds only its id and the activity link, with no SKU reference of its own.
 */
package com.yn.scm.common.modules.marketing.entity;

import com.yn.scm.common.common.entity.AuditableModel;

import javax.persistence.Cacheable;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/** 满减店铺货品 */
@Entity
@Cacheable(false)
@Table(name = "MARKETING_FULL_DECREASING_SKU")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class FullDecreasingSku extends AuditableModel {

    /** 序列号 */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "MARKETING_FULL_DECREASING_SKU_SEQ")
    @SequenceGenerator(name = "MARKETING_FULL_DECREASING_SKU_SEQ", sequenceName = "MARKETING_FULL_DECREASING_SKU_SEQ", allocationSize = 1)
    private Long id;

    /** 家纺活动 */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "home_textile_activity")
    private HomeTextileActivity homeTextileActivity;

    /**
     * Null until persisted; each new row then takes one value from its own sequence, because
     * allocationSize is 1.
     */
    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public HomeTextileActivity getHomeTextileActivity() {
        return homeTextileActivity;
    }

    /**
     * Changes only the foreign key side; the activity's set is not updated here, so it can be
     * stale in memory.
     */
    public void setHomeTextileActivity(HomeTextileActivity homeTextileActivity) {
        this.homeTextileActivity = homeTextileActivity;
    }
}
