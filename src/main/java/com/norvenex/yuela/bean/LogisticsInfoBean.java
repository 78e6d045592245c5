/*
 * Holds shipment tracking data as nested plain objects. The outer object has summary values about
 * one shipment; express wraps a message, a status and a result; and the result holds courier
 * details plus a list of timeline entries, each a status text and a time text. Every field is a
 * String or an object reference, and each accessor only stores or returns it, so nothing is
 * parsed, validated or copied. Readers must step down express, then result, then list, checking
 * each level for null, because any level that was never set reads null.
 */
package com.norvenex.yuela.bean;

import java.util.List;

public class LogisticsInfoBean {
    private String express_code;
    private String thumb_url;
    private String express_name;
    private String express_no;
    private String delivery_status_text;
    /**
     * The field and its accessors are spelled amonut, and any code or binding that looks it up by
     * name must use that exact spelling.
     */
    private String amonut;
    /**
     * delivery_status is a String, not an int, so comparing it with a number needs parsing. It is
     * separate from ResultBean.deliverystatus, and nothing here keeps the two equal.
     */
    private String delivery_status;
    /**
     * Null until setExpress is called, so getExpress().getResult() throws NullPointerException on
     * an object whose express was never set; check it first.
     */
    private ExpressBean express;

    public String getExpress_code() {
        return express_code;
    }

    public String getThumb_url() {
        return thumb_url;
    }

    public String getExpress_name() {
        return express_name;
    }

    public String getExpress_no() {
        return express_no;
    }

    public String getDelivery_status_text() {
        return delivery_status_text;
    }

    public String getAmonut() {
        return amonut;
    }

    public String getDelivery_status() {
        return delivery_status;
    }

    public ExpressBean getExpress() {
        return express;
    }

    public void setExpress_code(String express_code) {
        this.express_code = express_code;
    }

    public void setThumb_url(String thumb_url) {
        this.thumb_url = thumb_url;
    }

    public void setExpress_name(String express_name) {
        this.express_name = express_name;
    }

    public void setExpress_no(String express_no) {
        this.express_no = express_no;
    }

    public void setDelivery_status_text(String delivery_status_text) {
        this.delivery_status_text = delivery_status_text;
    }

    public void setAmonut(String amonut) {
        this.amonut = amonut;
    }

    public void setDelivery_status(String delivery_status) {
        this.delivery_status = delivery_status;
    }

    public void setExpress(ExpressBean express) {
        this.express = express;
    }

    public static class ExpressBean {
        private String msg;
        private ResultBean result;
        /**
         * status is text kept alongside msg; this class gives neither a meaning and does not tie
         * them to result.
         */
        private String status;

        public String getMsg() {
            return msg;
        }

        public ResultBean getResult() {
            return result;
        }

        public String getStatus() {
            return status;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Per-shipment detail held inside ExpressBean; phone numbers and times such as takeTime
         * and updateTime stay as raw text.
         */
        public static class ResultBean {
            private String courier;
            private String courierPhone;
            private String deliverystatus;
            private String expName;
            private String expPhone;
            private String expSite;
            /**
             * issign is a String like the other flags here, so tests against it compare text, and
             * calling equals on a literal with a null issign returns false rather than throwing.
             */
            private String issign;
            private String logo;
            private String number;
            private String takeTime;
            private String type;
            private String updateTime;
            /**
             * Timeline entries in the order they were set. The list is held by reference, so
             * adding to what getList returns grows this object's timeline.
             */
            private List<ListBean> list;

            public String getCourier() {
                return courier;
            }

            public String getCourierPhone() {
                return courierPhone;
            }

            public String getDeliverystatus() {
                return deliverystatus;
            }

            public String getExpName() {
                return expName;
            }

            public String getExpPhone() {
                return expPhone;
            }

            public String getExpSite() {
                return expSite;
            }

            public String getIssign() {
                return issign;
            }

            public String getLogo() {
                return logo;
            }

            public String getNumber() {
                return number;
            }

            public String getTakeTime() {
                return takeTime;
            }

            public String getType() {
                return type;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setCourier(String courier) {
                this.courier = courier;
            }

            public void setCourierPhone(String courierPhone) {
                this.courierPhone = courierPhone;
            }

            public void setDeliverystatus(String deliverystatus) {
                this.deliverystatus = deliverystatus;
            }

            public void setExpName(String expName) {
                this.expName = expName;
            }

            public void setExpPhone(String expPhone) {
                this.expPhone = expPhone;
            }

            public void setExpSite(String expSite) {
                this.expSite = expSite;
            }

            public void setIssign(String issign) {
                this.issign = issign;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public void setTakeTime(String takeTime) {
                this.takeTime = takeTime;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * Named ResultBean.ListBean to keep it apart from LiveRoomByCategoryBean.ListBean in
             * the same package; each entry pairs one status text with one time text.
             */
            public static class ListBean {
                private String status;
                private String time;

                public String getStatus() {
                    return status;
                }

                public String getTime() {
                    return time;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setTime(String time) {
                    this.time = time;
                }
            }
        }
    }
}
