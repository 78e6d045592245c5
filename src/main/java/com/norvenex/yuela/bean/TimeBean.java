/*
 * Holds the timing state of one period: start and end strings, a remaining time, a status code
 * with two display texts, a group id and a checked flag, with one getter and setter per field and
 * no logic. It implements Serializable, so it can be written through Java serialization or passed
 * wherever Serializable is required.
 */
package com.norvenex.yuela.bean;

import java.io.Serializable;

public class TimeBean implements Serializable {

    private String begin_at;
    private String begin_hour;
    private String begin_month;
    private String end_at;
    /**
     * An int here, while TimePinGroupBean's header uses a long; values beyond the int range cannot
     * be held in this field.
     */
    private int remain_time;
    private String remain_time_prefix;
    /**
     * time_status and its two texts are separate fields, and nothing ties the code to the text.
     */
    private int time_status;
    /**
     * An int here but a String in TimePinGroupBean, so matching the two needs a conversion.
     */
    private int group_id;
    private String time_status_text;
    private String time_status_trigger_text;
    /**
     * An int flag that reads 0 when never set; the setter accepts any int.
     */
    private int checked;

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

    public int getChecked() {
        return checked;
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }
}
