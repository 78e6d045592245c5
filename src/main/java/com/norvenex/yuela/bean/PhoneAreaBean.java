/*
 * Holds a list of named groups, each with its own list of country entries, all passed through
 * plain getters and setters by reference. Each country entry extends the index library's pinyin
 * base bean and supplies name_zn as its target text, so the base class's index handling works from
 * that name.
 */
package com.norvenex.yuela.bean;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.List;

public class PhoneAreaBean {
    private List<AreaCodeListBean> area_code_list;

    public List<AreaCodeListBean> getArea_code_list() {
        return area_code_list;
    }

    public void setArea_code_list(List<AreaCodeListBean> area_code_list) {
        this.area_code_list = area_code_list;
    }

    public static class AreaCodeListBean {
        private String name;
        private List<CountryBean> country;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<CountryBean> getCountry() {
            return country;
        }

        public void setCountry(List<CountryBean> country) {
            this.country = country;
        }

        public static class CountryBean extends BaseIndexPinyinBean {

            private String name_zn;
            private String pin_yin;
            private String code;

            public String getName_zn() {
                return name_zn;
            }

            public void setName_zn(String name_zn) {
                this.name_zn = name_zn;
            }

            public String getPin_yin() {
                return pin_yin;
            }

            public void setPin_yin(String pin_yin) {
                this.pin_yin = pin_yin;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            /**
             * Returns name_zn, not pin_yin or code, as the target. The stored pin_yin field plays
             * no part in what is returned here, and a null name_zn is passed on as null.
             */
            @Override
            public String getTarget() {
                return name_zn;
            }
        }
    }
}
