/*
 * Holds an income listing: a HeaderBean with three amount totals, and a list of ListBean orders,
 * each carrying buyer details and a list of ProductBean lines. Data is reached only downward
 * through getters, from header to totals and from list to orders to products. No class computes
 * anything, so the header totals are not derived from the product lines. Amounts are Strings, and
 * lists are stored and returned by reference.
 */
package com.norvenex.yuela.bean;

public class IncomesBean {


    private HeaderBean header;
    private java.util.List<ListBean> list;

    public HeaderBean getHeader() {
        return header;
    }

    public java.util.List<ListBean> getList() {
        return list;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public void setList(java.util.List<ListBean> list) {
        this.list = list;
    }

    /**
     * The three totals are independent Strings. Nothing checks that all_amount equals
     * setteled_amount plus unsetteled_amount, so "10.00", "3.00" and "5.00" are stored together
     * without complaint.
     */
    public static class HeaderBean {

        private String all_amount;
        private String setteled_amount;
        private String unsetteled_amount;

        public String getAll_amount() {
            return all_amount;
        }

        public String getSetteled_amount() {
            return setteled_amount;
        }

        public String getUnsetteled_amount() {
            return unsetteled_amount;
        }

        public void setAll_amount(String all_amount) {
            this.all_amount = all_amount;
        }

        public void setSetteled_amount(String setteled_amount) {
            this.setteled_amount = setteled_amount;
        }

        public void setUnsetteled_amount(String unsetteled_amount) {
            this.unsetteled_amount = unsetteled_amount;
        }
    }

    public static class ListBean {

        private String avatar;
        private String nickname;
        private String no;
        /**
         * Here order_id is an int, while ProductBean.order_id is a String. Matching a product line
         * to its order therefore needs a conversion: Integer 42 and "42" are not equal under
         * equals, but String.valueOf(42) equals "42".
         */
        private int order_id;
        private String pay_date;
        private String user_id_buy;
        /**
         * Null when never set, which differs from an empty list. setProduct keeps the caller's
         * list rather than a copy.
         */
        private java.util.List<ProductBean> product;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getNo() {
            return no;
        }

        public int getOrder_id() {
            return order_id;
        }

        public String getPay_date() {
            return pay_date;
        }

        public java.util.List<ProductBean> getProduct() {
            return product;
        }

        public String getUser_id_buy() {
            return user_id_buy;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public void setPay_date(String pay_date) {
            this.pay_date = pay_date;
        }

        public void setProduct(java.util.List<ProductBean> product) {
            this.product = product;
        }

        public void setUser_id_buy(String user_id_buy) {
            this.user_id_buy = user_id_buy;
        }

        /**
         * One purchased line inside an order. num and status are ints that default to 0, while
         * reward_money stays a String, so totaling rewards across lines means parsing each value
         * and deciding how to treat null.
         */
        public static class ProductBean {

            private String main_thumb_url;
            private int num;
            private String order_id;
            private String order_item_id;
            private String p_attrs;
            private String p_name;
            private String reward_money;//收益
            /**
             * status and status_text are set separately and neither setter updates the other, so
             * both must be set together to stay consistent.
             */
            private int status;
            private String status_text;

            public String getMain_thumb_url() {
                return main_thumb_url;
            }

            public int getNum() {
                return num;
            }

            public String getOrder_id() {
                return order_id;
            }

            public String getOrder_item_id() {
                return order_item_id;
            }

            public String getP_attrs() {
                return p_attrs;
            }

            public String getP_name() {
                return p_name;
            }

            public String getReward_money() {
                return reward_money;
            }

            public int getStatus() {
                return status;
            }

            public String getStatus_text() {
                return status_text;
            }

            public void setMain_thumb_url(String main_thumb_url) {
                this.main_thumb_url = main_thumb_url;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public void setOrder_item_id(String order_item_id) {
                this.order_item_id = order_item_id;
            }

            public void setP_attrs(String p_attrs) {
                this.p_attrs = p_attrs;
            }

            public void setP_name(String p_name) {
                this.p_name = p_name;
            }

            public void setReward_money(String reward_money) {
                this.reward_money = reward_money;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStatus_text(String status_text) {
                this.status_text = status_text;
            }
        }
    }
}
