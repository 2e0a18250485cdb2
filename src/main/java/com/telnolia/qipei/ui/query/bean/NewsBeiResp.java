/*
 * Holds the stock-out document reply, again with status fields on the outer object and data
 * leading through app to the rows, but with no page bean, so the full line list comes back in one
 * reply. Each row carries part, store and location identifiers plus price and rate, all as text.
 * Its setters let the screen write an edited quantity back into the same row object, which stays
 * in the list that getInfo returns.
 */
package com.telnolia.qipei.ui.query.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of appapi/GetStockOutGoodsDetailMake: the part lines of a stock-out (bei huo) document.
 */
public class NewsBeiResp implements Serializable {

    private int code;
    private boolean success;
    private String message;
    /**
     * Null until set; reach the rows through getData().getApp().getInfo() with a null check at
     * each step.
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
             * No paging counter sits beside this list, so its size is the whole line count. The
             * getter returns the stored list itself, so a row edited after being taken from it is
             * the row this reply holds.
             */
            private List<InfoBean> info;

            public List<InfoBean> getInfo() {
                return info;
            }

            public void setInfo(List<InfoBean> info) {
                this.info = info;
            }

            /**
             * One line: the part, its store and location, and the quantity, which the screen lets the
             * user edit.
             */
            public static class InfoBean implements Serializable {

                /**
                 * Every field here is a String, ids and numbers included, and a field whose key is
                 * absent stays null.
                 */
                private String id;
                private String gs_no;
                private String gs_name;
                private String gs_figureno;
                private String filepath;
                private String gs_address;
                private String gs_model;
                private String st_no;
                private String st_name;
                private String gs_location;
                /**
                 * A separate field from gs_location; writing one leaves the other untouched.
                 */
                private String gs_location_select;
                /**
                 * Numeric text: if parsed with Integer.parseInt, null, "" and "1.5" all throw
                 * NumberFormatException, so check before doing arithmetic on it.
                 */
                private String number_num;
                /**
                 * Kept as text, so decimals arrive exactly as sent; new BigDecimal("12.50") keeps
                 * both decimal places, where parsing to double would drop the trailing zero.
                 */
                private String price_duty;
                /**
                 * Also text, and null when absent; no range or format is enforced here.
                 */
                private String duty_rate;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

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

                public String getGs_figureno() {
                    return gs_figureno;
                }

                public void setGs_figureno(String gs_figureno) {
                    this.gs_figureno = gs_figureno;
                }

                public String getFilepath() {
                    return filepath;
                }

                public void setFilepath(String filepath) {
                    this.filepath = filepath;
                }

                public String getGs_address() {
                    return gs_address;
                }

                public void setGs_address(String gs_address) {
                    this.gs_address = gs_address;
                }

                public String getGs_model() {
                    return gs_model;
                }

                public void setGs_model(String gs_model) {
                    this.gs_model = gs_model;
                }

                public String getSt_no() {
                    return st_no;
                }

                public void setSt_no(String st_no) {
                    this.st_no = st_no;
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

                public String getGs_location_select() {
                    return gs_location_select;
                }

                public void setGs_location_select(String gs_location_select) {
                    this.gs_location_select = gs_location_select;
                }

                public String getNumber_num() {
                    return number_num;
                }

                public void setNumber_num(String number_num) {
                    // The setter stores the text unchecked, so whatever the user typed, empty or
                    // not, stays in the row as is.
                    this.number_num = number_num;
                }

                public String getPrice_duty() {
                    return price_duty;
                }

                public void setPrice_duty(String price_duty) {
                    this.price_duty = price_duty;
                }

                public String getDuty_rate() {
                    return duty_rate;
                }

                public void setDuty_rate(String duty_rate) {
                    this.duty_rate = duty_rate;
                }
            }
        }
    }
}
