package com.norvenex.yuela.bean;

import java.io.Serializable;

/**
 * A topic (v1/note/topicList); select is the picker's own state.
 */
public class TopicCategoryBean implements Serializable {
    private String topic_id;
    private String topic_name;
    private int is_recent;
    private boolean select;

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public String getTopic_name() {
        return topic_name;
    }

    public void setTopic_name(String topic_name) {
        this.topic_name = topic_name;
    }

    public int getIs_recent() {
        return is_recent;
    }

    public void setIs_recent(int is_recent) {
        this.is_recent = is_recent;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
