/*
 * Stand-in for the app's backend (test source root stubs/server): not the real server, a small
 * in-memory replacement that the tests start on 127.0.0.1.
 */
package com.norvenex.yuela.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.norvenex.yuela.server.State.map;

/**
 * Shipping addresses: the region wheel (v1/address/province, city by province
 * id, country = district by city id) and the user's addresses (v1/address/addressList,
 * addressCreate, addressDetail, addressUpdate, v2/address/addressDel) in {@link State#addresses}.
 * Bodies are the forms of app/utils/RequestParamUtils (buildAddAddressParam: province, city,
 * district as the names the wheel showed, address, contact_name, contact_phone, is_default "1"/"0",
 * addressId when editing; buildDeleteAddress: addressId); answers are bean ProvinceBean, CityBean,
 * CountryBean, AddressListBean, AddressDetailBean.
 *
 * <p>Rules: a name, an 11-digit mobile number starting with 1, a province / city / district of
 * the region wheel that belong together, and the street are required; a user's first address is
 * the default one; making one the default clears the others; deleting the default one makes the
 * oldest remaining one the default.
 */
public final class AddressApi implements Area {
    /** One place of the region wheel: a province (parent 0), a city or a district. */
    public static final class Region {
        public final long id;
        public final long parentId;
        public final String name;

        Region(long id, long parentId, String name) {
            this.id = id;
            this.parentId = parentId;
            this.name = name;
        }
    }

    private State s;
    private final List<Region> regions = new ArrayList<>();

    @Override
    public void install(Routes r, State state) {
        this.s = state;
        seedRegions();
        r.on("/Api/v1/address/province.php", this::provinces);
        r.on("/Api/v1/address/city.php", this::cities);
        r.on("/Api/v1/address/country.php", this::districts);
        r.on("/Api/v1/address/addressList.php", this::list);
        r.on("/Api/v1/address/addressCreate.php", this::create);
        r.on("/Api/v1/address/addressDetail.php", this::detail);
        r.on("/Api/v1/address/addressUpdate.php", this::update);
        r.on("/Api/v2/address/addressDel.php", this::delete);
    }

    private void seedRegions() {
        region(440000, 0, "广东省");
        region(440300, 440000, "深圳市");
        region(440305, 440300, "南山区");
        region(440304, 440300, "福田区");
        region(440100, 440000, "广州市");
        region(440106, 440100, "天河区");
        region(440104, 440100, "越秀区");
        region(330000, 0, "浙江省");
        region(330100, 330000, "杭州市");
        region(330106, 330100, "西湖区");
        region(330108, 330100, "滨江区");
        region(110000, 0, "北京市");
        region(110100, 110000, "北京市");
        region(110105, 110100, "朝阳区");
        region(110108, 110100, "海淀区");
    }

    private void region(long id, long parentId, String name) {
        regions.add(new Region(id, parentId, name));
    }

    private List<Region> childrenOf(long parentId) {
        List<Region> out = new ArrayList<>();
        for (Region g : regions) {
            if (g.parentId == parentId) {
                out.add(g);
            }
        }
        return out;
    }

    private Region child(long parentId, String name) {
        for (Region g : childrenOf(parentId)) {
            if (g.name.equals(name)) {
                return g;
            }
        }
        return null;
    }

    // ---- the region wheel ----

    private Object provinces(Request q) {
        List<Object> out = new ArrayList<>();
        int n = 1;
        for (Region g : childrenOf(0)) {
            out.add(map("_id", n++, "province_id", g.id, "name", g.name));
        }
        return out;
    }

    /** province: the province id. */
    private Object cities(Request q) {
        long province = q.longParam("province", -1);
        List<Object> out = new ArrayList<>();
        int n = 1;
        for (Region g : childrenOf(province)) {
            out.add(map("_id", n++, "province_id", province, "city_id", g.id, "name", g.name));
        }
        return out;
    }

    /** city: the city id; its districts. */
    private Object districts(Request q) {
        long city = q.longParam("city", -1);
        List<Object> out = new ArrayList<>();
        int n = 1;
        for (Region g : childrenOf(city)) {
            out.add(map("_id", n++, "city_id", city, "country_id", g.id, "name", g.name));
        }
        return out;
    }

    // ---- the user's addresses ----

    /** The user's addresses, the default one first, then in the order they were made. */
    public List<Address> addressesOf(String userId) {
        List<Address> out = new ArrayList<>();
        for (Address a : s.addresses.values()) {
            if (a.userId.equals(userId) && a.isDefault) {
                out.add(a);
            }
        }
        for (Address a : s.addresses.values()) {
            if (a.userId.equals(userId) && !a.isDefault) {
                out.add(a);
            }
        }
        return out;
    }

    private Object list(Request q) {
        User u = q.user();
        List<Object> out = new ArrayList<>();
        for (Address a : addressesOf(u.id)) {
            out.add(row(a));
        }
        return out;
    }

    static Map<String, Object> row(Address a) {
        return map("id", a.id, "contact_name", a.contactName, "contact_phone", a.contactPhone,
                "province", a.province, "city", a.city, "district", a.district, "address", a.address,
                "is_default", a.isDefault ? 1 : 0);
    }

    private Object create(Request q) {
        User u = q.user();
        Address a = new Address();
        a.userId = u.id;
        fill(a, q);
        a.id = s.nextId("address", 500);
        boolean first = addressesOf(u.id).isEmpty();
        s.addresses.put(a.id, a);
        makeDefaultIf(a, first || "1".equals(q.param("is_default")));
        return Reply.of(null, "添加成功");
    }

    /** addressId (query): one of the user's addresses. */
    private Object detail(Request q) {
        User u = q.user();
        Address a = addressOf(u, q.param("addressId"));
        Map<String, Object> d = row(a);
        d.put("order_id", "");
        return d;
    }

    private Object update(Request q) {
        User u = q.user();
        Address a = addressOf(u, q.param("addressId"));
        Address edited = new Address();
        edited.userId = u.id;
        fill(edited, q);
        a.contactName = edited.contactName;
        a.contactPhone = edited.contactPhone;
        a.province = edited.province;
        a.city = edited.city;
        a.district = edited.district;
        a.address = edited.address;
        if ("1".equals(q.param("is_default"))) {
            makeDefaultIf(a, true);
        } else if (a.isDefault) {
            // The default address stays the default until another one is made the default.
            makeDefaultIf(a, addressesOf(u.id).size() == 1);
        }
        return Reply.of(null, "编辑成功");
    }

    private Object delete(Request q) {
        User u = q.user();
        Address a = addressOf(u, q.param("addressId"));
        s.addresses.remove(a.id);
        if (a.isDefault) {
            List<Address> left = addressesOf(u.id);
            if (!left.isEmpty()) {
                left.get(0).isDefault = true;
            }
        }
        return Reply.of(null, "删除成功");
    }

    private Address addressOf(User u, String id) {
        Address a = id == null ? null : s.addresses.get(id.trim());
        if (a == null || !a.userId.equals(u.id)) {
            throw ApiError.fail("地址不存在");
        }
        return a;
    }

    private void makeDefaultIf(Address a, boolean makeDefault) {
        if (!makeDefault) {
            a.isDefault = false;
            return;
        }
        for (Address other : s.addresses.values()) {
            if (other.userId.equals(a.userId)) {
                other.isDefault = false;
            }
        }
        a.isDefault = true;
    }

    /** The form's fields, checked (the same rules for a new and an edited address). */
    private void fill(Address a, Request q) {
        a.contactName = q.require("contact_name", "请输入收件人姓名");
        String phone = q.require("contact_phone", "请输入手机号码");
        if (!phone.matches("1\\d{10}")) {
            throw ApiError.fail("请输入正确的手机号码");
        }
        a.contactPhone = phone;
        String province = q.require("province", "请选择地区");
        String city = q.require("city", "请选择地区");
        String district = q.require("district", "请选择地区");
        Region p = child(0, province);
        Region c = p == null ? null : child(p.id, city);
        Region d = c == null ? null : child(c.id, district);
        if (d == null) {
            throw ApiError.fail("请选择正确的省市区");
        }
        a.province = province;
        a.city = city;
        a.district = district;
        a.address = q.require("address", "请填写详细地址");
    }
}
