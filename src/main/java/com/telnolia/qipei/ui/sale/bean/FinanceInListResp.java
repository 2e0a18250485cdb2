/*
 * Holds the decoded reply that hands out a new document number and date, with the usual code,
 * success and message status fields around data and app. Unlike the list replies, app here holds
 * two plain strings rather than a list of rows. All classes implement Serializable so the reply
 * can be serialized as a whole.
 */
package com.telnolia.qipei.ui.sale.bean;

import java.io.Serializable;

/**
 * Reply of appapi/GetNewFinanceInListNo and appapi/GetNewFinanceOutListNo: the number and date handed out
 * for a new receipt or payment.
 */
public class FinanceInListResp implements Serializable {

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
             * Both values stay null when absent, so callers must check them before showing or
             * sending them.
             */
            private String list_no;
            private String list_date;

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
        }
    }
}
