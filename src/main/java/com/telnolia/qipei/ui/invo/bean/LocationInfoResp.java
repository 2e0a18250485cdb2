/*
 * Mirrors the reply of a paged location query as nested serializable beans: status fields at the
 * top, then data and app, and inside app both a page part carrying the total count and an info
 * list with one entry per location on the page returned. A caller walks getData().getApp() to
 * reach either part, and the beans only store values through getters and setters. Quantity, money
 * and price arrive as strings, so any arithmetic on them needs parsing first.
 */
package com.telnolia.qipei.ui.invo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the stock locations of one article, a page at a time.
 */
public class LocationInfoResp implements Serializable {

    /**
     * code and success are separate fields; the presenters shown here branch on success and show
     * message when it is false.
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

        public static class AppBean implements Serializable {

            /**
             * Total row count over all pages, not the length of info, which covers only the page
             * returned.
             */
            private PageBean page;
            /**
             * Left null until setInfo is called, so an absent list is not the same as an empty
             * one.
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

            public static class PageBean implements Serializable {

                private int total;

                public int getTotal() {
                    return total;
                }

                public void setTotal(int total) {
                    this.total = total;
                }
            }

            /**
             * One location (its stock row id, for deleting it) with its quantity, money and
             * average price.
             */
            public static class InfoBean implements Serializable {

                private String id;
                /**
                 * These four values are strings, e.g. "12" for a quantity or "3.50" for a price,
                 * and must be parsed before any sum or comparison; a blank value fails parsing.
                 */
                private String gs_location;
                private String gs_number;
                private String gs_money;
                private String gs_price;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getGs_location() {
                    return gs_location;
                }

                public void setGs_location(String gs_location) {
                    this.gs_location = gs_location;
                }

                public String getGs_number() {
                    return gs_number;
                }

                public void setGs_number(String gs_number) {
                    this.gs_number = gs_number;
                }

                public String getGs_money() {
                    return gs_money;
                }

                public void setGs_money(String gs_money) {
                    this.gs_money = gs_money;
                }

                public String getGs_price() {
                    return gs_price;
                }

                public void setGs_price(String gs_price) {
                    this.gs_price = gs_price;
                }
            }
        }
    }
}
