/*
 * Holds one parsed document-search reply: status fields on the outer class, then data and app,
 * which carries both a PageBean with the total row count and a list of InfoBean rows for the
 * current page. The total and the list are independent fields; the list holds one page while total
 * counts every match, so the list size may be smaller. The beans store values only, and every
 * level is Serializable.
 */
package com.telnolia.qipei.ui.sale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of appapi/GetOriginSearch: the documents in which a part was bought or sold, paged.
 */
public class OriginSearchResp implements Serializable {

    private int code;
    private boolean success;
    private String message;
    /**
     * Null until set; page and info below it may each be null as well and need separate checks.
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
             * Counts the whole query, not the rows in info, so comparing it with the size of info
             * tells whether more pages remain.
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
             * Paging counters of the query.
             */
            public static class PageBean implements Serializable {

                /**
                 * Primitive, so a reply without a total reads as 0, the same as a real empty
                 * result.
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
             * One document line. The gs_ and list_kind getters are spelt in lower case, as the
             * adapter calls them.
             */
            public static class InfoBean implements Serializable {

                private String list_date;
                private String cl_name;
                /**
                 * Held as received text; nothing here limits it to a fixed set of values.
                 */
                private String list_kind;
                private String gs_name;
                private String gs_figureno;
                private String gs_number;
                /**
                 * Price and quantity are both text and unrelated here; any product of them needs
                 * both parsed first.
                 */
                private String gs_price;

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

                /**
                 * These lower-case names are what callers use, so renaming them to the
                 * getList_kind style breaks every existing call.
                 */
                public String getlist_kind() {
                    return list_kind;
                }

                public void setlist_kind(String list_kind) {
                    this.list_kind = list_kind;
                }

                public String getgs_name() {
                    return gs_name;
                }

                public void setgs_name(String gs_name) {
                    this.gs_name = gs_name;
                }

                public String getgs_figureno() {
                    return gs_figureno;
                }

                public void setgs_figureno(String gs_figureno) {
                    this.gs_figureno = gs_figureno;
                }

                public String getgs_number() {
                    return gs_number;
                }

                public void setgs_number(String gs_number) {
                    this.gs_number = gs_number;
                }

                public String getgs_price() {
                    return gs_price;
                }

                public void setgs_price(String gs_price) {
                    this.gs_price = gs_price;
                }
            }
        }
    }
}
