// Stand-in for com.ocnyang:cartlayout (CartItemBean), as this app's build of it has it (no registry
// here serves it): a cart row, and also the cart answer's shop entry (brand_name, brand_id and its
// product list, read by Gson).
package com.ocnyang.cartlayout.bean;

import java.util.List;

public class CartItemBean implements ICartItem {
    private int itemType;
    private long itemId;
    private long groupId;
    private boolean isChecked;
    private String brand_name;
    private int brand_id;
    private List<ProductBean> product;

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public int getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(int brand_id) {
        this.brand_id = brand_id;
    }

    public List<ProductBean> getProduct() {
        return product;
    }

    /** One goods entry of the cart answer. */
    public static class ProductBean {
        private int id;
        private int spu_id;
        private String name;
        private String attrs_value;
        private double price_fee;
        private int amount;
        private String thumb_url;

        public int getId() {
            return id;
        }

        public int getSpu_id() {
            return spu_id;
        }

        public String getName() {
            return name;
        }

        public String getAttrs_value() {
            return attrs_value;
        }

        public double getPrice_fee() {
            return price_fee;
        }

        public int getAmount() {
            return amount;
        }

        public String getThumb_url() {
            return thumb_url;
        }
    }
}
