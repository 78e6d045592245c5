package com.norvenex.yuela.widget.suspension;

/**
 * 悬停索引是否显示
 */

public interface ISuspensionInterface {
    /*开关设置*/
    boolean isShowSuspension();

    /*获取索引名称*/
    String getSuspensionTag();
}
