/*
 * Holds the stock-movement reply as a code, a success flag, a message and data.app, where app
 * pairs one page of movement rows with a PageBean carrying the total. The movement fields are all
 * strings, dates, quantities and prices alike, so each holds the reply's text unparsed and a
 * missing member stays null; the wrapper's int and boolean stay 0 and false instead.
 */
package com.telnolia.qipei.ui.query.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of appapi/GetJXCDetail: the stock movements of a part, paged.
 */
public class JinXiaoCunResp implements Serializable {

    /**
     * 0 when the reply has no code member, the same as a real code of 0.
     */
    private int code;
    private boolean success;
    private String message;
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

        /**
         * Every nested level implements Serializable, so a whole page of rows can be serialized
         * along with the reply.
         */
        public static class AppBean implements Serializable {

            /**
             * Null when the reply has no page member, which is not the same as a page reporting a
             * total of 0.
             */
            private PageBean page;
            /**
             * Null rather than an empty list when the reply has no info member, so the rows cannot
             * be looped over without a check.
             */
            private List<InfoBean> info;

            public PageBean getPage() {
                return page;
            }

            public void setPage(PageBean page) {
                this.page = page;
            }

            public List<InfoBean> getInfo() {
                return info;
            }

            public void setInfo(List<InfoBean> info) {
                this.info = info;
            }

            /**
             * Paging counters and totals of the query.
             */
            public static class PageBean implements Serializable {

                /**
                 * An absent total reads as 0, the same value as a real total of 0.
                 */
                private int total;

                public int getTotal() {
                    return total;
                }

                public void setTotal(int total) {
                    this.total = total;
                }
            }

            /**
             * One movement: the document (list_other), quantity and price, and the stock left after it.
             */
            public static class InfoBean implements Serializable {

                /**
                 * The date stays the reply's text, and no format is checked or imposed.
                 */
                private String scd_date;
                private String list_introduce;
                private String list_other;
                private String scd_cl_name;
                /**
                 * Quantity, price and remaining stock are text, so arithmetic needs parsing first
                 * and has to allow for null; joined as strings, "5" + "10" gives "510", not 15.
                 */
                private String scd_in_number;
                private String scd_in_price;
                private String scd_rest_number;

                public String getScd_date() {
                    return scd_date;
                }

                public void setScd_date(String scd_date) {
                    this.scd_date = scd_date;
                }

                public String getList_introduce() {
                    return list_introduce;
                }

                public void setList_introduce(String list_introduce) {
                    this.list_introduce = list_introduce;
                }

                public String getList_other() {
                    return list_other;
                }

                public void setList_other(String list_other) {
                    this.list_other = list_other;
                }

                public String getScd_cl_name() {
                    return scd_cl_name;
                }

                public void setScd_cl_name(String scd_cl_name) {
                    this.scd_cl_name = scd_cl_name;
                }

                public String getScd_in_number() {
                    return scd_in_number;
                }

                public void setScd_in_number(String scd_in_number) {
                    this.scd_in_number = scd_in_number;
                }

                public String getScd_in_price() {
                    return scd_in_price;
                }

                public void setScd_in_price(String scd_in_price) {
                    this.scd_in_price = scd_in_price;
                }

                public String getScd_rest_number() {
                    return scd_rest_number;
                }

                public void setScd_rest_number(String scd_rest_number) {
                    this.scd_rest_number = scd_rest_number;
                }
            }
        }
    }
}
