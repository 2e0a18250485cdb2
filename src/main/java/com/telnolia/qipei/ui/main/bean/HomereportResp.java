/*
 * Holds the dashboard reply as a code, a success flag, a message and data.app, where app carries
 * seven figures, all typed as String. Nothing is converted on the way in, so every figure is the
 * text the reply sent, and a member that never arrived stays null, which a reader must check
 * before parsing or showing it.
 */
package com.telnolia.qipei.ui.main.bean;

import java.io.Serializable;

/**
 * Reply of the home dashboard's figures.
 */
public class HomereportResp implements Serializable {

    private int code;
    private boolean success;
    private String message;
    /**
     * Null when the reply has no data member, which also leaves getApp out of reach.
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

    /**
     * Each nesting level implements Serializable, so the whole reply can be serialized in one
     * piece.
     */
    public static class DataBean implements Serializable {

        private AppBean app;

        public AppBean getApp() {
            return app;
        }

        public void setApp(AppBean app) {
            this.app = app;
        }

        /**
         * The money figures are text that parses as a number; the counts are shown as they come.
         */
        public static class AppBean implements Serializable {

            /**
             * The amount is held exactly as sent, text such as "1200.50", and turning it into a
             * number is left to whoever reads it.
             */
            private String shoukuanje;
            private String fukuanje;
            private String saleje;
            private String buyje;
            /**
             * The count fields keep the reply's text too, so "12" and "12.0" would be shown
             * differently.
             */
            private String salecount;
            private String buycount;
            private String customercount;

            public String getShoukuanje() {
                return shoukuanje;
            }

            public void setShoukuanje(String shoukuanje) {
                this.shoukuanje = shoukuanje;
            }

            public String getFukuanje() {
                return fukuanje;
            }

            public void setFukuanje(String fukuanje) {
                this.fukuanje = fukuanje;
            }

            public String getSaleje() {
                return saleje;
            }

            public void setSaleje(String saleje) {
                this.saleje = saleje;
            }

            public String getBuyje() {
                return buyje;
            }

            public void setBuyje(String buyje) {
                this.buyje = buyje;
            }

            public String getSalecount() {
                return salecount;
            }

            public void setSalecount(String salecount) {
                this.salecount = salecount;
            }

            public String getBuycount() {
                return buycount;
            }

            public void setBuycount(String buycount) {
                this.buycount = buycount;
            }

            public String getCustomercount() {
                return customercount;
            }

            public void setCustomercount(String customercount) {
                this.customercount = customercount;
            }
        }
    }
}
