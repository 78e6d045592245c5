/*
 * Base for list child items, holding the name of the parent they belong to.
 */
package com.norvenex.yuela.widget.sticky;

/**
 * 子项目父类
 */
public class ChildItem {
    /*父名称*/
    protected String parentName;

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }
}
