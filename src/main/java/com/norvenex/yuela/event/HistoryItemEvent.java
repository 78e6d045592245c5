/*
 * Holds the tapped keyword, set once in the constructor. Null or empty values are not checked.
 */
package com.norvenex.yuela.event;

/**
 * A tap on a search-history keyword; the search screen runs that keyword.
 */
public class HistoryItemEvent {
    private String keyword;

    public HistoryItemEvent(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }
}
