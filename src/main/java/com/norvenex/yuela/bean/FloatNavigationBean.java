/*
 * Configures a floating navigation bar: two background colours, a checked icon, a top icon, a
 * visibility flag and a list of entries. Each ListBean entry carries a type code, an icon, a
 * separator flag and its own checked state. The checked state lives on each entry, so code marking
 * one entry as checked has to clear the others itself.
 */
package com.norvenex.yuela.bean;

import java.util.List;

public class FloatNavigationBean {

    private String bg_color;
    private String bg_color_inside;
    private String checked_icon;
    /**
     * Int flag that reads 0 when never set.
     */
    private int is_show;
    private String top_icon;
    private List<ListBean> list;

    public String getBg_color() { return bg_color;}

    public String getBg_color_inside() { return bg_color_inside;}

    public String getChecked_icon() { return checked_icon;}

    public int getIs_show() { return is_show;}

    public List<ListBean> getList() { return list;}

    public String getTop_icon() { return top_icon;}

    public void setBg_color(String bg_color) { this.bg_color = bg_color;}

    public void setBg_color_inside(String bg_color_inside) { this.bg_color_inside = bg_color_inside;}

    public void setChecked_icon(String checked_icon) { this.checked_icon = checked_icon;}

    public void setIs_show(int is_show) { this.is_show = is_show;}

    public void setList(List<ListBean> list) { this.list = list;}

    public void setTop_icon(String top_icon) { this.top_icon = top_icon;}

    public static class ListBean {
        private int float_navigation_type;
        private String icon;
        private int is_show_separator;

        /**
         * Has no access modifier, unlike the other fields, so code in the same package can read or
         * write it directly as well as through isChecked and setChecked.
         */
        boolean isChecked;

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public int getFloat_navigation_type() { return float_navigation_type;}

        public String getIcon() { return icon;}

        public int getIs_show_separator() { return is_show_separator;}

        public void setFloat_navigation_type(int float_navigation_type) { this.float_navigation_type = float_navigation_type;}

        public void setIcon(String icon) { this.icon = icon;}

        public void setIs_show_separator(int is_show_separator) { this.is_show_separator = is_show_separator;}
    }
}
