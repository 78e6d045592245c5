/*
 * Holds an explanation block: a title, an icon string and an int show flag, plus nested content
 * made of a title, button text and a list of icon-and-text entries. Each of the three levels
 * implements Serializable, and every member is a plain accessor with no checks or copies.
 */
package com.norvenex.yuela.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization needs every object reached through a non-transient field to be Serializable.
 * Both nested classes implement it for that reason; without it on ContentBean, writing an
 * ExplainBean that has content throws NotSerializableException.
 */
public class ExplainBean implements Serializable {

    private ExplainContentBean explain_content;
    private String explain_icon;
    private String explain_title;
    /**
     * An int flag with no fixed meaning here; it reads 0 when unset.
     */
    private int is_show;

    public ExplainContentBean getExplain_content() {
        return explain_content;
    }

    public String getExplain_icon() {
        return explain_icon;
    }

    public String getExplain_title() {
        return explain_title;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setExplain_content(ExplainContentBean explain_content) {
        this.explain_content = explain_content;
    }

    public void setExplain_icon(String explain_icon) {
        this.explain_icon = explain_icon;
    }

    public void setExplain_title(String explain_title) {
        this.explain_title = explain_title;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public static class ExplainContentBean implements Serializable{

        private String button_text;
        /**
         * The List passed to setContent must itself be serializable, as ArrayList is, for the
         * whole ExplainBean to serialize.
         */
        private List<ContentBean> content;
        private String title;

        public String getButton_text() {
            return button_text;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public void setButton_text(String button_text) {
            this.button_text = button_text;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public static class ContentBean implements Serializable{

            private String icon;
            private String text;

            public String getIcon() {
                return icon;
            }

            public String getText() {
                return text;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }
}
