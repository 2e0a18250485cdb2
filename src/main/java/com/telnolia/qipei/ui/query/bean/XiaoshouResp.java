/*
 * Holds the sales-ranking reply: status fields outside, and data leading through app to a page
 * counter and rows of part name and amount. The beans keep the rows in the order of the stored
 * list and do no ranking themselves.
 */
package com.telnolia.qipei.ui.query.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of appapi/GetSaleRankingList: the parts ranked by sales, paged.
 */
public class XiaoshouResp implements Serializable {

    private int code;
    private boolean success;
    private String message;
    /**
     * Null until set; check it, then app, before reading rows.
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

            private PageBean page;
            /**
             * Row order is whatever the list holds; nothing here sorts it, and the getter returns
             * the list itself.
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
                 * 0 if absent; counts rows across the query, not only this page.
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
             * One row of data.app.info.
             */
            public static class InfoBean implements Serializable {

                private String gs_name;
                /**
                 * Text; re-sorting on it as a String misorders values, e.g. "900" sorts after
                 * "1000", so parse before comparing.
                 */
                private String money_duty;

                public String getGs_name() {
                    return gs_name;
                }

                public void setGs_name(String gs_name) {
                    this.gs_name = gs_name;
                }

                public String getMoney_duty() {
                    return money_duty;
                }

                public void setMoney_duty(String money_duty) {
                    this.money_duty = money_duty;
                }
            }
        }
    }
}
