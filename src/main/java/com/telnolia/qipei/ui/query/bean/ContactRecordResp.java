/*
 * Holds the contact-log reply as a code, a success flag, a message and data.app, where app pairs
 * one page of contact rows with a PageBean giving the total. Each field stays at its Java default
 * when the reply lacks it, so a reader has to allow for null at data, app, page and info.
 */
package com.telnolia.qipei.ui.query.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of appapi/getcontactrecord: the contact log of a client, paged.
 */
public class ContactRecordResp implements Serializable {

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
         * Every nested level implements Serializable, so the reply can be serialized whole, rows
         * included.
         */
        public static class AppBean implements Serializable {

            /**
             * Null when the reply has no page member, which is not the same as a page whose total
             * is zero.
             */
            private PageBean page;
            /**
             * Null, not an empty list, when the reply lacks info, so an empty page and an absent
             * list differ.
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
                 * Typed as int, so an absent total reads as 0, the same value as a query with no
                 * matches.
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
             * One contact: when, by whom and what.
             */
            public static class InfoBean implements Serializable {

                /**
                 * The date is kept as the reply's text, and no format is imposed or checked here.
                 */
                private String add_date;
                private String us_name;
                private String content;

                public String getAdd_date() {
                    return add_date;
                }

                public void setAdd_date(String add_date) {
                    this.add_date = add_date;
                }

                public String getUs_name() {
                    return us_name;
                }

                public void setUs_name(String us_name) {
                    this.us_name = us_name;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }
            }
        }
    }
}
