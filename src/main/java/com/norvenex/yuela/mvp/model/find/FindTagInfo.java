/*
 * Wraps a list of id and tag-name pairs, stored as given with no checks.
 */
package com.norvenex.yuela.mvp.model.find;

import java.io.Serializable;
import java.util.List;

/**
 * A backend answer of the older version, with the fields its screens read.
 */
public class FindTagInfo implements Serializable {
    /**
     * Null until set. Its Data1 is a separate class from FindInfo.Data1 despite the shared simple
     * name, so imports must pick the right outer class.
     */
    private List<FindTagInfo.Data1> data;

    public List<FindTagInfo.Data1> getData() {
        return data;
    }

    public void setData(List<FindTagInfo.Data1> data) {
        this.data = data;
    }

    public static class Data1 implements Serializable {
        private int id;
        private String tag_name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTag_name() {
            return tag_name;
        }

        public void setTag_name(String tag_name) {
            this.tag_name = tag_name;
        }
    }
}
