/*
 * Holds one product entry of a search result list. It extends ProviderMultiEntity and adds display
 * strings, counters, two prices and a list of buttons. Prices are doubles and counters are ints,
 * all stored as given. Nothing here relates hot_num to hot_num_after or price_fee to
 * market_price_fee. The nested ButtonsBean maps the JSON key type onto its field typeX through
 * Gson's SerializedName. Its other fields rely on Gson's default match of key to field name.
 */
package com.norvenex.yuela.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchBoughtBean extends ProviderMultiEntity {
    /**
     * Explicit public no-argument constructor. Reflective creators such as Gson can call it to
     * build an instance before filling its fields.
     */
    public SearchBoughtBean() {
    }

    private int id;
    private String name_icon;
    private String p_name;
    private String main_thumb_url;
    private String hot_text;
    /**
     * user_num, hot_num and hot_num_after are plain ints with no checks. Unset counters read as 0.
     */
    private int user_num;
    private int hot_num;
    private String hot_img_url;
    /**
     * Both prices are held as binary floating-point doubles. Rounding and formatting for display
     * are left to callers.
     */
    private double price_fee;
    private double market_price_fee;
    private int hot_num_after;
    /**
     * The element type is this file's own ButtonsBean. It is a distinct class from
     * RefundDetailBean.ButtonsBean despite the shared name and similar fields, so lists of the two
     * types are not interchangeable.
     */
    private List<ButtonsBean> buttons;

    public int getId() {
        return id;
    }

    public String getName_icon() {
        return name_icon;
    }

    public String getP_name() {
        return p_name;
    }

    public String getMain_thumb_url() {
        return main_thumb_url;
    }

    public String getHot_text() {
        return hot_text;
    }

    public int getUser_num() {
        return user_num;
    }

    public int getHot_num() {
        return hot_num;
    }

    public String getHot_img_url() {
        return hot_img_url;
    }

    public double getPrice_fee() {
        return price_fee;
    }

    public double getMarket_price_fee() {
        return market_price_fee;
    }

    public int getHot_num_after() {
        return hot_num_after;
    }

    public List<ButtonsBean> getButtons() {
        return buttons;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName_icon(String name_icon) {
        this.name_icon = name_icon;
    }

    public void setP_name(String p_name) {
        this.p_name = p_name;
    }

    public void setMain_thumb_url(String main_thumb_url) {
        this.main_thumb_url = main_thumb_url;
    }

    public void setHot_text(String hot_text) {
        this.hot_text = hot_text;
    }

    public void setUser_num(int user_num) {
        this.user_num = user_num;
    }

    public void setHot_num(int hot_num) {
        this.hot_num = hot_num;
    }

    public void setHot_img_url(String hot_img_url) {
        this.hot_img_url = hot_img_url;
    }

    public void setPrice_fee(double price_fee) {
        this.price_fee = price_fee;
    }

    public void setMarket_price_fee(double market_price_fee) {
        this.market_price_fee = market_price_fee;
    }

    public void setHot_num_after(int hot_num_after) {
        this.hot_num_after = hot_num_after;
    }

    public void setButtons(List<ButtonsBean> buttons) {
        this.buttons = buttons;
    }

    public static class ButtonsBean {

        /**
         * Gson reads the JSON key type into typeX and writes typeX back out as type. The Java
         * field can be renamed while the annotation stays, but changing the annotation string
         * breaks the mapping.
         */
        @SerializedName("type")
        private int typeX;
        private String name;
        private String button_text;
        /**
         * is_show and is_disabled are ints, not booleans. Any check on them compares numbers, and
         * the setters accept any value.
         */
        private int is_show;
        private int is_disabled;
        private String debug_message;
        private String disabled_reason;

        /**
         * Returns the value that came from the JSON key type.
         */
        public int getTypeX() {
            return typeX;
        }

        public String getName() {
            return name;
        }

        public String getButton_text() {
            return button_text;
        }

        public int getIs_show() {
            return is_show;
        }

        public int getIs_disabled() {
            return is_disabled;
        }

        public String getDebug_message() {
            return debug_message;
        }

        public String getDisabled_reason() {
            return disabled_reason;
        }

        public void setTypeX(int typeX) {
            this.typeX = typeX;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setButton_text(String button_text) {
            this.button_text = button_text;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public void setIs_disabled(int is_disabled) {
            this.is_disabled = is_disabled;
        }

        public void setDebug_message(String debug_message) {
            this.debug_message = debug_message;
        }

        public void setDisabled_reason(String disabled_reason) {
            this.disabled_reason = disabled_reason;
        }
    }
}
