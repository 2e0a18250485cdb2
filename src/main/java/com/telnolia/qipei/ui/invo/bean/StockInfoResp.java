/*
 * Models a paged list response with the same nesting as NewsStockInfoResp: code, success, message
 * and a DataBean holding an AppBean, which pairs a PageBean with a list of InfoBean items. Every
 * nested type here implements Serializable. Each InfoBean carries a narrower set of String fields,
 * all starting as empty strings, plus a boolean zhankaiType that starts false. Accessors only read
 * and replace values, with no checks and no derived fields.
 */
package com.telnolia.qipei.ui.invo.bean;

import java.io.Serializable;
import java.util.List;

public class StockInfoResp implements Serializable {

    /**
     * 0 when never set. It is kept apart from success, and nothing links the two.
     */
    private int code;
    private boolean success;
    private String message;
    /**
     * Null until setData runs, so a reader must check it before calling getApp.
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

    public static class DataBean implements Serializable{

        private AppBean app;

        public AppBean getApp() {
            return app;
        }

        public void setApp(AppBean app) {
            this.app = app;
        }

        public static class AppBean implements Serializable{

            private PageBean page;
            /**
             * setInfo keeps the caller's list instance rather than a copy, so later changes to
             * that list show up here. It stays null until set.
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
             * The counts default to 0 and are not derived from each other. With total 45 and
             * page_size 10, page_index_max stays 0 unless it is set.
             */
            public static class PageBean implements Serializable{

                private int total;
                private int page_size;
                private int page_index_max;

                public int getTotal() {
                    return total;
                }

                public void setTotal(int total) {
                    this.total = total;
                }

                public int getPage_size() {
                    return page_size;
                }

                public void setPage_size(int page_size) {
                    this.page_size = page_size;
                }

                public int getPage_index_max() {
                    return page_index_max;
                }

                public void setPage_index_max(int page_index_max) {
                    this.page_index_max = page_index_max;
                }
            }

            /**
             * Field declarations are mixed in with the accessors, but Java runs every field
             * initialiser at construction wherever it sits. A fresh item therefore returns "" from
             * each String getter, not null. A setter given null still stores null, so the
             * empty-string default only covers fields that were never set.
             */
            public static class InfoBean implements Serializable{
                
                /**
                 * zhankaiType is the only boolean among the item fields. It has no initialiser,
                 * starts false, and is never filled from any other field.
                 */
                private boolean zhankaiType;

                public String getGs_number_canused() {
                    return gs_number_canused;
                }

                public void setGs_number_canused(String gs_number_canused) {
                    this.gs_number_canused = gs_number_canused;
                }
                /**
                 * gs_number_canused sits beside gs_number, but the two are set independently;
                 * reading one never reflects the other.
                 */
                private String gs_number_canused="";

                public String getSt_name() {
                    return st_name;
                }

                public void setSt_name(String st_name) {
                    this.st_name = st_name;
                }

                private String st_name="";

                public boolean isZhankaiType() {
                    return zhankaiType;
                }

                public void setZhankaiType(boolean zhankaiType) {
                    this.zhankaiType = zhankaiType;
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

                /**
                 * This item has four numbered prices, against six on the NewsStockInfoResp item.
                 * An empty string is not a number, so parsing a never-set price with
                 * Double.parseDouble("") throws NumberFormatException; treat empty as absent
                 * before parsing.
                 */
                private String gs_price1="";
                private String gs_price2="";
                private String gs_price3="";
                private String gs_price4="";

                /**
                 * Because every field starts as "", concatenation on a fresh item contains no
                 * "null" text. For example, getTyg_name() + " " + getTygs_name() yields a single
                 * space.
                 */
                private String filepath="";
                private String gs_no="";
                private String gs_number="";
                private String tyg_name="";
                private String tygs_name="";
                private String gs_name="";
                private String gs_address="";
                private String gs_unit="";
                private String gs_figureno="";
                private String gs_brand="";
                private String gs_model="";

                /**
                 * Returns "" rather than null when never set, so a null check alone does not tell
                 * whether a path was supplied; test isEmpty() as well.
                 */
                public String getFilepath() {
                    return filepath;
                }

                public void setFilepath(String filepath) {
                    this.filepath = filepath;
                }

                public String getGs_no() {
                    return gs_no;
                }

                public void setGs_no(String gs_no) {
                    this.gs_no = gs_no;
                }

                public String getGs_number() {
                    return gs_number;
                }

                public void setGs_number(String gs_number) {
                    this.gs_number = gs_number;
                }

                public String getTyg_name() {
                    return tyg_name;
                }

                public void setTyg_name(String tyg_name) {
                    this.tyg_name = tyg_name;
                }

                public String getTygs_name() {
                    return tygs_name;
                }

                public void setTygs_name(String tygs_name) {
                    this.tygs_name = tygs_name;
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
            }
        }
    }
}
