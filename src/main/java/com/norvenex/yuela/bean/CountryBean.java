/*
 * Holds an int row id, long city and country ids and a name, all read and written through plain
 * accessors with no checks; nothing here links the two ids.
 */
package com.norvenex.yuela.bean;

public class CountryBean {
    private int _id;
    private long city_id;
    private long country_id;

    public long getCity_id() {
        return city_id;
    }

    public long getCountry_id() {
        return country_id;
    }

    public String getName() {
        return name;
    }

    public int get_id() {
        return _id;
    }

    public void setCity_id(long city_id) {
        this.city_id = city_id;
    }

    public void setCountry_id(long country_id) {
        this.country_id = country_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    /**
     * Declared after the accessors; field order has no effect in Java, so getName and setName work
     * as usual.
     */
    private String name;
}
