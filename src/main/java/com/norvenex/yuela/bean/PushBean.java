/*
 * Carries the fields of one push message as plain values with getters and setters, and does no
 * parsing or checks.
 */
package com.norvenex.yuela.bean;

public class PushBean {

    private String id;
    private boolean is_production;
    /**
     * is_production is a boolean but is_force is an int, so is_force can hold values beyond 0 and
     * 1, and nothing here treats it as a flag.
     */
    private int is_force;
    private String path_type;
    private String mp_link;

    public String getId() {
        return id;
    }

    public int getIs_force() {
        return is_force;
    }

    public String getMp_link() {
        return mp_link;
    }

    public String getPath_type() {
        return path_type;
    }

    public boolean isIs_production() {
        return is_production;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_force(int is_force) {
        this.is_force = is_force;
    }

    public void setIs_production(boolean is_production) {
        this.is_production = is_production;
    }

    public void setMp_link(String mp_link) {
        this.mp_link = mp_link;
    }

    public void setPath_type(String path_type) {
        this.path_type = path_type;
    }
}
