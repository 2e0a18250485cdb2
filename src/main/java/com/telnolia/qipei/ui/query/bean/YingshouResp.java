/*
 * Holds one client's document list from the finance query: status fields outside, and data leading
 * through app to a page counter and rows. Each row gives a document number, date, description and
 * four amounts, all as text. The beans only store values; no balance is computed or checked here,
 * so any sum over rows is the caller's work.
 */
package com.telnolia.qipei.ui.query.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of appapi/GetFinanceOutSearch for one client: the documents behind the balance, paged.
 */
public class YingshouResp implements Serializable {

    private int code;
    private boolean success;
    private String message;
    /**
     * Null until set; app, page and info are each null until set too.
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
             * Returned as stored, holding one page of documents; null if absent.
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
                 * 0 when never set; counts documents across the query, not just this page.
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
             * One document: debit and credit as numeric text, what it leaves open and the running balance.
             */
            public static class InfoBean implements Serializable {

                /**
                 * Kept as text, so a number with leading zeros such as "007" stays distinct from
                 * "7".
                 */
                private String list_no;
                private String list_date;
                private String list_introduce;
                /**
                 * debit, credit, finance and terminal are all text. Summing them as Strings
                 * concatenates, so parse first; BigDecimal keeps cents exact, where 0.1 + 0.2 in
                 * double gives 0.30000000000000004.
                 */
                private String debit;
                private String credit;
                /**
                 * Set and read independently of debit and credit; no field here is derived from
                 * another.
                 */
                private String finance;
                /**
                 * Null when the reply omits it, like every other String in the row.
                 */
                private String terminal;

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

                public String getList_introduce() {
                    return list_introduce;
                }

                public void setList_introduce(String list_introduce) {
                    this.list_introduce = list_introduce;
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

                public String getTerminal() {
                    return terminal;
                }

                public void setTerminal(String terminal) {
                    this.terminal = terminal;
                }
            }
        }
    }
}
