/*
 * Wraps a single nested alert object whose fields are set and read directly. The outer class only
 * holds that reference, so when no alert is set, getRefund_alert returns null and callers must
 * check it before reading any alert field.
 */
package com.norvenex.yuela.bean;

public class OrderRefundBean {

    private RefundAlertBean refund_alert;

    public RefundAlertBean getRefund_alert() {
        return refund_alert;
    }

    public void setRefund_alert(RefundAlertBean refund_alert) {
        this.refund_alert = refund_alert;
    }

    /**
     * Alert content: an int is_show flag plus a message, content and two button labels as strings.
     * is_show reads 0 when never set, the same as an explicit 0, so the flag alone cannot show
     * whether a value was supplied.
     */
    public static class RefundAlertBean {

        private int is_show;
        private String message;
        private String content;
        private String yes_button_text;
        private String no_button_text;

        public int getIs_show() {
            return is_show;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getYes_button_text() {
            return yes_button_text;
        }

        public void setYes_button_text(String yes_button_text) {
            this.yes_button_text = yes_button_text;
        }

        public String getNo_button_text() {
            return no_button_text;
        }

        public void setNo_button_text(String no_button_text) {
            this.no_button_text = no_button_text;
        }
    }
}
