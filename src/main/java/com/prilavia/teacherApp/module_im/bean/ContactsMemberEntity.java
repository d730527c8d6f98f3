/*
 * Wraps a MemberEntity so the contact kit's pinyin index bar can sort and group it. getTarget
 * hands the member name to the IndexPinyinBean base, and equality and hashing both delegate to the
 * wrapped entity.
 */
package com.prilavia.teacherApp.module_im.bean;

import com.netease.yunxin.kit.contactkit.ui.indexbar.bean.IndexPinyinBean;
import com.netease.yunxin.kit.contactkit.ui.indexbar.suspension.ISuspension;

import java.io.Serializable;
import java.util.Objects;

public class ContactsMemberEntity extends IndexPinyinBean implements ISuspension, Serializable{
    private MemberEntity entity;

    public ContactsMemberEntity(MemberEntity entity) {
        this.entity = entity;
    }

    @Override
    public String getTarget() {
        return entity.getMemberName();
    }

    public MemberEntity getEntity() {
        return entity;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ContactsMemberEntity entity1 = (ContactsMemberEntity) o;
        // Two wrappers are equal exactly when their MemberEntity objects are equal, so this
        // depends on MemberEntity.equals. hashCode hashes the same entity to stay consistent with
        // it.
        return entity.equals(entity1.entity);
    }

    @Override
    public int hashCode() {
        return Objects.hash(entity);
    }

    @Override
    public boolean isNeedToPinyin() {
        return true;
    }
}
