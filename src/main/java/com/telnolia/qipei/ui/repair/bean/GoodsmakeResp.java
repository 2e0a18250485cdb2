/*
 * Holds one decoded reply listing the line items of a document, nested as data, app and a list of
 * info rows under the code, success and message status fields. The outer object and everything it
 * reaches implement Serializable so the whole reply can be passed as one serialized value. The
 * info list's own runtime class must be serializable as well, or writing it fails with
 * NotSerializableException. Each row mixes values from the server with two booleans that only the
 * screen sets, and no method here validates, converts or derives any value.
 */
package com.telnolia.qipei.ui.repair.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the line items of one document (sale, purchase...). Serializable as a whole, since the
 * print screen gets it as an extra.
 */
public class GoodsmakeResp implements Serializable {

    /**
     * The status trio is stored as received; nothing here ties success to a particular code, so
     * callers check whichever one they rely on.
     */
    private int code;
    private boolean success;
    private String message;
    /**
     * Null until set; a reply without data leaves getData() null, so callers must check it before
     * reading app or info.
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
     * DataBean and AppBean are static nested classes, so they hold no reference to an outer
     * instance and can be created and serialized on their own.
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
             * May be null when never set or empty when the document has no lines; callers should
             * handle both before iterating.
             */
            private List<InfoBean> info;

            public List<InfoBean> getInfo() {
                return info;
            }

            public void setInfo(List<InfoBean> info) {
                this.info = info;
            }

            /**
             * One line item: the article, its store and location, quantity, prices and money. The
             * amounts are kept as the text the server sends.
             */
            public static class InfoBean implements Serializable {

                /**
                 * id is text like every other server field of the row, so comparing two rows by id
                 * needs equals, not ==.
                 */
                private String id;
                private String gs_no;
                private String gs_name;
                private String gs_figureno;
                private String gs_model;
                private String gs_address;
                private String gs_brand;
                /**
                 * Read and written through getgs_figureno_currency and setgs_figureno_currency,
                 * whose lower-case g after get and set differs from the other accessors; callers
                 * must use that exact spelling.
                 */
                private String gs_figureno_currency;
                /**
                 * Uses the same accessor spelling as gs_figureno_currency: getgs_model_currency
                 * and setgs_model_currency.
                 */
                private String gs_model_currency;
                private String gs_weight;
                private String gs_unit;
                /**
                 * Stored as the path text received; nothing here builds a full address or loads
                 * the file.
                 */
                private String filepath;
                private String st_no;
                private String st_name;
                private String gs_location;
                /**
                 * Quantities are text, so "2" and "2.0" are different strings; parse before
                 * comparing or adding, and handle null or empty text first, since
                 * Double.parseDouble rejects both.
                 */
                private String stock_gs_number;
                private String number_num;
                /**
                 * Prices, money and rate are all text. To total two lines with money_duty "10.50"
                 * and "4.25", parse each, giving 14.75, rather than joining the strings, which
                 * would give "10.504.25".
                 */
                private String price_unduty;
                private String money_unduty;
                private String price_duty;
                private String money_duty;
                private String duty_rate;
                /**
                 * Accessed through getbill_price/setbill_price and getbill_money/setbill_money,
                 * again with a lower-case letter after get and set.
                 */
                private String bill_price;
                private String bill_money;
                private String remark;
                /** Whether the row's button bar is open; kept on the screen only. */
                private boolean zhankaiType;
                /** Set when the row is switched to editing; kept on the screen only. */
                private boolean viewType;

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

                public String getGs_model() {
                    return gs_model;
                }

                public void setGs_model(String gs_model) {
                    this.gs_model = gs_model;
                }

                public String getGs_address() {
                    return gs_address;
                }

                public void setGs_address(String gs_address) {
                    this.gs_address = gs_address;
                }

                public String getGs_brand() {
                    return gs_brand;
                }

                public void setGs_brand(String gs_brand) {
                    this.gs_brand = gs_brand;
                }

                public String getgs_figureno_currency() {
                    return gs_figureno_currency;
                }

                public void setgs_figureno_currency(String gs_figureno_currency) {
                    this.gs_figureno_currency = gs_figureno_currency;
                }

                public String getgs_model_currency() {
                    return gs_model_currency;
                }

                public void setgs_model_currency(String gs_model_currency) {
                    this.gs_model_currency = gs_model_currency;
                }

                public String getGs_weight() {
                    return gs_weight;
                }

                public void setGs_weight(String gs_weight) {
                    this.gs_weight = gs_weight;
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

                public String getStock_gs_number() {
                    return stock_gs_number;
                }

                public void setStock_gs_number(String stock_gs_number) {
                    this.stock_gs_number = stock_gs_number;
                }

                public String getNumber_num() {
                    return number_num;
                }

                public void setNumber_num(String number_num) {
                    this.number_num = number_num;
                }

                public String getPrice_unduty() {
                    return price_unduty;
                }

                public void setPrice_unduty(String price_unduty) {
                    this.price_unduty = price_unduty;
                }

                public String getMoney_unduty() {
                    return money_unduty;
                }

                public void setMoney_unduty(String money_unduty) {
                    this.money_unduty = money_unduty;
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

                public String getDuty_rate() {
                    return duty_rate;
                }

                public void setDuty_rate(String duty_rate) {
                    this.duty_rate = duty_rate;
                }

                public String getbill_price() {
                    return bill_price;
                }

                public void setbill_price(String bill_price) {
                    this.bill_price = bill_price;
                }

                public String getbill_money() {
                    return bill_money;
                }

                public void setbill_money(String bill_money) {
                    this.bill_money = bill_money;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                /**
                 * False by default, so every row starts with its button bar closed until the
                 * screen sets it. Because the flag is not transient, it travels with the row when
                 * the reply is serialized.
                 */
                public boolean isZhankaiType() {
                    return zhankaiType;
                }

                public void setZhankaiType(boolean zhankaiType) {
                    this.zhankaiType = zhankaiType;
                }

                /**
                 * False by default, so rows arrive outside editing. This flag is independent of
                 * zhankaiType, and setting one never changes the other.
                 */
                public boolean isViewType() {
                    return viewType;
                }

                public void setViewType(boolean viewType) {
                    this.viewType = viewType;
                }
            }
        }
    }
}
