/*
 * Holds the detail of one refund as plain state: identifiers, item display strings, amounts,
 * status codes, the newest process step, a list of buttons and two express address blocks. Every
 * method reads or writes one field with no checks or conversion, so a value comes back exactly as
 * it was stored. Fields never set read as null for references and 0 for ints. Three static nested
 * classes carry the grouped parts, and each uses the same get/set pattern. No method calls
 * another, so the order of calls does not matter.
 */
package com.norvenex.yuela.bean;

import java.util.List;

public class RefundDetailBean {

    private String id;
    private String no;
    private String order_item_id;
    private String sku_thumb_url;
    private String p_name;
    private String p_attrs;
    private String p_attrs_change;
    /**
     * refund_type is an int and text_refund_type is a separate String. Nothing here derives one
     * from the other, so setting one leaves the other unchanged.
     */
    private int refund_type;
    private String text_refund_type;
    /**
     * refund_amount is an int, while refund_fee, refund_pay_fee and refund_red_packet are Strings.
     * The class neither converts nor sums them, so any comparison or arithmetic across these
     * fields must parse the Strings first.
     */
    private int refund_amount;
    /**
     * status is an int and text_status is an independent String. RefundListBean keeps its status
     * as a String instead, so moving a value between the two beans needs an explicit conversion.
     */
    private int status;
    /**
     * newest_process_type is stored apart from the newest_process title, subtitle and remark
     * Strings. None of them is filled from the others.
     */
    private int newest_process_type;
    private String newest_process_title;
    private String newest_process_subtitle;
    private String newest_process_remark;
    /**
     * Null until setButtons is called, and may also be an empty list. Callers iterating it should
     * handle both cases.
     */
    private List<ButtonsBean> buttons;
    /**
     * Both express blocks stay null until set. An absent block gives a null from its getter rather
     * than an empty object, so callers must check before reading a receiver field.
     */
    private ExpressSellerReceiveBean express_seller_receive;
    private ExpressUserReceiveBean express_user_receive;
    private String order_id;
    private String refund_no;
    private String created_at;
    private String refund_fee;
    private String refund_pay_fee;
    private String refund_red_packet;
    private String refund_fee_remark;
    private String text_status;

    /**
     * Getters return the stored field directly. Reading one before its setter has run yields null,
     * or 0 for the int getters.
     */
    public String getId() {
        return id;
    }

    public String getNo() {
        return no;
    }

    public String getOrder_item_id() {
        return order_item_id;
    }

    public String getSku_thumb_url() {
        return sku_thumb_url;
    }

    public String getP_name() {
        return p_name;
    }

    public String getP_attrs() {
        return p_attrs;
    }

    public String getP_attrs_change() {
        return p_attrs_change;
    }

    public int getRefund_type() {
        return refund_type;
    }

    public String getText_refund_type() {
        return text_refund_type;
    }

    public int getRefund_amount() {
        return refund_amount;
    }

    public int getStatus() {
        return status;
    }

    public int getNewest_process_type() {
        return newest_process_type;
    }

    public String getNewest_process_title() {
        return newest_process_title;
    }

    public String getNewest_process_subtitle() {
        return newest_process_subtitle;
    }

    public String getNewest_process_remark() {
        return newest_process_remark;
    }

    /**
     * Returns the stored list itself, not a copy. Adding to or removing from it changes this
     * bean's list for every holder of the reference.
     */
    public List<ButtonsBean> getButtons() {
        return buttons;
    }

    public ExpressSellerReceiveBean getExpress_seller_receive() {
        return express_seller_receive;
    }

    public ExpressUserReceiveBean getExpress_user_receive() {
        return express_user_receive;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getRefund_no() {
        return refund_no;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getRefund_fee() {
        return refund_fee;
    }

    public String getRefund_pay_fee() {
        return refund_pay_fee;
    }

    public String getRefund_red_packet() {
        return refund_red_packet;
    }

    public String getRefund_fee_remark() {
        return refund_fee_remark;
    }

    public String getText_status() {
        return text_status;
    }

    /**
     * Setters overwrite without validation. Passing null clears a reference field, and any int is
     * accepted, including negative values.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setOrder_item_id(String order_item_id) {
        this.order_item_id = order_item_id;
    }

    public void setSku_thumb_url(String sku_thumb_url) {
        this.sku_thumb_url = sku_thumb_url;
    }

    public void setP_name(String p_name) {
        this.p_name = p_name;
    }

    public void setP_attrs(String p_attrs) {
        this.p_attrs = p_attrs;
    }

    public void setP_attrs_change(String p_attrs_change) {
        this.p_attrs_change = p_attrs_change;
    }

    public void setRefund_type(int refund_type) {
        this.refund_type = refund_type;
    }

    public void setText_refund_type(String text_refund_type) {
        this.text_refund_type = text_refund_type;
    }

    public void setRefund_amount(int refund_amount) {
        this.refund_amount = refund_amount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setNewest_process_type(int newest_process_type) {
        this.newest_process_type = newest_process_type;
    }

    public void setNewest_process_title(String newest_process_title) {
        this.newest_process_title = newest_process_title;
    }

    public void setNewest_process_subtitle(String newest_process_subtitle) {
        this.newest_process_subtitle = newest_process_subtitle;
    }

    public void setNewest_process_remark(String newest_process_remark) {
        this.newest_process_remark = newest_process_remark;
    }

    /**
     * Stores the caller's list reference as is. Later changes the caller makes to that list show
     * up through getButtons.
     */
    public void setButtons(List<ButtonsBean> buttons) {
        this.buttons = buttons;
    }

    public void setExpress_seller_receive(ExpressSellerReceiveBean express_seller_receive) {
        this.express_seller_receive = express_seller_receive;
    }

    public void setExpress_user_receive(ExpressUserReceiveBean express_user_receive) {
        this.express_user_receive = express_user_receive;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setRefund_no(String refund_no) {
        this.refund_no = refund_no;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setRefund_fee(String refund_fee) {
        this.refund_fee = refund_fee;
    }

    public void setRefund_pay_fee(String refund_pay_fee) {
        this.refund_pay_fee = refund_pay_fee;
    }

    public void setRefund_red_packet(String refund_red_packet) {
        this.refund_red_packet = refund_red_packet;
    }

    public void setRefund_fee_remark(String refund_fee_remark) {
        this.refund_fee_remark = refund_fee_remark;
    }

    public void setText_status(String text_status) {
        this.text_status = text_status;
    }

    /**
     * One entry of the buttons list, pairing an int type with a name, a button_text, a
     * disabled_reason, a debug_message and two int flags. No method here interprets any of these
     * values.
     */
    public static class ButtonsBean {

        private int type;
        private String name;
        private String button_text;
        private String debug_message;
        private String disabled_reason;
        /**
         * is_disabled and is_show are ints rather than booleans, so any check on them compares
         * numbers. The setters put no limit on the range.
         */
        private int is_disabled;
        private int is_show;

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getButton_text() {
            return button_text;
        }

        public String getDebug_message() {
            return debug_message;
        }

        public String getDisabled_reason() {
            return disabled_reason;
        }

        public int getIs_disabled() {
            return is_disabled;
        }

        public int getIs_show() {
            return is_show;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setButton_text(String button_text) {
            this.button_text = button_text;
        }

        public void setDebug_message(String debug_message) {
            this.debug_message = debug_message;
        }

        public void setDisabled_reason(String disabled_reason) {
            this.disabled_reason = disabled_reason;
        }

        public void setIs_disabled(int is_disabled) {
            this.is_disabled = is_disabled;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }
    }

    /**
     * Express block that, unlike ExpressUserReceiveBean, also carries img_url. The two classes
     * share the other five field names but are distinct types, so one cannot be passed where the
     * other is expected.
     */
    public static class ExpressSellerReceiveBean {

        private String img_url;
        private String express_name;
        private String express_no;
        private String receiver_address;
        private String receiver_name;
        private String receiver_telephone;

        public String getImg_url() {
            return img_url;
        }

        public String getExpress_name() {
            return express_name;
        }

        public String getExpress_no() {
            return express_no;
        }

        public String getReceiver_address() {
            return receiver_address;
        }

        public String getReceiver_name() {
            return receiver_name;
        }

        public String getReceiver_telephone() {
            return receiver_telephone;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public void setExpress_name(String express_name) {
            this.express_name = express_name;
        }

        public void setExpress_no(String express_no) {
            this.express_no = express_no;
        }

        public void setReceiver_address(String receiver_address) {
            this.receiver_address = receiver_address;
        }

        public void setReceiver_name(String receiver_name) {
            this.receiver_name = receiver_name;
        }

        public void setReceiver_telephone(String receiver_telephone) {
            this.receiver_telephone = receiver_telephone;
        }
    }

    /**
     * Same five fields as ExpressSellerReceiveBean, minus img_url. Copying data between the two
     * blocks has to go field by field.
     */
    public static class ExpressUserReceiveBean {

        private String express_name;
        private String express_no;
        private String receiver_address;
        private String receiver_name;
        private String receiver_telephone;

        public String getExpress_name() {
            return express_name;
        }

        public String getExpress_no() {
            return express_no;
        }

        public String getReceiver_address() {
            return receiver_address;
        }

        public String getReceiver_name() {
            return receiver_name;
        }

        public String getReceiver_telephone() {
            return receiver_telephone;
        }

        public void setExpress_name(String express_name) {
            this.express_name = express_name;
        }

        public void setExpress_no(String express_no) {
            this.express_no = express_no;
        }

        public void setReceiver_address(String receiver_address) {
            this.receiver_address = receiver_address;
        }

        public void setReceiver_name(String receiver_name) {
            this.receiver_name = receiver_name;
        }

        public void setReceiver_telephone(String receiver_telephone) {
            this.receiver_telephone = receiver_telephone;
        }
    }
}
