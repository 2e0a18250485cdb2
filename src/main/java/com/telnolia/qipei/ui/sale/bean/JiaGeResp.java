/*
 * Holds one parsed price-reference reply in the same nesting as the other replies: status fields
 * on the outer class, then data, app and a list of InfoBean rows, each a named price. The beans
 * only store and return values; no field is validated, converted or derived. All levels are
 * Serializable, so the reply can be passed on whole if the info list is serializable too.
 */
package com.telnolia.qipei.ui.sale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of appapi/PriceRefer: the reference prices of a part (price lists, averages, last purchase).
 */
public class JiaGeResp implements Serializable {

    private int code;
    private boolean success;
    private String message;
    /**
     * Null until set; callers must guard data and app before reading info.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private AppBean app;

        public AppBean getApp() {
            return app;
        }

        public void setApp(AppBean app) {
            this.app = app;
        }

        public static class AppBean implements Serializable {

            /**
             * Rows stay in the order the list was given; nothing here sorts them or looks them up
             * by pr_name.
             */
            private List<InfoBean> info;

            public List<InfoBean> getInfo() {
                return info;
            }

            public void setInfo(List<InfoBean> info) {
                this.info = info;
            }

            /**
             * One reference price: its name, the price as numeric text and its date.
             */
            public static class InfoBean implements Serializable {

                private String pr_name;
                /**
                 * Text, not a number: any sum or comparison needs a parse, which fails on null or
                 * non-numeric content.
                 */
                private String spg_price;
                /**
                 * Stored as received text; nothing here parses it as a date.
                 */
                private String list_date;

                public String getPr_name() {
                    return pr_name;
                }

                public void setPr_name(String pr_name) {
                    this.pr_name = pr_name;
                }

                public String getSpg_price() {
                    return spg_price;
                }

                public void setSpg_price(String spg_price) {
                    this.spg_price = spg_price;
                }

                public String getList_date() {
                    return list_date;
                }

                public void setList_date(String list_date) {
                    this.list_date = list_date;
                }
            }
        }
    }
}
