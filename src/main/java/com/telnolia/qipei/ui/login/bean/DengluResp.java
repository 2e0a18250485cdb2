/*
 * Holds a response with a status code, a success flag, a message and a nested data.app record of
 * user, company and permission strings, plus two parallel groups of strings told apart by the _w
 * and _s suffixes. Every class here is a plain bean with one getter and one setter per field and
 * no logic, so values come back exactly as they were set. All three classes implement
 * Serializable, which lets a whole response, nested objects included, be written with Java
 * serialization.
 */
package com.telnolia.qipei.ui.login.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * retyping a field changes it, and data serialized before such a change can no longer be read
 * back. The same holds for DataBean and AppBean.
 */
public class DengluResp implements Serializable {

    /**
     * Primitive, so an unset code reads as 0 rather than null, and callers cannot tell a missing
     * code from an explicit 0.
     */
    private int code;
    /**
     * Defaults to false, so a response whose flag was never set looks like a failure.
     */
    private boolean success;
    private String message;
    /**
     * May be null, so chained calls such as getData().getApp() need the data checked first.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * The boolean getter uses the is prefix, so bean-style tools see the property as success.
     */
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

    /**
     * Returns the stored object itself, so changes made through it are seen by every holder of
     * this response.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an enclosing DengluResp; it only wraps the
     * app record.
     */
    public static class DataBean implements Serializable {

        /**
         * Null until set; callers reading its fields must check it first.
         */
        private AppBean app;

        public AppBean getApp() {
            return app;
        }

        /**
         * Replacing app swaps the whole record; its fields are not merged with the old one.
         */
        public void setApp(AppBean app) {
            this.app = app;
        }

        /**
         * All fields are Strings, including ones such as price_duty_w or number_num_s, so any
         * arithmetic needs the caller to parse them and to handle null or non-numeric text.
         */
        public static class AppBean implements Serializable {

            private String us_name;
            private String us_default_sale_balance_duty;         //开单默认含税结算方式
            private String us_default_sale_balance_pay;        //开单默认免税结算方式
            private String us_default_sale_balance_store;          //开单默认配件来源
            private String cp_name;          //公司名称
            private String quanxian;                 //用户权限

            private String sss_stock;                        //配件来源权限
            private String cp_shortname;          //公司简称
            private String sale_share_title;        //配件分享标题
            //含税
            private String gs_no_w;
            private String gs_figureno_w;
            private String gs_name_w;
            private String gs_model_w;
            private String gs_address_w;
            private String gs_brand_w;
            private String gs_figureno_currency_w;
            private String gs_model_currency_w;
            private String gs_weight_w;
            private String number_num_w;
            private String price_unduty_w;
            private String money_unduty_w;
            private String price_duty_w;
            private String money_duty_w;
            private String bill_price_w;
            private String bill_money_w;
            private String st_name_w;
            private String gs_location_w;
            private String remark_w;
            //免税
            private String gs_no_s;
            private String gs_figureno_s;
            private String gs_name_s;
            private String gs_model_s;
            private String gs_address_s;
            private String gs_brand_s;
            private String gs_figureno_currency_s;
            private String gs_model_currency_s;
            private String gs_weight_s;
            private String number_num_s;
            private String price_unduty_s;
            private String money_unduty_s;
            private String price_duty_s;
            private String money_duty_s;
            private String bill_price_s;
            private String bill_money_s;
            private String st_name_s;
            private String gs_location_s;
            private String remark_s;

            /**
             * Accessors do not follow field order, so look members up by name rather than by
             * position when editing.
             */
            public String getCp_name() {
                return cp_name;
            }

            public void setCp_name(String cp_name) {
                this.cp_name = cp_name;
            }

            public String getCp_shortname() {
                return cp_shortname;
            }

            public void setCp_shortname(String cp_shortname) {
                this.cp_shortname = cp_shortname;
            }

            public String getUs_name() {
                return us_name;
            }

            /**
             * Setters store the given reference as is, with no trimming, validation or null check,
             * so an empty or null name is kept.
             */
            public void setUs_name(String us_name) {
                this.us_name = us_name;
            }

            /**
             * Returns quanxian exactly as stored; this class does not parse or check its content.
             */
            public String getQuanxian() {
                return quanxian;
            }

            public void setQuanxian(String quanxian) {
                this.quanxian = quanxian;
            }

            /**
             * The pay, duty and store defaults each have their own pair; their getters are
             * declared in the order pay, duty, store, unlike the fields.
             */
            public String getUs_default_sale_balance_pay() {
                return us_default_sale_balance_pay;
            }

            public void setUs_default_sale_balance_pay(String us_default_sale_balance_pay) {
                this.us_default_sale_balance_pay = us_default_sale_balance_pay;
            }

            public String getUs_default_sale_balance_duty() {
                return us_default_sale_balance_duty;
            }

            public void setUs_default_sale_balance_duty(String us_default_sale_balance_duty) {
                this.us_default_sale_balance_duty = us_default_sale_balance_duty;
            }

            public String getUs_default_sale_balance_store() {
                return us_default_sale_balance_store;
            }

            public void setUs_default_sale_balance_store(String us_default_sale_balance_store) {
                this.us_default_sale_balance_store = us_default_sale_balance_store;
            }

            /**
             * Like every getter here, yields null when the field was never set, since String
             * fields default to null.
             */
            public String getSss_stock() {
                return sss_stock;
            }

            public void setSss_stock(String sss_stock) {
                this.sss_stock = sss_stock;
            }

            /**
             * Start of the _w accessors; each pair reads or writes one field, in the same order as
             * that group's field declarations.
             */
            public String getGs_no_w() {
                return gs_no_w;
            }

            public void setGs_no_w(String gs_no_w) {
                this.gs_no_w = gs_no_w;
            }

            public String getGs_figureno_w() {
                return gs_figureno_w;
            }

            public void setGs_figureno_w(String gs_figureno_w) {
                this.gs_figureno_w = gs_figureno_w;
            }

            public String getGs_name_w() {
                return gs_name_w;
            }

            public void setGs_name_w(String gs_name_w) {
                this.gs_name_w = gs_name_w;
            }

            public String getGs_model_w() {
                return gs_model_w;
            }

            public void setGs_model_w(String gs_model_w) {
                this.gs_model_w = gs_model_w;
            }

            public String getGs_address_w() {
                return gs_address_w;
            }

            public void setGs_address_w(String gs_address_w) {
                this.gs_address_w = gs_address_w;
            }

            public String getGs_brand_w() {
                return gs_brand_w;
            }

            public void setGs_brand_w(String gs_brand_w) {
                this.gs_brand_w = gs_brand_w;
            }

            public String getGs_figureno_currency_w() {
                return gs_figureno_currency_w;
            }

            public void setGs_figureno_currency_w(String gs_figureno_currency_w) {
                this.gs_figureno_currency_w = gs_figureno_currency_w;
            }

            public String getGs_model_currency_w() {
                return gs_model_currency_w;
            }

            public void setGs_model_currency_w(String gs_model_currency_w) {
                this.gs_model_currency_w = gs_model_currency_w;
            }

            /**
             * gs_weight_w holds text, so a value such as "1.5" stays a string until a caller
             * parses it.
             */
            public String getGs_weight_w() {
                return gs_weight_w;
            }

            public void setGs_weight_w(String gs_weight_w) {
                this.gs_weight_w = gs_weight_w;
            }

            public String getNumber_num_w() {
                return number_num_w;
            }

            public void setNumber_num_w(String number_num_w) {
                this.number_num_w = number_num_w;
            }

            /**
             * price_unduty_w and price_duty_w are independent fields; nothing here derives one
             * from the other, so each must be set on its own.
             */
            public String getPrice_unduty_w() {
                return price_unduty_w;
            }

            public void setPrice_unduty_w(String price_unduty_w) {
                this.price_unduty_w = price_unduty_w;
            }

            public String getMoney_unduty_w() {
                return money_unduty_w;
            }

            public void setMoney_unduty_w(String money_unduty_w) {
                this.money_unduty_w = money_unduty_w;
            }

            public String getPrice_duty_w() {
                return price_duty_w;
            }

            public void setPrice_duty_w(String price_duty_w) {
                this.price_duty_w = price_duty_w;
            }

            /**
             * money_duty_w is not computed from price_duty_w and number_num_w; it holds whatever
             * was last set.
             */
            public String getMoney_duty_w() {
                return money_duty_w;
            }

            public void setMoney_duty_w(String money_duty_w) {
                this.money_duty_w = money_duty_w;
            }

            public String getBill_price_w() {
                return bill_price_w;
            }

            public void setBill_price_w(String bill_price_w) {
                this.bill_price_w = bill_price_w;
            }

            public String getBill_money_w() {
                return bill_money_w;
            }

            public void setBill_money_w(String bill_money_w) {
                this.bill_money_w = bill_money_w;
            }

            public String getSt_name_w() {
                return st_name_w;
            }

            public void setSt_name_w(String st_name_w) {
                this.st_name_w = st_name_w;
            }

            public String getGs_location_w() {
                return gs_location_w;
            }

            public void setGs_location_w(String gs_location_w) {
                this.gs_location_w = gs_location_w;
            }

            /**
             * Last accessor pair of the _w group; the _s pairs below follow the same order.
             */
            public String getRemark_w() {
                return remark_w;
            }

            public void setRemark_w(String remark_w) {
                this.remark_w = remark_w;
            }

            /**
             * Start of the _s accessors, pairing with getGs_no_w; getGs_no_s reads only gs_no_s
             * and never falls back to the _w value when it is null.
             */
            public String getGs_no_s() {
                return gs_no_s;
            }

            public void setGs_no_s(String gs_no_s) {
                this.gs_no_s = gs_no_s;
            }

            public String getGs_figureno_s() {
                return gs_figureno_s;
            }

            public void setGs_figureno_s(String gs_figureno_s) {
                this.gs_figureno_s = gs_figureno_s;
            }

            public String getGs_name_s() {
                return gs_name_s;
            }

            public void setGs_name_s(String gs_name_s) {
                this.gs_name_s = gs_name_s;
            }

            public String getGs_model_s() {
                return gs_model_s;
            }

            public void setGs_model_s(String gs_model_s) {
                this.gs_model_s = gs_model_s;
            }

            public String getGs_address_s() {
                return gs_address_s;
            }

            public void setGs_address_s(String gs_address_s) {
                this.gs_address_s = gs_address_s;
            }

            public String getGs_brand_s() {
                return gs_brand_s;
            }

            public void setGs_brand_s(String gs_brand_s) {
                this.gs_brand_s = gs_brand_s;
            }

            public String getGs_figureno_currency_s() {
                return gs_figureno_currency_s;
            }

            public void setGs_figureno_currency_s(String gs_figureno_currency_s) {
                this.gs_figureno_currency_s = gs_figureno_currency_s;
            }

            public String getGs_model_currency_s() {
                return gs_model_currency_s;
            }

            public void setGs_model_currency_s(String gs_model_currency_s) {
                this.gs_model_currency_s = gs_model_currency_s;
            }

            public String getGs_weight_s() {
                return gs_weight_s;
            }

            public void setGs_weight_s(String gs_weight_s) {
                this.gs_weight_s = gs_weight_s;
            }

            /**
             * number_num_s is a String like its _w counterpart, so comparing two values needs
             * parsing first; compared as text, "10" sorts before "9".
             */
            public String getNumber_num_s() {
                return number_num_s;
            }

            public void setNumber_num_s(String number_num_s) {
                this.number_num_s = number_num_s;
            }

            public String getPrice_unduty_s() {
                return price_unduty_s;
            }

            public void setPrice_unduty_s(String price_unduty_s) {
                this.price_unduty_s = price_unduty_s;
            }

            public String getMoney_unduty_s() {
                return money_unduty_s;
            }

            public void setMoney_unduty_s(String money_unduty_s) {
                this.money_unduty_s = money_unduty_s;
            }

            public String getPrice_duty_s() {
                return price_duty_s;
            }

            public void setPrice_duty_s(String price_duty_s) {
                this.price_duty_s = price_duty_s;
            }

            public String getMoney_duty_s() {
                return money_duty_s;
            }

            public void setMoney_duty_s(String money_duty_s) {
                this.money_duty_s = money_duty_s;
            }

            public String getBill_price_s() {
                return bill_price_s;
            }

            public void setBill_price_s(String bill_price_s) {
                this.bill_price_s = bill_price_s;
            }

            public String getBill_money_s() {
                return bill_money_s;
            }

            public void setBill_money_s(String bill_money_s) {
                this.bill_money_s = bill_money_s;
            }

            public String getSt_name_s() {
                return st_name_s;
            }

            public void setSt_name_s(String st_name_s) {
                this.st_name_s = st_name_s;
            }

            public String getGs_location_s() {
                return gs_location_s;
            }

            public void setGs_location_s(String gs_location_s) {
                this.gs_location_s = gs_location_s;
            }

            /**
             * Last pair of the _s group; remark_s may hold any text, including an empty string.
             */
            public String getRemark_s() {
                return remark_s;
            }

            public void setRemark_s(String remark_s) {
                this.remark_s = remark_s;
            }

            /**
             * The sale_share_title accessors come after both groups, even though the field is
             * declared among the header fields.
             */
            public String getSale_share_title() {
                return sale_share_title;
            }

            public void setSale_share_title(String sale_share_title) {
                this.sale_share_title = sale_share_title;
            }
        }
    }
}
