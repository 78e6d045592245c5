/*
 * Holds an ID card name and number as text, the same two fields that Authentication carries at its
 * top level. Both stay null until set and are returned unchanged.
 */
package com.norvenex.yuela.mvp.model.mine;

import java.io.Serializable;

/**
 * A backend answer of the older version, with the fields its screens read.
 */
public class IdCard implements Serializable {
    private String id_card_name;
    private String id_card_no;

    public String getId_card_name() {
        return id_card_name;
    }

    public void setId_card_name(String id_card_name) {
        this.id_card_name = id_card_name;
    }

    public String getId_card_no() {
        return id_card_no;
    }

    public void setId_card_no(String id_card_no) {
        this.id_card_no = id_card_no;
    }
}
