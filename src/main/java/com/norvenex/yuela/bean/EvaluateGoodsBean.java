package com.norvenex.yuela.bean;

import java.util.List;

/**
 * One product review being sent out; star is an int with no range checked here.
 */
public class EvaluateGoodsBean {

    private String comment;
    /**
     * List of image URLs; it may be null when no pictures were added.
     */
    private List<String> img_url;
    private String pid;
    private int star;

    public String getComment() {
        return comment;
    }

    public List<String> getImg_url() {
        return img_url;
    }

    public String getPid() {
        return pid;
    }

    public int getStar() {
        return star;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setImg_url(List<String> img_url) {
        this.img_url = img_url;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setStar(int star) {
        this.star = star;
    }

    /**
     * The JSON of this review line: the evaluation is sent as the list's text
     * (products_comment_json) when it carries no pictures, so each line must print as JSON.
     */
    @Override
    public String toString() {
        return new com.google.gson.Gson().toJson(this);
    }
}
