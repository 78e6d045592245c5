/*
 * Mutable category row with a local select flag. category_id is a String, so compare it with
 * equals.
 */
package com.norvenex.yuela.bean;

import java.io.Serializable;

/**
 * A topic category (v1/note/topicCategoryList); select is the list's own state.
 */
public class NoteTagTypeBean implements Serializable {
    private String category_id;
    private String category_name;
    /**
     * select never comes from the answer, so each parse starts with every category unselected.
     * Keeping one chosen after a reload means re-marking it by category_id.
     */
    private boolean select;

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
