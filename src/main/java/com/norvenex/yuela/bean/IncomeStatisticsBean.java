/*
 * Holds an income summary: a title, a message, a RuleBean whose content is a list of text lines,
 * and a list of ListBean rows, each pairing a title with a value and a value prefix. Every value
 * is a String, so amounts arrive already formatted and any arithmetic needs parsing first. Lists
 * are stored and returned by reference and are null until set.
 */
package com.norvenex.yuela.bean;

public class IncomeStatisticsBean {

    private String message;
    private RuleBean rule;
    private String title;
    private java.util.List<ListBean> list;

    public java.util.List<ListBean> getList() {
        return list;
    }

    public String getMessage() {
        return message;
    }

    public RuleBean getRule() {
        return rule;
    }

    public String getTitle() {
        return title;
    }

    public void setList(java.util.List<ListBean> list) {
        this.list = list;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRule(RuleBean rule) {
        this.rule = rule;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class RuleBean {
        private java.util.List<String> content;

        public java.util.List<String> getContent() {
            return content;
        }

        public void setContent(java.util.List<String> content) {
            this.content = content;
        }
    }

    public static class ListBean {

        private String title;
        private String value;
        /**
         * value_prefix is kept apart from value. A caller joining them for display, for example
         * "+" and "12.50" into "+12.50", does so itself and must allow either to be null.
         */
        private String value_prefix;

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }

        public String getValue_prefix() {
            return value_prefix;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setValue_prefix(String value_prefix) {
            this.value_prefix = value_prefix;
        }
    }
}
