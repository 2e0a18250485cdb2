/*
 * Holds the part-card reply as a code, a success flag, a message and data.app, where app carries
 * the card as a list of InfoBean rather than as a single object. Every part field is a String,
 * prices and flags included, so the values keep the reply's exact text and nothing is parsed or
 * validated on the way in. A member the reply lacks stays null, while the two primitives in the
 * wrapper stay 0 and false.
 */
package com.telnolia.qipei.ui.query.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of appapi/GetGoodsInfo: the card of one part.
 */
public class GoodsInfoResp implements Serializable {

    /**
     * 0 both when the reply sends 0 and when it sends no code, so this field alone cannot show
     * that the member was present.
     */
    private int code;
    private boolean success;
    private String message;
    /**
     * Null when the reply has no data member, and getData().getApp().getInfo() needs every level
     * present.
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

        /**
         * Each nested level implements Serializable, so the card can be serialized whole, rows
         * included.
         */
        public static class AppBean implements Serializable {

            /**
             * Even a single card arrives as a list, so a reader picks an entry from it and has to
             * allow for a null list as well as an empty one.
             */
            private List<InfoBean> info;

            public List<InfoBean> getInfo() {
                return info;
            }

            public void setInfo(List<InfoBean> info) {
                this.info = info;
            }

            /**
             * The part: names, six prices, the companies it is shared with (gs_company, comma separated) and
             * whether it is in use (gs_canuse, "0" or "1").
             */
            public static class InfoBean implements Serializable {

                /**
                 * Held as a String, so a code like "00123" keeps the leading zeros that a number
                 * type would drop.
                 */
                private String gs_no;
                private String gs_name;
                private String gs_figureno;
                private String gs_brand;
                private String gs_model;
                private String gs_address;
                /**
                 * Remark and unit are free text and stay null when the reply omits them.
                 */
                private String gs_remark;
                private String gs_unit;
                /**
                 * The prices are text such as "35.00"; an absent price is null rather than 0, so
                 * it has to be checked before parsing.
                 */
                private String gs_price1;
                private String gs_price2;
                private String gs_price3;
                private String gs_price4;
                private String gs_price5;
                private String gs_price6;
                /**
                 * Splitting on commas gives the company list: "A,B" yields A and B, but an empty
                 * string yields one empty entry rather than none.
                 */
                private String gs_company;
                /**
                 * Because the flag is text, it is tested by string comparison;
                 * "1".equals(getGs_canuse()) is false for "0" and also for null, so under that
                 * test a missing flag reads as not in use.
                 */
                private String gs_canuse;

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

                public String getGs_brand() {
                    return gs_brand;
                }

                public void setGs_brand(String gs_brand) {
                    this.gs_brand = gs_brand;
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

                public String getGs_remark() {
                    return gs_remark;
                }

                public void setGs_remark(String gs_remark) {
                    this.gs_remark = gs_remark;
                }

                public String getGs_unit() {
                    return gs_unit;
                }

                public void setGs_unit(String gs_unit) {
                    this.gs_unit = gs_unit;
                }

                public String getGs_price1() {
                    return gs_price1;
                }

                public void setGs_price1(String gs_price1) {
                    this.gs_price1 = gs_price1;
                }

                public String getGs_price2() {
                    return gs_price2;
                }

                public void setGs_price2(String gs_price2) {
                    this.gs_price2 = gs_price2;
                }

                public String getGs_price3() {
                    return gs_price3;
                }

                public void setGs_price3(String gs_price3) {
                    this.gs_price3 = gs_price3;
                }

                public String getGs_price4() {
                    return gs_price4;
                }

                public void setGs_price4(String gs_price4) {
                    this.gs_price4 = gs_price4;
                }

                public String getGs_price5() {
                    return gs_price5;
                }

                public void setGs_price5(String gs_price5) {
                    this.gs_price5 = gs_price5;
                }

                public String getGs_price6() {
                    return gs_price6;
                }

                public void setGs_price6(String gs_price6) {
                    this.gs_price6 = gs_price6;
                }

                public String getGs_company() {
                    return gs_company;
                }

                public void setGs_company(String gs_company) {
                    this.gs_company = gs_company;
                }

                public String getGs_canuse() {
                    return gs_canuse;
                }

                public void setGs_canuse(String gs_canuse) {
                    this.gs_canuse = gs_canuse;
                }
            }
        }
    }
}
