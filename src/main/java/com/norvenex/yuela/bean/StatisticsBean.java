package com.norvenex.yuela.bean;

/** One figure of a friend's statistics (title and value), as the friends lists show them. */
public class StatisticsBean {
    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
