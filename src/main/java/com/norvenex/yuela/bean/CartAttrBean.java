/*
 * Pairs the cart item changed by an attribute edit with the id of another item that the edit
 * merged away. A caller that replaces the changed row must also check the delete id, or the merged
 * item stays on screen twice.
 */
package com.norvenex.yuela.bean;


/** v1/user_cart/modifyProductAttr 的答案：改后的购物项，以及被合并掉的购物项 id（0 = 无） */
public class CartAttrBean {
    private int delete_cart_item_id;
    private CartPruductBean change_cart_item_info;

    public int getDelete_cart_item_id() {
        return delete_cart_item_id;
    }

    public void setDelete_cart_item_id(int delete_cart_item_id) {
        this.delete_cart_item_id = delete_cart_item_id;
    }

    public CartPruductBean getChange_cart_item_info() {
        return change_cart_item_info;
    }

    public void setChange_cart_item_info(CartPruductBean change_cart_item_info) {
        this.change_cart_item_info = change_cart_item_info;
    }
}
