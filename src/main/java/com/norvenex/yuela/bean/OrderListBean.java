/*
 * Holds one order as plain data, with nested per-order button entries and per-item entries, all
 * set and read through paired getters and setters with no logic between them. Values are carried
 * as they are set: money, dates and most ids are text, while status, type and flags are ints, so
 * any parsing or comparison is left to callers. Nothing is checked or derived here. A field that
 * is never set reads null for strings and lists and 0 for ints, so callers must decide how to
 * treat those defaults.
 */
package com.norvenex.yuela.bean;

import java.util.List;

public class OrderListBean {

    private String created_at;
    private String id;
    /**
     * Money is stored as a String, so arithmetic needs parsing first, and a null or non-numeric
     * value fails at that parse, not here.
     */
    private String money;
    private String no;
    private String number;
    private String order_warehose_no;
    /**
     * status defaults to 0 when never set, so 0 can't tell an unset order from one whose status
     * really is 0; status_text is a separate field and is never derived from status.
     */
    private int status;
    private String status_text;
    private int type;
    /**
     * buttons, express_ids and items are stored by reference: each getter hands back the same list
     * its setter received, so edits made by a caller change this bean too, and a null list stays
     * null.
     */
    private List<ButtonsBean> buttons;
    private List<String> express_ids;
    private List<ItemsBean> items;
    private String pay_date;
    private int cancel_status;

    /**
     * Returns item_ids, which is declared below its accessors; Java allows that order, so where
     * the field sits in the class has no effect.
     */
    public List<Integer> getItem_ids() {
        return item_ids;
    }

    public void setItem_ids(List<Integer> item_ids) {
        this.item_ids = item_ids;
    }

    private List<Integer> item_ids;

    public int getCancel_status() {
        return cancel_status;
    }

    public void setCancel_status(int cancel_status) {
        this.cancel_status = cancel_status;
    }

    public String getPay_date() {
        return pay_date;
    }

    public void setPay_date(String pay_date) {
        this.pay_date = pay_date;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getOrder_warehose_no() {
        return order_warehose_no;
    }

    public void setOrder_warehose_no(String order_warehose_no) {
        this.order_warehose_no = order_warehose_no;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<ButtonsBean> getButtons() {
        return buttons;
    }

    public void setButtons(List<ButtonsBean> buttons) {
        this.buttons = buttons;
    }

    public List<String> getExpress_ids() {
        return express_ids;
    }

    public void setExpress_ids(List<String> express_ids) {
        this.express_ids = express_ids;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One button entry of an order: display text, a reason string and int flags for disabled and
     * shown state. The flags are ints rather than booleans, so any zero or nonzero test belongs to
     * the caller, and unset flags read as 0.
     */
    public static class ButtonsBean {

        private String button_text;
        private String debug_message;
        private String disabled_reason;
        private int is_disabled;
        private int is_show;
        private String name;
        private int type;

        public String getButton_text() {
            return button_text;
        }

        public void setButton_text(String button_text) {
            this.button_text = button_text;
        }

        public String getDebug_message() {
            return debug_message;
        }

        public void setDebug_message(String debug_message) {
            this.debug_message = debug_message;
        }

        public String getDisabled_reason() {
            return disabled_reason;
        }

        public void setDisabled_reason(String disabled_reason) {
            this.disabled_reason = disabled_reason;
        }

        public int getIs_disabled() {
            return is_disabled;
        }

        public void setIs_disabled(int is_disabled) {
            this.is_disabled = is_disabled;
        }

        public int getIs_show() {
            return is_show;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * One line item of an order. Unlike the order, whose id is a String, the item's id, sku_id and
     * spu_id are ints. The order's item_ids is a List<Integer>, so comparing its elements with
     * these ids unboxes them, and a null element there would throw.
     */
    public static class ItemsBean {

        private int amount;
        private int final_status;
        private int id;
        private int item_cancel_status;
        private String main_thumb_url;
        private String name;
        private String order_source;
        /**
         * price is kept as text while the neighbouring numeric fields are ints, so it must be
         * parsed before it takes part in any arithmetic.
         */
        private String price;
        private int product_type;
        private int sku_id;
        private int spu_id;
        private int status;
        /**
         * buttons is an unbounded wildcard list, so its elements come back typed only as Object
         * and must be cast by the caller; nothing here fixes their type.
         */
        private List<?> buttons;
        /**
         * tag holds TagBean entries, stored and returned by reference like the other lists.
         */
        private List<TagBean> tag;

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public int getFinal_status() {
            return final_status;
        }

        public void setFinal_status(int final_status) {
            this.final_status = final_status;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getItem_cancel_status() {
            return item_cancel_status;
        }

        public void setItem_cancel_status(int item_cancel_status) {
            this.item_cancel_status = item_cancel_status;
        }

        public String getMain_thumb_url() {
            return main_thumb_url;
        }

        public void setMain_thumb_url(String main_thumb_url) {
            this.main_thumb_url = main_thumb_url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOrder_source() {
            return order_source;
        }

        public void setOrder_source(String order_source) {
            this.order_source = order_source;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getProduct_type() {
            return product_type;
        }

        public void setProduct_type(int product_type) {
            this.product_type = product_type;
        }

        public int getSku_id() {
            return sku_id;
        }

        public void setSku_id(int sku_id) {
            this.sku_id = sku_id;
        }

        public int getSpu_id() {
            return spu_id;
        }

        public void setSpu_id(int spu_id) {
            this.spu_id = spu_id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<?> getButtons() {
            return buttons;
        }

        /**
         * Accepts a list of any element type because the parameter is List<?>, so a list of the
         * wrong type is stored without complaint and fails only where its elements are later cast.
         */
        public void setButtons(List<?> buttons) {
            this.buttons = buttons;
        }

        public List<TagBean> getTag() {
            return tag;
        }

        public void setTag(List<TagBean> tag) {
            this.tag = tag;
        }
    }
}
