/*
 * Represents a header entry for the IndexBar index list, holding a list of country entries and its
 * own suspension tag.
 */
package com.norvenex.yuela.bean;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.List;

public class HotHeaderBean extends BaseIndexPinyinBean
{
    private List<PhoneAreaBean.AreaCodeListBean.CountryBean> cityList;
    private String suspensionTag;

    public HotHeaderBean()
    {
    }

    public List<PhoneAreaBean.AreaCodeListBean.CountryBean> getCityList()
    {
        return cityList;
    }

    @Override
    public String getSuspensionTag()
    {
        return suspensionTag;
    }

    /**
     * Both setters return this, so a header can be built by chaining, e.g. new
     * HotHeaderBean().setCityList(list).setSuspensionTag(tag).
     */
    public HotHeaderBean setCityList(List<PhoneAreaBean.AreaCodeListBean.CountryBean> cityList)
    {
        this.cityList = cityList;
        return this;
    }

    public HotHeaderBean setSuspensionTag(String suspensionTag)
    {
        this.suspensionTag = suspensionTag;
        return this;
    }

    public HotHeaderBean(List<PhoneAreaBean.AreaCodeListBean.CountryBean> cityList, String suspensionTag, String baseIndexTag)
    {
        this.cityList = cityList;
        this.suspensionTag = suspensionTag;
        setBaseIndexTag(baseIndexTag);
    }

    @Override
    public String getTarget()
    {
        return null;
    }

    /**
     * Returning false tells the index library not to convert getTarget() to pinyin, which matters
     * because getTarget() returns null here. The index tag must come from setBaseIndexTag, as the
     * three-argument constructor does.
     */
    @Override
    public boolean isNeedToPinyin()
    {
        return false;
    }
}
