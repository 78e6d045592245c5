/*
 * Holds a guide block: an icon, guide text, an int show flag and a list of StepBean steps, each
 * with a style code, a title and a date string. It extends ProviderMultiEntity, and its accessors
 * store and return values as given, so an unset step list is null.
 */
package com.norvenex.yuela.bean;

import java.util.List;

public class DoubleEleven2021GuideBean extends ProviderMultiEntity {

    private String icon;
    private String guide_text;
    private int is_show;
    /**
     * The list keeps the order it was set in, so steps read back in that same order.
     */
    private List<StepBean> step;

    public String getIcon() {
        return icon;
    }

    public String getGuide_text() {
        return guide_text;
    }

    public int getIs_show() {
        return is_show;
    }

    public List<StepBean> getStep() {
        return step;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setGuide_text(String guide_text) {
        this.guide_text = guide_text;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public void setStep(List<StepBean> step) {
        this.step = step;
    }

    public static class StepBean {

        private int style_type;
        private String title;
        /**
         * The date is a plain String and is never parsed here, so no format is enforced.
         */
        private String date;

        public int getStyle_type() {
            return style_type;
        }

        public String getTitle() {
            return title;
        }

        public String getDate() {
            return date;
        }

        public void setStyle_type(int style_type) {
            this.style_type = style_type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}
