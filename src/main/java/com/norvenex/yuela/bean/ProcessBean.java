/*
 * Holds one step record: an int process_type, a String process_id, a creation time as text, a
 * remark, a title and a list of image URLs. Each accessor only stores or returns its field.
 * img_url is kept by reference and may be null rather than empty, and because created_at is text,
 * ordering records by time needs parsing, or a string comparison that only works for a fixed-width
 * format.
 */
package com.norvenex.yuela.bean;

import java.util.List;

public class ProcessBean {

    private int process_type;
    private String process_id;
    private String created_at;
    private String remark;
    private String process_title;
    private List<String> img_url;

    public int getProcess_type() {
        return process_type;
    }

    public void setProcess_type(int process_type) {
        this.process_type = process_type;
    }

    public String getProcess_id() {
        return process_id;
    }

    public void setProcess_id(String process_id) {
        this.process_id = process_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getProcess_title() {
        return process_title;
    }

    public void setProcess_title(String process_title) {
        this.process_title = process_title;
    }

    public List<String> getImg_url() {
        return img_url;
    }

    public void setImg_url(List<String> img_url) {
        this.img_url = img_url;
    }
}
