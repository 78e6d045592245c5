/*
 * Holds a province's name with two separate ids, a long province_id and an int _id; the class
 * keeps them apart and never relates one to the other.
 */
package com.norvenex.yuela.bean;

public class ProvinceBean {

    private String name;
    private long province_id;
    private int _id;

    public String getName() {
        return name;
    }

    public long getProvince_id() {
        return province_id;
    }

    public int get_id() {
        return _id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvince_id(long province_id) {
        this.province_id = province_id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }
}
