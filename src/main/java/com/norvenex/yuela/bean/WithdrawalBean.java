/*
 * Holds the state for one screen as flat fields: text strings, several int status fields, a header
 * image record and a list of bottom sections. Each bottom section carries its own list of text
 * items. All accessors store and return values unchanged. Nested classes are static and filled
 * independently, and nothing here computes one field from another.
 */
package com.norvenex.yuela.bean;

import java.util.List;

public class WithdrawalBean {

    private String title;
    /**
     * An int status paired with a message string; nothing here keeps the two consistent.
     */
    private int sign_status;
    private String sign_message;
    /**
     * Kept as a String, so any arithmetic on it needs parsing first.
     */
    private String withdrawals_amount;
    private String withdrawals_message;
    private String idcard_name;
    /**
     * auth, auth_idcard, auth_bankcard and can_withdrawals are bare ints that read as 0 until set,
     * so an unfilled bean looks the same as one whose values are all 0.
     */
    private int auth;
    private int auth_idcard;
    private int auth_bankcard;
    private int can_withdrawals;
    private String button_text;
    /**
     * Resolves to the nested WithdrawalBean.HeaderThumbBean declared below, because a member class
     * shadows a same-named type in the package. It is therefore a different type from the
     * header_thumb field in TodaySaleGroupBean.
     */
    private HeaderThumbBean header_thumb;
    /**
     * setBottom_nav keeps the given list reference uncopied, and null is accepted.
     */
    private List<BottomNavBean> bottom_nav;

    public int getAuth() {
        return auth;
    }

    public int getAuth_bankcard() {
        return auth_bankcard;
    }

    public int getAuth_idcard() {
        return auth_idcard;
    }

    public List<BottomNavBean> getBottom_nav() {
        return bottom_nav;
    }

    public String getButton_text() {
        return button_text;
    }

    public int getCan_withdrawals() {
        return can_withdrawals;
    }

    public HeaderThumbBean getHeader_thumb() {
        return header_thumb;
    }

    public String getIdcard_name() {
        return idcard_name;
    }

    public String getSign_message() {
        return sign_message;
    }

    public int getSign_status() {
        return sign_status;
    }

    public String getTitle() {
        return title;
    }

    public String getWithdrawals_amount() {
        return withdrawals_amount;
    }

    public String getWithdrawals_message() {
        return withdrawals_message;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }

    public void setAuth_bankcard(int auth_bankcard) {
        this.auth_bankcard = auth_bankcard;
    }

    public void setAuth_idcard(int auth_idcard) {
        this.auth_idcard = auth_idcard;
    }

    public void setBottom_nav(List<BottomNavBean> bottom_nav) {
        this.bottom_nav = bottom_nav;
    }

    public void setButton_text(String button_text) {
        this.button_text = button_text;
    }

    public void setCan_withdrawals(int can_withdrawals) {
        this.can_withdrawals = can_withdrawals;
    }

    public void setHeader_thumb(HeaderThumbBean header_thumb) {
        this.header_thumb = header_thumb;
    }

    public void setIdcard_name(String idcard_name) {
        this.idcard_name = idcard_name;
    }

    public void setSign_message(String sign_message) {
        this.sign_message = sign_message;
    }

    public void setSign_status(int sign_status) {
        this.sign_status = sign_status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWithdrawals_amount(String withdrawals_amount) {
        this.withdrawals_amount = withdrawals_amount;
    }

    public void setWithdrawals_message(String withdrawals_message) {
        this.withdrawals_message = withdrawals_message;
    }

    /**
     * width and height default to 0, so a ratio such as height / width on an unset bean throws
     * ArithmeticException under int division.
     */
    public static class HeaderThumbBean {

        private String url;
        private int width;
        private int height;

        public int getHeight() {
            return height;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

    /**
     * Each section has an int type, two strings and a list of ContentBean items; the list is null
     * until setContent runs.
     */
    public static class BottomNavBean {

        private int type;
        private String title;
        private String button_text;
        private List<ContentBean> content;

        public String getButton_text() {
            return button_text;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setButton_text(String button_text) {
            this.button_text = button_text;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Two strings, text and eg, both null until set and returned unchanged.
         */
        public static class ContentBean {

            private String text;
            private String eg;

            public String getEg() {
                return eg;
            }

            public String getText() {
                return text;
            }

            public void setEg(String eg) {
                this.eg = eg;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }
}
