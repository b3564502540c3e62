/*
 * Maps a presale order to table ORDER_PRESELL_ORDER with JPA, using single-table inheritance and a
 * sequence with allocation size 1, so each new row takes the next sequence value. Buyer and seller
 * companies and the goods detail lines are lazy associations, and persist and merge cascade to
 * them from the order. Each detail line links back through its own presellOrder field, which owns
 * the mapping, so addPresellOrderGoodsDetail is the method that keeps both sides in step. Getters
 * for amount, quantity and the two flags turn null into zero or false, and identity rests on the
 * id alone.
 */
package com.yn.scm.common.modules.order.entity;

import com.google.common.base.MoreObjects;
import com.yn.scm.common.common.entity.AuditableModel;
import com.yn.scm.common.modules.company.entity.Company;
import com.yn.scm.common.modules.order.enums.DocumentStatus;
import com.yn.scm.common.modules.order.enums.PresellOrderType;
import com.yn.scm.common.modules.order.enums.PresellReceiveStatus;
import com.yn.scm.common.modules.order.enums.PresellShippingStatus;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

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
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * 预售单
 *
 */
@Entity
@Cacheable(false)
@Table(name = "ORDER_PRESELL_ORDER")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class PresellOrder extends AuditableModel implements Serializable {

    /** 序列号 */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "ORDER_PRESELL_ORDER_SEQ")
    @SequenceGenerator(name = "ORDER_PRESELL_ORDER_SEQ", sequenceName = "ORDER_PRESELL_ORDER_SEQ", allocationSize = 1)
    private Long id;

    /** 预售单号 */
    private String presellOrderNumber;

    /** 销售单号 */
    private String saleOrderNumber;

    /** 部门 */
    private String department;

    /** 买方公司 */
    @OneToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "buyer_company")
    private Company buyerCompany;

    /** 卖方公司 */
    @OneToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "seller_company")
    private Company sellerCompany;

    /** 预售单总金额 */
    private BigDecimal amount = BigDecimal.ZERO;

    /** 预售单总件数 */
    private Integer orderQuantity = 0;

    /** 预售单发货状态 */
    @Enumerated(EnumType.STRING)
    private PresellShippingStatus shippingStatus;

    /** 审核确认 */
    private Boolean auditConfirm = Boolean.FALSE;

    /** 收货人名字 */
    private String consigneeName;

    /** 收货人电话 */
    private String consigneePhone;

    /** 收货人邮编 */
    private String consigneeZip;

    /** 收货人地址 */
    private String consigneeAddr;

    /** 定金状态 */
    private Boolean earnestMoneyStatus = Boolean.FALSE;

    /** 预售单收货状态 */
    @Enumerated(EnumType.STRING)
    private PresellReceiveStatus receiveStatus;

    /** 预售单状态 */
    @Enumerated(EnumType.STRING)
    private DocumentStatus documentStatus;

    /** 单据时间 */
    private LocalDateTime documentDate;

    /** 备注 */
    private String remark;

    /** 预售商品明细 */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "presellOrder", cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    private List<PresellOrderGoodsDetail> presellOrderGoodsDetail;

    /** 活动 */
    private String activity;

    /** 活动名称 */
    private String activityName;

    /** 单据类型 */
    @Enumerated(EnumType.STRING)
    private PresellOrderType receiptsType;

    /** 扩展字段 */
    private String attrs;

    /**
     * Implements the id accessor declared by the supertype; the value stays null on a new instance
     * until the sequence assigns it on persist or setId is called.
     */
    @Override
    public Long getId() {
        return id;
    }

    /**
     * Setting an id by hand changes how equals treats the instance, since equality compares ids
     * only.
     */
    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public String getPresellOrderNumber() {
        return presellOrderNumber;
    }

    public void setPresellOrderNumber(String presellOrderNumber) {
        this.presellOrderNumber = presellOrderNumber;
    }

    public String getSaleOrderNumber() {
        return saleOrderNumber;
    }

    public void setSaleOrderNumber(String saleOrderNumber) {
        this.saleOrderNumber = saleOrderNumber;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public Company getBuyerCompany() {
        return buyerCompany;
    }

    public void setBuyerCompany(Company buyerCompany) {
        this.buyerCompany = buyerCompany;
    }

    public Company getSellerCompany() {
        return sellerCompany;
    }

    public void setSellerCompany(Company sellerCompany) {
        this.sellerCompany = sellerCompany;
    }

    /**
     * Never returns null: a missing amount, whether from setAmount(null) or a null column, reads
     * as BigDecimal.ZERO, so sums such as getAmount().add(x) need no guard, though the field
     * itself may still hold null.
     */
    public BigDecimal getAmount() {
        return amount == null ? BigDecimal.ZERO : amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * Same null guard as getAmount: a null quantity reads as 0, which also keeps auto-unboxing to
     * int from throwing.
     */
    public Integer getOrderQuantity() {
        return orderQuantity == null ? 0 : orderQuantity;
    }

    public void setOrderQuantity(Integer orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

    public PresellShippingStatus getShippingStatus() {
        return shippingStatus;
    }

    public void setShippingStatus(PresellShippingStatus shippingStatus) {
        this.shippingStatus = shippingStatus;
    }

    /**
     * Null reads as Boolean.FALSE, matching the field's initial value, so callers can test the
     * result directly in a condition.
     */
    public Boolean getAuditConfirm() {
        return auditConfirm == null ? Boolean.FALSE : auditConfirm;
    }

    public void setAuditConfirm(Boolean auditConfirm) {
        this.auditConfirm = auditConfirm;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    public void setConsigneePhone(String consigneePhone) {
        this.consigneePhone = consigneePhone;
    }

    public String getConsigneeZip() {
        return consigneeZip;
    }

    public void setConsigneeZip(String consigneeZip) {
        this.consigneeZip = consigneeZip;
    }

    public String getConsigneeAddr() {
        return consigneeAddr;
    }

    public void setConsigneeAddr(String consigneeAddr) {
        this.consigneeAddr = consigneeAddr;
    }

    /**
     * Held as a Boolean flag rather than as the EarnestMoneyStatus enum; null reads as false, as
     * for auditConfirm.
     */
    public Boolean getEarnestMoneyStatus() {
        return earnestMoneyStatus == null ? Boolean.FALSE : earnestMoneyStatus;
    }

    public void setEarnestMoneyStatus(Boolean earnestMoneyStatus) {
        this.earnestMoneyStatus = earnestMoneyStatus;
    }

    public PresellReceiveStatus getReceiveStatus() {
        return receiveStatus;
    }

    public void setReceiveStatus(PresellReceiveStatus receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public DocumentStatus getDocumentStatus() {
        return documentStatus;
    }

    public void setDocumentStatus(DocumentStatus documentStatus) {
        this.documentStatus = documentStatus;
    }

    public LocalDateTime getDocumentDate() {
        return documentDate;
    }

    public void setDocumentDate(LocalDateTime documentDate) {
        this.documentDate = documentDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<PresellOrderGoodsDetail> getPresellOrderGoodsDetail() {
        return presellOrderGoodsDetail;
    }

    /**
     * Stores the given list reference as is and does not call setPresellOrder on its items, so
     * each item must already point at this order for the link to be stored.
     */
    public void setPresellOrderGoodsDetail(List<PresellOrderGoodsDetail> presellOrderGoodsDetail) {
        this.presellOrderGoodsDetail = presellOrderGoodsDetail;
    }

    /**
     * Creates the list on first use, then sets the item's back reference; because mappedBy makes
     * the detail side own the join, adding to the list alone would not write the link.
     */
    public void addPresellOrderGoodsDetail(PresellOrderGoodsDetail item) {
        if (this.getPresellOrderGoodsDetail() == null) {
            this.setPresellOrderGoodsDetail(new ArrayList<>());
        }
        this.getPresellOrderGoodsDetail().add(item);
        item.setPresellOrder(this);
    }

    /**
     * Only the list changes: the item keeps its presellOrder reference. A null list makes the call
     * a no-op.
     */
    public void removePresellOrderGoodsDetail(PresellOrderGoodsDetail item) {
        if (this.getPresellOrderGoodsDetail() == null) {
            return;
        }
        this.getPresellOrderGoodsDetail().remove(item);
    }

    /**
     * Empties the existing list in place and keeps the same instance, while a null list stays
     * null; items keep their own back references.
     */
    public void clearPresellOrderGoodsDetail() {
        if (this.getPresellOrderGoodsDetail() != null) {
            this.getPresellOrderGoodsDetail().clear();
        }
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public PresellOrderType getReceiptsType() {
        return receiptsType;
    }

    public void setReceiptsType(PresellOrderType receiptsType) {
        this.receiptsType = receiptsType;
    }

    public String getAttrs() {
        return attrs;
    }

    public void setAttrs(String attrs) {
        this.attrs = attrs;
    }

    /**
     * Two orders are equal only when they are the same object or have the same non-null id;
     * instanceof also admits subclasses stored in the same table.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PresellOrder)) {
            return false;
        }
        final PresellOrder other = (PresellOrder) obj;
        // Orders with no id are never equal unless they are the same instance: two new orders with
        // null ids give false, while orders with ids 7 and 7 give true.
        if (getId() == null && other.getId() == null) {
            return false;
        }
        return Objects.equals(getId(), other.getId());
    }

    /**
     * Returns a constant so the hash does not change when the id is assigned after the order was
     * put in a hash-based collection, which keeps it consistent with equals; every order falls in
     * one bucket.
     */
    @Override
    public int hashCode() {
        return 31;
    }

    /**
     * Prints scalar fields only and leaves the lazy companies and detail list untouched;
     * omitNullValues drops null fields, but amount, quantity and auditConfirm always appear
     * because their getters never return null.
     */
    @Override
    public String toString() {
        return MoreObjects
                .toStringHelper(this)
                .add("id", getId())
                .add("presellOrderNumber", getPresellOrderNumber())
                .add("saleOrderNumber", getSaleOrderNumber())
                .add("department", getDepartment())
                .add("amount", getAmount())
                .add("orderQuantity", getOrderQuantity())
                .add("shippingStatus", getShippingStatus())
                .add("auditConfirm", getAuditConfirm())
                .add("consigneeName", getConsigneeName())
                .add("consigneePhone", getConsigneePhone())
                .add("consigneeZip", getConsigneeZip())
                .add("consigneeAddr", getConsigneeAddr())
                .omitNullValues()
                .toString();
    }
}
