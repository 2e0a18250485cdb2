/*
 * Carries the reply to opening a new purchase document: the shell of code, success and message,
 * then data and app, where app holds four text values and, unlike the list replies, no info list.
 * Every class is Serializable and only stores what its setters receive.
 */
package com.telnolia.qipei.ui.chase.bean;

import java.io.Serializable;

/**
 * Reply of opening a new purchase document: its number and the decimals settings.
 */
public class ChaseListResp implements Serializable {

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
         * The sss_ values are the numbers of decimals for prices, money and quantities, as text.
         */
        public static class AppBean implements Serializable {

            /**
             * The new document's number as text; nothing here checks that it is set or non-empty.
             */
            private String list_no;
            /**
             * Held as text, so a caller wanting a count must parse it, e.g. Integer.parseInt("2")
             * gives 2, and null or empty text makes parseInt throw NumberFormatException.
             */
            private String sss_price_tax;
            private String sss_money_tax;
            private String sss_number;

            public String getList_no() {
                return list_no;
            }

            public void setList_no(String list_no) {
                this.list_no = list_no;
            }

            public String getSss_price_tax() {
                return sss_price_tax;
            }

            public void setSss_price_tax(String sss_price_tax) {
                this.sss_price_tax = sss_price_tax;
            }

            public String getSss_money_tax() {
                return sss_money_tax;
            }

            public void setSss_money_tax(String sss_money_tax) {
                this.sss_money_tax = sss_money_tax;
            }

            public String getSss_number() {
                return sss_number;
            }

            public void setSss_number(String sss_number) {
                this.sss_number = sss_number;
            }
        }
    }
}
