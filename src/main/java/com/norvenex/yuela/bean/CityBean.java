/*
 * One city row with a row id, the parent province id, its own city id and a name. The ids are
 * numbers, so 0 stands for any id that was never set.
 */
package com.norvenex.yuela.bean;

/**
 * A city of the region wheel (Api/v1/address/city.php, by province id): its id and name.
 */
public class CityBean {
    private int _id;
    /**
     * Links the city back to the province it was requested for.
     */
    private long province_id;
    private long city_id;
    private String name;

    public int get_id() {
        return _id;
    }

    public long getProvince_id() {
        return province_id;
    }

    public long getCity_id() {
        return city_id;
    }

    public String getName() {
        return name;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public void setProvince_id(long province_id) {
        this.province_id = province_id;
    }

    public void setCity_id(long city_id) {
        this.city_id = city_id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
