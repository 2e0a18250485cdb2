/*
 * Holds the per-client summary from the finance query: status fields outside, and data leading
 * through app to a page bean, which here also carries a grand total, and rows of client name with
 * four amounts. Every amount, the grand total included, is text, so arithmetic needs parsing.
 * Nothing here checks that the rows agree with the total.
 */
package com.telnolia.qipei.ui.query.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of appapi/GetFinanceOutSearch in its summary form: receivables or payables per client, paged, with
 * the grand total.
 */
public class YingshouZongResp implements Serializable {

    private int code;
    private boolean success;
    private String message;
    /**
     * Null until set, as are app, page and info.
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
             * Returned as stored, not copied, holding one page of clients; null if absent.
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
                 * An int row count, 0 if unset, beside a money total kept as a String; the two are
                 * set separately and never checked against each other.
                 */
                private int total;
                /**
                 * Text; null means no total arrived, not zero, so test for null before parsing.
                 */
                private String summoney;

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
            }

            /**
             * One client: opening balance, debit, credit and closing balance.
             */
            public static class InfoBean implements Serializable {

                private String cl_name;
                /**
                 * The opening and closing balances and the two movements are stored independently;
                 * nothing here derives finance from the others.
                 */
                private String finance_before;
                private String debit;
                private String credit;
                /**
                 * Text like the rest; parse before comparing, since as Strings "100" sorts before
                 * "20".
                 */
                private String finance;

                public String getCl_name() {
                    return cl_name;
                }

                public void setCl_name(String cl_name) {
                    this.cl_name = cl_name;
                }

                public String getFinance_before() {
                    return finance_before;
                }

                public void setFinance_before(String finance_before) {
                    this.finance_before = finance_before;
                }

                public String getDebit() {
                    return debit;
                }

                public void setDebit(String debit) {
                    this.debit = debit;
                }

                public String getCredit() {
                    return credit;
                }

                public void setCredit(String credit) {
                    this.credit = credit;
                }

                public String getFinance() {
                    return finance;
                }

                public void setFinance(String finance) {
                    this.finance = finance;
                }
            }
        }
    }
}
