/*
 * Pairs one group record with a list of GrouponListBean entries; both are plain fields whose
 * getters and setters pass values through unchanged. GroupInfoBean has the same ten fields and
 * types as TodaySaleGroupBean.ListBean but has no checked flag. No code here checks that the list
 * entries relate to the group record.
 */
package com.norvenex.yuela.bean;

import java.util.List;

public class TodaySaleProductBean {

    private GroupInfoBean group_info;
    /**
     * The element type GrouponListBean is declared outside this file. setList keeps the caller's
     * reference without copying, and null is accepted.
     */
    private List<GrouponListBean> list;

    public GroupInfoBean getGroup_info() {
        return group_info;
    }

    public List<GrouponListBean> getList() {
        return list;
    }

    public void setGroup_info(GroupInfoBean group_info) {
        this.group_info = group_info;
    }

    public void setList(List<GrouponListBean> list) {
        this.list = list;
    }

    /**
     * Three of its ten fields are ints: group_id, time_status and remain_time, which read as 0
     * until set. The seven String fields read as null until set.
     */
    public static class GroupInfoBean {

        private int group_id;
        private String begin_at;
        private String end_at;
        private String remain_time_prefix;
        private int time_status;
        private String time_status_text;
        private String time_status_trigger_text;
        /**
         * Stored as the given int with no unit conversion or countdown logic in this class.
         */
        private int remain_time;
        private String begin_hour;
        private String begin_month;

        public String getBegin_at() {
            return begin_at;
        }

        public String getBegin_hour() {
            return begin_hour;
        }

        public String getBegin_month() {
            return begin_month;
        }

        public String getEnd_at() {
            return end_at;
        }

        public int getGroup_id() {
            return group_id;
        }

        public int getRemain_time() {
            return remain_time;
        }

        public String getRemain_time_prefix() {
            return remain_time_prefix;
        }

        public int getTime_status() {
            return time_status;
        }

        public String getTime_status_text() {
            return time_status_text;
        }

        public String getTime_status_trigger_text() {
            return time_status_trigger_text;
        }

        public void setBegin_at(String begin_at) {
            this.begin_at = begin_at;
        }

        public void setBegin_hour(String begin_hour) {
            this.begin_hour = begin_hour;
        }

        public void setBegin_month(String begin_month) {
            this.begin_month = begin_month;
        }

        public void setEnd_at(String end_at) {
            this.end_at = end_at;
        }

        public void setGroup_id(int group_id) {
            this.group_id = group_id;
        }

        public void setRemain_time(int remain_time) {
            this.remain_time = remain_time;
        }

        public void setRemain_time_prefix(String remain_time_prefix) {
            this.remain_time_prefix = remain_time_prefix;
        }

        public void setTime_status(int time_status) {
            this.time_status = time_status;
        }

        public void setTime_status_text(String time_status_text) {
            this.time_status_text = time_status_text;
        }

        public void setTime_status_trigger_text(String time_status_trigger_text) {
            this.time_status_trigger_text = time_status_trigger_text;
        }
    }
}
