/*
 * Request body for filing a report on a post: the post id, the report type id, the text and a list
 * of picture URLs. It is Serializable so it can be passed between screens, and the list holds only
 * Strings, which are Serializable.
 */
package com.norvenex.yuela.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The body of a report (v1/note/complaintCreate).
 */
public class CompliantBean implements Serializable {
    private String post_id;
    private String type_id;
    private String content;
    private List<String> img_urls;

    public String getPost_id() {
        return post_id;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImg_urls() {
        return img_urls;
    }

    public void setImg_urls(List<String> img_urls) {
        this.img_urls = img_urls;
    }

}
