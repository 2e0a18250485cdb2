/*
 * Holds one parsed statement reply: status fields on the outer class, then data and app, which
 * carries a PageBean with the total row count and a list of InfoBean rows. Each row holds a
 * caption, a sum and two text flags that govern its styling, so the rows already carry the layout
 * the screen draws. No method checks or converts a value, and every level is Serializable.
 */
package com.telnolia.qipei.ui.sale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of appapi/GetYingYeStat: the lines of the business statement, paged.
 */
public class YingyeChaResp implements Serializable {

    private int code;
    private boolean success;
    private String message;
    /**
     * Null until set; page and info may each be null and need separate checks.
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
             * Rows keep the order the list was given in, which is the order the lines appear;
             * nothing here sorts them.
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
                 * Primitive, so a reply without a total reads as 0, the same as an empty
                 * statement.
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
             * One statement line: its caption, its sum, and "1" flags for bold and red text.
             */
            public static class InfoBean implements Serializable {

                private String report_info;
                /**
                 * Sum as text; it is stored as received and may be null or non-numeric, so a parse
                 * can fail.
                 */
                private String report_sum;
                /**
                 * A String, not a boolean: compare as "1".equals(isbold), since isbold.equals("1")
                 * throws when the flag is null.
                 */
                private String isbold;
                /**
                 * Same rule as isbold; any value other than "1", including null, leaves the line
                 * unflagged.
                 */
                private String isred;

                public String getReport_info() {
                    return report_info;
                }

                public void setReport_info(String report_info) {
                    this.report_info = report_info;
                }

                public String getReport_sum() {
                    return report_sum;
                }

                public void setReport_sum(String report_sum) {
                    this.report_sum = report_sum;
                }

                public String getIsbold() {
                    return isbold;
                }

                public void setIsbold(String isbold) {
                    this.isbold = isbold;
                }

                public String getIsred() {
                    return isred;
                }

                public void setIsred(String isred) {
                    this.isred = isred;
                }
            }
        }
    }
}
