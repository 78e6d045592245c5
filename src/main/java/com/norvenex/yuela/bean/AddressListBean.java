/*
 * Serializable row of the address list, so one row can be passed whole as a Serializable extra
 * between screens. It has the same fields as AddressDetailBean except order_id, so it only ever
 * describes saved addresses.
 */
package com.norvenex.yuela.bean;

import java.io.Serializable;

/**
 * One saved shipping address of the user (Api/v1/address/addressList.php). Province, city and
 * district are the names the region wheel gave; is_default is 1 for the default address.
 */
public class AddressListBean implements Serializable {
    private String id;
    private String contact_name;
    private String contact_phone;
    private String province;
    private String city;
    private String district;
    private String address;
    /**
     * 0 when the key is missing, which by the rule above means not default.
     */
    private int is_default;

    public String getId() {
        return id;
    }

    public String getContact_name() {
        return contact_name;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public void setContact_phone(String contact_phone) {
        this.contact_phone = contact_phone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Changes only this object; nothing in this class sends the change to the backend.
     */
    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }
}
