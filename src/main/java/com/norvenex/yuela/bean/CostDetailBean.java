/*
 * Holds one displayable entry: a title, a value, an icon, an int style code and an int copy flag,
 * plus an optional MoreBean that has its own title, an int show flag and a list of title/value
 * pairs. Every getter returns its field as stored and every setter overwrites it with no check, so
 * unset strings and objects stay null and unset ints stay 0. All three classes implement
 * Serializable, so a whole entry with its nested list can be serialized together.
 */
package com.norvenex.yuela.bean;

import java.io.Serializable;
import java.util.List;

public class CostDetailBean implements Serializable {

    private int style_type;
    private String title;
    private String value;
    private String icon;
    private int is_show_copy;
    /**
     * Null until setMore is called, so a caller must check it before reading its title or list.
     */
    private CostDetailBean.MoreBean more;

    public String getIcon() {
        return icon;
    }

    public int getIs_show_copy() {
        return is_show_copy;
    }

    public MoreBean getMore() {
        return more;
    }

    public int getStyle_type() {
        return style_type;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIs_show_copy(int is_show_copy) {
        this.is_show_copy = is_show_copy;
    }

    public void setMore(MoreBean more) {
        this.more = more;
    }

    public void setStyle_type(int style_type) {
        this.style_type = style_type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Static nested, so it can be built without an outer instance; serializing it only works if
     * the List stored in list is itself a serializable implementation.
     */
    public static class MoreBean implements Serializable {

        private int is_show;
        private String title;
        private List<MoreBean.MoreListBean> list;

        public int getIs_show() {
            return is_show;
        }

        public List<MoreListBean> getList() {
            return list;
        }

        public String getTitle() {
            return title;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public void setList(List<MoreListBean> list) {
            this.list = list;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Each list entry is just a title/value string pair with no further structure.
         */
        public static class MoreListBean implements Serializable {

            private String title;
            private String value;

            public String getTitle() {
                return title;
            }

            public String getValue() {
                return value;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
