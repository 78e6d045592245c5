/*
 * Groups search results into four lists: orders, products, users matched by nickname and users
 * matched by telephone. Each list is a separate field with its own getter and setter. Every
 * element type implements MultiItemEntity and returns a fixed, distinct item type (order 1,
 * telephone match 2, nickname match 3, product 4), so elements from all four lists can share one
 * BaseMultiItemQuickAdapter list and still be told apart. Nothing here copies, filters or checks
 * the lists, and a list that was never set stays null, so callers must check each one before
 * iterating or merging.
 */
package com.norvenex.yuela.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 搜索采购页面
 */
public class SearchPruchasingBean {

    /**
     * Order matches, null until setResult_order is called. The setter stores the caller's list
     * reference itself, so later changes to that list show through the getter.
     */
    private List<ResultOrderBean> result_order;
    private List<ResultProductBean> result_product;
    /**
     * Nickname and telephone matches use two classes with the same nine user fields. Only the
     * nickname class adds the showTip and itemBg display fields, and the two return different item
     * types, 3 and 2.
     */
    private List<ResultUserNicknameBean> result_user_nickname;
    private List<ResultUserTelephoneBean> result_user_telephone;

    public List<ResultOrderBean> getResult_order() {
        return result_order;
    }

    public List<ResultProductBean> getResult_product() {
        return result_product;
    }

    public List<ResultUserNicknameBean> getResult_user_nickname() {
        return result_user_nickname;
    }

    public List<ResultUserTelephoneBean> getResult_user_telephone() {
        return result_user_telephone;
    }

    public void setResult_order(List<ResultOrderBean> result_order) {
        this.result_order = result_order;
    }

    public void setResult_product(List<ResultProductBean> result_product) {
        this.result_product = result_product;
    }

    public void setResult_user_nickname(List<ResultUserNicknameBean> result_user_nickname) {
        this.result_user_nickname = result_user_nickname;
    }

    public void setResult_user_telephone(List<ResultUserTelephoneBean> result_user_telephone) {
        this.result_user_telephone = result_user_telephone;
    }

    /**
     * Product match row. Besides its three data fields it carries showTip and itemBg, which start
     * as false and 0 and change only through their setters, so a caller can mark a row for display
     * without touching the product data.
     */
    public static class ResultProductBean implements MultiItemEntity{
        private String main_thumb_url;
        private String p_name;
        private String product_id;

        /**
         * Nothing in this class reads these two fields, and getItemType ignores them.
         */
        private boolean showTip;
        private int itemBg;

        public String getMain_thumb_url() {
            return main_thumb_url;
        }

        public String getP_name() {
            return p_name;
        }

        public String getProduct_id() {
            return product_id;
        }

        public boolean isShowTip() {
            return showTip;
        }

        public int getItemBg() {
            return itemBg;
        }

        public void setItemBg(int itemBg) {
            this.itemBg = itemBg;
        }

        public void setShowTip(boolean showTip) {
            this.showTip = showTip;
        }

        public void setMain_thumb_url(String main_thumb_url) {
            this.main_thumb_url = main_thumb_url;
        }

        public void setP_name(String p_name) {
            this.p_name = p_name;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        /**
         * Always returns 4, whatever the fields hold. The value must stay distinct from 1, 2 and 3
         * in the sibling classes, or two kinds of row would map to the same layout in a multi-type
         * adapter.
         */
        @Override
        public int getItemType() {
            return 4;
        }
    }

    /**
     * User matched by nickname. type is an int code, while type_img and type_name are separate
     * strings; setting one leaves the others unchanged, so they only agree if the caller sets all
     * three together.
     */
    public static class ResultUserNicknameBean implements MultiItemEntity {
        private String avatar;
        private String nickname;
        private String id;
        /**
         * created_at is kept as unparsed text; no date handling happens in this class.
         */
        private String created_at;
        private int type;
        private String type_img;
        private String type_name;
        private String wechat_name;
        private String telephone;

        private boolean showTip;
        private int itemBg;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getId() {
            return id;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getType() {
            return type;
        }

        public String getType_img() {
            return type_img;
        }

        public String getType_name() {
            return type_name;
        }

        public String getWechat_name() {
            return wechat_name;
        }

        public String getTelephone() {
            return telephone;
        }

        public boolean isShowTip() {
            return showTip;
        }

        public int getItemBg() {
            return itemBg;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setType_img(String type_img) {
            this.type_img = type_img;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public void setWechat_name(String wechat_name) {
            this.wechat_name = wechat_name;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public void setShowTip(boolean showTip) {
            this.showTip = showTip;
        }

        public void setItemBg(int itemBg) {
            this.itemBg = itemBg;
        }

        /**
         * Returns 3 regardless of the user fields. This keeps it distinct from the telephone
         * match's 2, even though both classes hold the same user data.
         */
        @Override
        public int getItemType() {
            return 3;
        }
    }

    /**
     * User matched by telephone. It has the same fields as the nickname match but no showTip or
     * itemBg, so it cannot be marked for display through this object.
     */
    public static class ResultUserTelephoneBean implements MultiItemEntity{
        private String avatar;
        private String nickname;
        private String id;
        private String created_at;
        private int type;
        private String type_img;
        private String type_name;
        private String wechat_name;
        private String telephone;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getId() {
            return id;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getType() {
            return type;
        }

        public String getType_img() {
            return type_img;
        }

        public String getType_name() {
            return type_name;
        }

        public String getWechat_name() {
            return wechat_name;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setType_img(String type_img) {
            this.type_img = type_img;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public void setWechat_name(String wechat_name) {
            this.wechat_name = wechat_name;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        /**
         * Constant 2, which keeps telephone matches apart from nickname matches in a mixed list.
         */
        @Override
        public int getItemType() {
            return 2;
        }
    }

    /**
     * Order match. It holds the buyer (avatar, nickname, user_id_buy), the order identifiers no
     * and order_id (both text), a pay date as text, and a nested list of line items that is null
     * until set.
     */
    public static class ResultOrderBean implements MultiItemEntity {
        private String avatar;
        private String nickname;
        private String no;
        private String order_id;
        private String pay_date;
        private String user_id_buy;
        private List<ProductBean> product;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getNo() {
            return no;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getPay_date() {
            return pay_date;
        }

        public String getUser_id_buy() {
            return user_id_buy;
        }

        public List<ProductBean> getProduct() {
            return product;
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

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setPay_date(String pay_date) {
            this.pay_date = pay_date;
        }

        public void setUser_id_buy(String user_id_buy) {
            this.user_id_buy = user_id_buy;
        }

        public void setProduct(List<ProductBean> product) {
            this.product = product;
        }

        /**
         * Constant 1, the lowest of the four item types returned in this file.
         */
        @Override
        public int getItemType() {
            return 1;
        }

        /**
         * Line item inside an order match. It does not implement MultiItemEntity, so it has no
         * item type of its own and is reached through ResultOrderBean.getProduct().
         */
        public static class ProductBean {
            private String main_thumb_url;
            /**
             * num and reward_money are text rather than numbers, so any arithmetic on them needs
             * parsing first. status is an int code, with its display label kept separately in
             * status_text.
             */
            private String num;
            /**
             * This order_id repeats an order identifier on each item, while order_item_id
             * identifies the line itself; nothing checks that it agrees with the parent's
             * order_id.
             */
            private String order_id;
            private String order_item_id;
            private String p_attrs;
            private String p_name;
            private String product_id;
            private String reward_money;
            private int status;
            private String status_text;

            public String getMain_thumb_url() {
                return main_thumb_url;
            }

            public String getNum() {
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

            public String getProduct_id() {
                return product_id;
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

            public void setNum(String num) {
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

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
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
