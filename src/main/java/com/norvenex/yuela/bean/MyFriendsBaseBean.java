/*
 * Immutable pairing of a header flag with any payload, both fixed at construction. getObject
 * returns a plain Object, so callers must cast it back to the type they wrapped.
 */
package com.norvenex.yuela.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * A row of the section lists (BaseSectionQuickAdapter): a header row or an ordinary row, holding
 * the bean it shows (a coupon, a feedback reply ...).
 */
public class MyFriendsBaseBean implements SectionEntity {
    private final boolean header;
    private final Object object;

    public MyFriendsBaseBean(boolean header, Object object) {
        this.header = header;
        this.object = object;
    }

    @Override
    public boolean isHeader() {
        return header;
    }

    public Object getObject() {
        return object;
    }
}
