/*
 * Wraps the stocktake-document list reply in the code, success, message and data shell; data and
 * app lead to a page summary beside the info list of document rows. Rows and summary are separate
 * fields set independently, so nothing ties the size of info to total. All classes are
 * Serializable get and set beans with no logic.
 */
package com.telnolia.qipei.ui.invo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the list of stocktake documents, a page at a time.
 */
public class CheckInfoResp implements Serializable {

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

            private PageBean page;
            private List<InfoBean> info;

            public PageBean getPage() {
                return page;
            }

            public void setPage(PageBean page) {
                this.page = page;
            }

            /**
             * Returns the live list set on this bean; appending a further page through it changes
             * the bean in place.
             */
            public List<InfoBean> getInfo() {
                return info;
            }

            public void setInfo(List<InfoBean> info) {
                this.info = info;
            }

            public static class PageBean implements Serializable {

                /**
                 * Defaults to 0 when never set, so 0 does not distinguish an empty result from a
                 * missing summary; for a page size p the page count is (total + p - 1) / p in
                 * integer arithmetic, e.g. 41 rows at 20 a page give 3 pages.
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
             * One stocktake document: number, date, store and the money of its adjustments.
             */
            public static class InfoBean implements Serializable {

                private String list_no;
                private String list_date;
                private String st_name;
                /**
                 * Money as text, not a number; date, store and money all stay as they were set,
                 * with no parsing or formatting here.
                 */
                private String money_all;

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

                public String getSt_name() {
                    return st_name;
                }

                public void setSt_name(String st_name) {
                    this.st_name = st_name;
                }

                public String getMoney_all() {
                    return money_all;
                }

                public void setMoney_all(String money_all) {
                    this.money_all = money_all;
                }
            }
        }
    }
}
