// Stand-in for com.mcxtzhang:indexlib (BaseIndexPinyinBean), which no registry here serves: the
// base of a row in an indexed (A-Z) list: its index tag, the text it is indexed by (getTarget)
// and whether that text needs converting to pinyin.
package com.mcxtzhang.indexlib.IndexBar.bean;

public abstract class BaseIndexPinyinBean {
    private String baseIndexTag;

    public abstract String getTarget();

    public boolean isNeedToPinyin() {
        return true;
    }

    public BaseIndexPinyinBean setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
        return this;
    }

    public String getSuspensionTag() {
        return baseIndexTag;
    }
}
