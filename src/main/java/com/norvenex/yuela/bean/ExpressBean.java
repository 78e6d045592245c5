/*
 * Holds seven express values, six Strings and one int id, behind plain accessors with no checks or
 * derived values.
 */
package com.norvenex.yuela.bean;

public class ExpressBean {

    /**
     * A String, so arithmetic on it needs parsing first; it is null when unset.
     */
    private String amonut;
    private String express_code;
    /**
     * A String while id is an int, so the two cannot be compared without conversion; id reads 0
     * when unset.
     */
    private String express_id;
    private String express_name;
    private String express_no;
    private int id;
    private String thumb_url;

    public String getAmonut() {
        return amonut;
    }

    public String getExpress_code() {
        return express_code;
    }

    public String getExpress_id() {
        return express_id;
    }

    public String getExpress_name() {
        return express_name;
    }

    public String getExpress_no() {
        return express_no;
    }

    public int getId() {
        return id;
    }

    public String getThumb_url() {
        return thumb_url;
    }

    public void setAmonut(String amonut) {
        this.amonut = amonut;
    }

    public void setExpress_code(String express_code) {
        this.express_code = express_code;
    }

    public void setExpress_id(String express_id) {
        this.express_id = express_id;
    }

    public void setExpress_name(String express_name) {
        this.express_name = express_name;
    }

    public void setExpress_no(String express_no) {
        this.express_no = express_no;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setThumb_url(String thumb_url) {
        this.thumb_url = thumb_url;
    }
}
