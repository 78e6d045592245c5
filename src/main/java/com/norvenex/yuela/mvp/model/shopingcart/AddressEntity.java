/*
 * Holds one saved address: the contact name and phone, the province, city, district and street
 * text, an int id and an int is_default. All text fields are plain strings that read null until
 * set, with no format check on the phone.
 */
package com.norvenex.yuela.mvp.model.shopingcart;

import java.io.Serializable;

/**
 * A backend answer of the older version, with the fields its screens read.
 */
public class AddressEntity implements Serializable {
    private String address;
    private String city;
    private String contact_name;
    private String contact_phone;
    private String district;
    /**
     * id is an int and reads 0 when never set, so 0 can't be told apart from an absent id.
     */
    private int id;
    /**
     * is_default is an int rather than a boolean and reads 0 when unset. This class gives no
     * meaning to any particular value, so the comparison that picks the default lives with the
     * caller.
     */
    private int is_default;
    private String province;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public void setContact_phone(String contact_phone) {
        this.contact_phone = contact_phone;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
