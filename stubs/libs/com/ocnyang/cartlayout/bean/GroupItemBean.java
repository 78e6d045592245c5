// Stand-in for com.ocnyang:cartlayout (GroupItemBean), as this app's build of it has it (no registry
// here serves it): the group (shop) row whose check box checks the goods rows under it.
package com.ocnyang.cartlayout.bean;

public class GroupItemBean extends CartItemBean {
}
