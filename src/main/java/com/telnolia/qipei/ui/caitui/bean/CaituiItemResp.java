/*
 * Holds the reply for the line items of one purchase-return document as a plain mutable bean:
 * code, success and message at the top, and the items three levels down, read as
 * getData().getApp().getInfo(). Each field keeps its Java default (0, false or null) until its
 * setter is called. A reply missing a level therefore gives null at that step, and each level
 * needs a null check before the next call. Every item value is a String, so parsing or arithmetic
 * on quantities and amounts is left to the caller.
 */
package com.telnolia.qipei.ui.caitui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the line items of one purchase-return document.
 */
public class CaituiItemResp implements Serializable {

    private int code;
    /**
     * Stays false when never set, so a reply without the flag reads the same as a failed one.
     */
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

    /**
     * Static, so it holds no reference to an enclosing reply. It is Serializable because Java
     * serialization walks data, app and every item, and throws NotSerializableException at any
     * reachable field whose class is not serializable.
     */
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
             * Stored and returned as the same list object, not a copy, so a caller's changes to it
             * show here; serializing the reply also needs this list to be a serializable
             * implementation such as ArrayList.
             */
            private List<InfoBean> info;

            public List<InfoBean> getInfo() {
                return info;
            }

            public void setInfo(List<InfoBean> info) {
                this.info = info;
            }

            /**
             * One line item: the article, its store and location, quantity, price and money.
             */
            public static class InfoBean implements Serializable {

                /**
                 * These fields differ from the item types of the other documents in this package:
                 * st_name is added, and price_duty and money_duty stand where those have price and
                 * money_all.
                 */
                private String gs_no;
                private String gs_name;
                private String gs_address;
                private String gs_unit;
                private String filepath;
                private String st_name;
                private String gs_location;
                private String number_num;
                private String price_duty;
                private String money_duty;

                public String getGs_no() {
                    return gs_no;
                }

                public void setGs_no(String gs_no) {
                    this.gs_no = gs_no;
                }

                public String getGs_name() {
                    return gs_name;
                }

                public void setGs_name(String gs_name) {
                    this.gs_name = gs_name;
                }

                public String getGs_address() {
                    return gs_address;
                }

                public void setGs_address(String gs_address) {
                    this.gs_address = gs_address;
                }

                public String getGs_unit() {
                    return gs_unit;
                }

                public void setGs_unit(String gs_unit) {
                    this.gs_unit = gs_unit;
                }

                public String getFilepath() {
                    return filepath;
                }

                public void setFilepath(String filepath) {
                    this.filepath = filepath;
                }

                public String getSt_name() {
                    return st_name;
                }

                public void setSt_name(String st_name) {
                    this.st_name = st_name;
                }

                public String getGs_location() {
                    return gs_location;
                }

                public void setGs_location(String gs_location) {
                    this.gs_location = gs_location;
                }

                public String getNumber_num() {
                    return number_num;
                }

                public void setNumber_num(String number_num) {
                    this.number_num = number_num;
                }

                public String getPrice_duty() {
                    return price_duty;
                }

                public void setPrice_duty(String price_duty) {
                    this.price_duty = price_duty;
                }

                public String getMoney_duty() {
                    return money_duty;
                }

                public void setMoney_duty(String money_duty) {
                    this.money_duty = money_duty;
                }
            }
        }
    }
}
