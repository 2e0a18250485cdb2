/*
 * Holds one parsed sales-detail reply: status fields on the outer class, then data and app, which
 * carries a PageBean and a list of InfoBean rows. PageBean pairs the total row count with two
 * summed amounts for the whole query, while info holds only the current page, so the sums cover
 * more rows than the list may show. Every amount on the rows and in the sums is text, so totals
 * and profits must be parsed before any arithmetic. No method validates or derives a value, and
 * all levels are Serializable so the reply can be passed on whole.
 */
package com.telnolia.qipei.ui.sale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of appapi/GetSaleDetail and appapi/GetSaleAndSaleBackDetail: the sale (and sale return) lines of a
 * part, paged, with the sales total and the gross profit.
 */
public class ShangpinChaResp implements Serializable {

    private int code;
    private boolean success;
    private String message;
    /**
     * Null until set; page and info under app may each be null and need separate checks.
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
             * The page totals and the row list are separate fields; nothing here recomputes the
             * sums from the rows.
             */
            private PageBean page;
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
                 * Primitive, so a missing total reads as 0, the same as an empty result.
                 */
                private int total;
                /**
                 * Sum over the whole query held as text; it is not the sum of the rows in info
                 * when the result has more than one page.
                 */
                private String summoney;
                /**
                 * Second sum, also text and also over the whole query; both need a parse before
                 * use.
                 */
                private String summoney2;

                public int getTotal() {
                    return total;
                }

                public void setTotal(int total) {
                    this.total = total;
                }

                public String getSummoney() {
                    return summoney;
                }

                public void setSummoney(String summoney) {
                    this.summoney = summoney;
                }

                public String getSummoney2() {
                    return summoney2;
                }

                public void setSummoney2(String summoney2) {
                    this.summoney2 = summoney2;
                }
            }

            /**
             * One document line: the document, the client, the part and the amounts.
             */
            public static class InfoBean implements Serializable {

                /**
                 * The document number ties the row to its document; several rows may share one
                 * list_no.
                 */
                private String list_no;
                private String list_date;
                private String cl_name;
                /**
                 * Part number as text; nothing here keeps it unique across rows.
                 */
                private String gs_no;
                private String gs_name;
                private String gs_figureno;
                private String gs_model;
                private String st_name;
                /**
                 * Location as received text; it is not linked to any location held by other
                 * replies.
                 */
                private String gs_location;
                /**
                 * Quantity as text; a null or non-numeric value makes any parse fail.
                 */
                private String number_num;
                private String price_duty;
                /**
                 * Line amount as text, stored as received and not recomputed from number_num and
                 * price_duty.
                 */
                private String money_duty;
                /**
                 * Profit as text; it may be negative or null, and nothing here derives it from the
                 * other amounts.
                 */
                private String money_profit;

                public String getList_no() {
                    return list_no;
                }

                public void setList_no(String list_no) {
                    this.list_no = list_no;
                }

                public String getList_date() {
                    return list_date;
                }

                public void setList_date(String list_date) {
                    this.list_date = list_date;
                }

                public String getCl_name() {
                    return cl_name;
                }

                public void setCl_name(String cl_name) {
                    this.cl_name = cl_name;
                }

                public String getGs_no() {
                    return gs_no;
                }

                public void setGs_no(String gs_no) {
                    this.gs_no = gs_no;
                }

                public String getGs_name() {
                    return gs_name;
                }

                public void setGs_name(String gs_name) {
                    this.gs_name = gs_name;
                }

                public String getGs_figureno() {
                    return gs_figureno;
                }

                public void setGs_figureno(String gs_figureno) {
                    this.gs_figureno = gs_figureno;
                }

                public String getGs_model() {
                    return gs_model;
                }

                public void setGs_model(String gs_model) {
                    this.gs_model = gs_model;
                }

                public String getSt_name() {
                    return st_name;
                }

                public void setSt_name(String st_name) {
                    this.st_name = st_name;
                }

                public String getGs_location() {
                    return gs_location;
                }

                public void setGs_location(String gs_location) {
                    this.gs_location = gs_location;
                }

                public String getNumber_num() {
                    return number_num;
                }

                public void setNumber_num(String number_num) {
                    this.number_num = number_num;
                }

                public String getPrice_duty() {
                    return price_duty;
                }

                public void setPrice_duty(String price_duty) {
                    this.price_duty = price_duty;
                }

                public String getMoney_duty() {
                    return money_duty;
                }

                public void setMoney_duty(String money_duty) {
                    this.money_duty = money_duty;
                }

                public String getMoney_profit() {
                    return money_profit;
                }

                public void setMoney_profit(String money_profit) {
                    this.money_profit = money_profit;
                }
            }
        }
    }
}
