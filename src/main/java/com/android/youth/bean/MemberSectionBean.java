/*
 * Wraps one grouped-list entry. The constructor fixes the header flag, and the payload is an
 * untyped Object, so callers must cast it according to isHeader.
 */
package com.android.youth.bean;

import com.chad.library.adapter.base.entity.JSectionEntity;

//会员权益分组
public class MemberSectionBean extends JSectionEntity {

    private boolean isHeader;
    private Object object;

    public MemberSectionBean(boolean isHeader, Object object) {
        this.isHeader = isHeader;
        this.object = object;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }

    public Object getObject() {
        return object;
    }
}
