// Stand-in for com.ocnyang:cartlayout (ICartItem), as this app's build of it has it (no registry
// here serves it): a row of the grouped cart list: its type (1 shop, 2 goods, 3 lost goods,
// 4 recommendations) and whether it is checked.
package com.ocnyang.cartlayout.bean;

public interface ICartItem {
    int getItemType();

    void setItemType(int itemType);

    boolean isChecked();

    void setChecked(boolean checked);
}
