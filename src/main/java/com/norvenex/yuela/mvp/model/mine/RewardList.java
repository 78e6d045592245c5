/*
 * Groups a RewardHeader, a list of RewardDetail entries and a list of settled_rules strings; each
 * field is null until its setter runs, and the setters keep the passed list references.
 */
package com.norvenex.yuela.mvp.model.mine;

import java.util.List;

public class RewardList {

    private RewardHeader header;
    private List<RewardDetail> list;
    private List<String> settled_rules;

    public RewardHeader getHeader() {
        return header;
    }

    public void setHeader(RewardHeader header) {
        this.header = header;
    }

    public List<RewardDetail> getList() {
        return list;
    }

    public void setList(List<RewardDetail> list) {
        this.list = list;
    }

    public List<String> getSettled_rules() {
        return settled_rules;
    }

    public void setSettled_rules(List<String> settled_rules) {
        this.settled_rules = settled_rules;
    }
}
