/*
 * Holds one question entry: an id and a name as text, plus an int is_need_no. It has no logic
 * beyond storing and returning what is set.
 */
package com.norvenex.yuela.bean;

public class QuestionListBean {

    private int is_need_no;
    private String name;
    private String id;

    public String getId() {
        return id;
    }

    public int getIs_need_no() {
        return is_need_no;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_need_no(int is_need_no) {
        this.is_need_no = is_need_no;
    }

    public void setName(String name) {
        this.name = name;
    }
}
