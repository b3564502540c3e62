/*
 * Lets shared code read and set any entity's Long id without knowing its class.
 */
package com.yn.scm.common.common.entity;

import javax.persistence.MappedSuperclass;

/** 可审计实体基类 */
@MappedSuperclass
public abstract class AuditableModel {

    public abstract Long getId();

    public abstract void setId(Long id);
}
