/*
 * Holds six loose values, two ints and four Strings, through plain accessors; accessor order
 * differs from declaration order, but nothing depends on either.
 */
package com.norvenex.yuela.bean;

public class ExtraBean {

    /**
     * status and live_type are ints that read 0 when unset, so a real 0 cannot be told from a
     * missing value here.
     */
    private int status;
    private String id;
    private String module_type;
    private int live_type;
    private String order_source;
    private String sources;

    public String getId() {
        return id;
    }

    public int getLive_type() {
        return live_type;
    }

    public String getModule_type() {
        return module_type;
    }

    public String getOrder_source() {
        return order_source;
    }

    public String getSources() {
        return sources;
    }

    public int getStatus() {
        return status;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLive_type(int live_type) {
        this.live_type = live_type;
    }

    public void setModule_type(String module_type) {
        this.module_type = module_type;
    }

    public void setOrder_source(String order_source) {
        this.order_source = order_source;
    }

    public void setSources(String sources) {
        this.sources = sources;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
