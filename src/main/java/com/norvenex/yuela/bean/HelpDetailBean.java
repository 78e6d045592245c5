/*
 * A read-only help entry: a title, and HTML content that must be rendered, not shown as plain
 * text.
 */
package com.norvenex.yuela.bean;

/** One help question with its answer (v1/feedback/service_question): the title and the HTML content. */
public class HelpDetailBean {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
