/*
 * Splits the user's unused coupons for one order into two lists, available and unavailable, whose
 * items share the same fields plus one screen-only flag each. AvailableBean.select marks the
 * coupon ticked on screen and UnavailableBean.showTip marks the item that shows the explanation,
 * and both start false on new objects. A screen that allows only one coupon must clear select on
 * the others itself, since nothing here does.
 */
package com.norvenex.yuela.bean;

import java.util.List;

/**
 * The user's unused coupons for an order being settled (Api/v1/coupon/unused.php by goods,
 * Api/v2/coupon/unused.php by the cart's SKUs): those it may use and those it may not.
 */
public class CouponOrderBean {
    private List<AvailableBean> available;
    private List<UnavailableBean> unavailable;

    public List<AvailableBean> getAvailable() {
        return available;
    }

    public void setAvailable(List<AvailableBean> available) {
        this.available = available;
    }

    public List<UnavailableBean> getUnavailable() {
        return unavailable;
    }

    public void setUnavailable(List<UnavailableBean> unavailable) {
        this.unavailable = unavailable;
    }

    /** A coupon the order may use; select = the one the user ticked. */
    public static class AvailableBean {
        private String id;
        private String name;
        /**
         * money is text while threshold is a double, so an order total can be compared with
         * threshold directly, but money must be parsed, e.g. "10" to 10.0, before any sum.
         */
        private String money;
        private double threshold;
        private String description;
        /**
         * start_time and end_time are kept as text; this class neither parses nor compares them.
         */
        private String start_time;
        private String end_time;
        /**
         * Defaults to false, so a freshly loaded list starts with nothing ticked until a caller
         * sets one, such as the coupon whose id matches the request's coupon_id.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public double getThreshold() {
            return threshold;
        }

        public void setThreshold(double threshold) {
            this.threshold = threshold;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    /** A coupon the order may not use; showTip = the first of them shows the explanation. */
    public static class UnavailableBean {
        /**
         * Same fields as AvailableBean but a separate class, so a field added to one is not seen
         * by the other, and code cannot treat both lists alike.
         */
        private String id;
        private String name;
        private String money;
        private double threshold;
        private String description;
        private String start_time;
        private String end_time;
        /**
         * Defaults to false; a caller sets it on the first item only, so a rebuilt list needs that
         * step again.
         */
        private boolean showTip;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public double getThreshold() {
            return threshold;
        }

        public void setThreshold(double threshold) {
            this.threshold = threshold;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public boolean isShowTip() {
            return showTip;
        }

        public void setShowTip(boolean showTip) {
            this.showTip = showTip;
        }
    }
}
