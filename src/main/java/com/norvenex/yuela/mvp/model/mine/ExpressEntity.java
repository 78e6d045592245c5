/*
 * Holds shipment data: an int amount, a carrier name and number, a thumbnail, and a nested
 * tracking chain. The tracking entries sit at express, then result, then list, and each element
 * carries a status and a time string. Any level of that chain may be null when it was not set, so
 * a reader must check express, result and list in turn before looping.
 */
package com.norvenex.yuela.mvp.model.mine;

import java.io.Serializable;
import java.util.List;

/**
 * A backend answer of the older version, with the fields its screens read.
 */
public class ExpressEntity implements Serializable {
    private int amount;
    /**
     * express holds an ExpressBean, which holds a Result, which holds the list. ResultBean adds no
     * fields of its own and only encloses ListBean.
     */
    private ExpressEntity.ExpressBean express;
    private String express_name;
    private String express_no;
    private String thumb;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public ExpressEntity.ExpressBean getExpress() {
        return express;
    }

    public void setExpress(ExpressEntity.ExpressBean express) {
        this.express = express;
    }

    public String getExpress_name() {
        return express_name;
    }

    public void setExpress_name(String express_name) {
        this.express_name = express_name;
    }

    public String getExpress_no() {
        return express_no;
    }

    public void setExpress_no(String express_no) {
        this.express_no = express_no;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public static class ExpressBean implements Serializable {
        private ExpressEntity.ExpressBean.Result result;

        public ExpressEntity.ExpressBean.Result getResult() {
            return result;
        }

        public void setResult(ExpressEntity.ExpressBean.Result result) {
            this.result = result;
        }

        public static class Result implements Serializable {
            /**
             * The element type is ResultBean.ListBean, not a type nested in Result, so code that
             * builds entries must create ExpressEntity.ExpressBean.ResultBean.ListBean.
             */
            private List<ExpressEntity.ExpressBean.ResultBean.ListBean> list;

            public List<ExpressEntity.ExpressBean.ResultBean.ListBean> getList() {
                return list;
            }

            public void setList(List<ExpressEntity.ExpressBean.ResultBean.ListBean> list) {
                this.list = list;
            }
        }

        public static class ResultBean implements Serializable {

            public static class ListBean implements Serializable {
                private String status;
                /**
                 * time is kept as text, so ordering entries by time needs a parse, and this class
                 * keeps whatever order the list already has.
                 */
                private String time;

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }
            }
        }
    }
}
