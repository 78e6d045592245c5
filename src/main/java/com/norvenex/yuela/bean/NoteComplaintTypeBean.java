/*
 * Mutable id-and-name pair. Because it is Serializable it can be put into an Intent or Bundle
 * extra. Its id is a String, so compare ids with equals.
 */
package com.norvenex.yuela.bean;

import java.io.Serializable;

/**
 * A report reason (v1/note/getComplaintType).
 */
public class NoteComplaintTypeBean implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
