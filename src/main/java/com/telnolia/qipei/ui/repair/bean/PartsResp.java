/*
 * Models a paged list response as a nested object tree: an envelope with a numeric code, a success
 * flag and a message wraps data, which wraps app, which holds one page record and a list of item
 * records. Every level is a static nested class implementing Serializable, so the whole tree can
 * go through Java serialization as long as each object reachable from it is serializable. Nothing
 * here fills, validates or links the levels; each reference starts null until a setter supplies
 * it, and readers walk down through getData, getApp and then getPage or getInfo.
 */
package com.telnolia.qipei.ui.repair.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level envelope; code, success and message are stored independently, so a response with
 * success true and any code value, or the reverse, is kept exactly as set.
 */
public class PartsResp implements Serializable {

    /**
     * code starts at 0 and success at false, so an envelope that is never filled reads as
     * unsuccessful with code 0 and a null message.
     */
    private int code;
    private boolean success;
    private String message;
    /**
     * Starts null and stays null unless setData is called, so a response that carries only code
     * and message has no data tree.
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

    /**
     * Returns the stored reference as is; for example getData().getApp().getPage().getTotal()
     * throws NullPointerException when data, app or page was never set, so each link needs a null
     * check first.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Middle wrapper holding only app; being a static nested class it keeps no hidden reference to
     * a PartsResp instance, so it can be built and serialized on its own.
     */
    public static class DataBean implements Serializable {

        /**
         * Null until setApp runs; getApp hands back this same reference, so changes made through
         * it affect this DataBean.
         */
        private AppBean app;

        public AppBean getApp() {
            return app;
        }

        public void setApp(AppBean app) {
            this.app = app;
        }

        /**
         * Holds the paging record and the item list side by side; neither is derived from the
         * other, so the list size need not match any count in page.
         */
        public static class AppBean implements Serializable {

            /**
             * Null by default; a response with items but no paging record leaves this null while
             * info is set.
             */
            private PageBean page;
            /**
             * Declared through the List interface, which is not itself Serializable; serializing
             * an AppBean with a non-null info only works if the concrete list passed to setInfo is
             * serializable, otherwise writeObject throws NotSerializableException.
             */
            private List<InfoBean> info;

            public PageBean getPage() {
                return page;
            }

            public void setPage(PageBean page) {
                this.page = page;
            }

            /**
             * Returns the field itself, not a copy, so adding to or removing from the returned
             * list changes this AppBean's contents.
             */
            public List<InfoBean> getInfo() {
                return info;
            }

            /**
             * Stores the given reference directly; later changes the caller makes to that list
             * show up here, and passing null clears the items.
             */
            public void setInfo(List<InfoBean> info) {
                this.info = info;
            }

            /**
             * Three int counters that default to 0 and are never computed: setting total to 45
             * leaves page_size and page_index_max unchanged, at 0 if never set, so any page
             * arithmetic belongs to the caller.
             */
            public static class PageBean implements Serializable {

                private int total;
                private int page_size;
                private int page_index_max;

                /**
                 * Returns the stored count as is; a negative value set earlier would come back
                 * negative, since no setter checks range.
                 */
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
             * One item record; all its values are held as strings, so prices, counts and weights
             * arrive unparsed and must be converted by whoever does arithmetic on them.
             */
            public static class InfoBean implements Serializable{
                /**
                 * Unlike isExpand and shuliang further down, none of these string fields has an
                 * initializer, so each getter returns null on a fresh instance until its setter
                 * runs.
                 */
                private String id;
                private String gs_no;
                private String gs_name;
                private String gs_name_spell;
                 private String gs_figureno;
                private String gs_name_english;
                private String tyg_no;
                private String tygs_no;
                /**
                 * Model and address values are plain strings, null until set; nothing here links
                 * gs_model with gs_model_currency or gs_figureno with gs_figureno_currency.
                 */
                private String gs_model_currency;
                 private String gs_model;
                private String gs_import;
                private String gs_address;
                private String gs_barcode;
                private String gs_brand;
                private String gs_figureno_currency;
                private String gs_weight;
                 private String gs_unit;
                private String gs_units;
                private String gs_canuse;
                private String gs_fictitious;
                private String gs_company;
                /**
                 * Six separate price slots with no relation enforced between them; setting one
                 * does not touch the others.
                 */
                private String gs_price1;
                private String gs_price2;
                private String gs_price3;
                private String gs_price4;
                 private String gs_price5;
                private String gs_price6;
                /**
                 * gs_number, gs_price and gs_money are independent strings: getGs_money returns
                 * only what setGs_money stored, never a value computed from the other two.
                 */
                private String gs_number;
                 private String gs_price;
                private String gs_money;

                 private String gs_remark;
                private String tyg_name;
                private String tygs_name;
                private String gs_quick;
                private String gs_share;
                private String filepath;
                /**
                 * stockdetail, sysSet and uploadDetail are each kept as one opaque string; any
                 * structure inside them is left for callers to decode.
                 */
                private String stockdetail;
                 private String sysSet;
                private String uploadDetail;

                private String ep_code;


                /**
                 * Both history values are single strings, stored and returned unchanged with no
                 * parsing.
                 */
                private String price_buy_history;
                private String price_sale_client_history;


                public String getprice_buy_history() {
                    return price_buy_history;
                }

                public void setprice_buy_history(String price_buy_history) {
                    this.price_buy_history = price_buy_history;
                }
                public String getprice_sale_client_history() {
                    return price_sale_client_history;
                }

                public void setprice_sale_client_history(String price_sale_client_history) {
                    this.price_sale_client_history = price_sale_client_history;
                }


                public String getEp_code() {
                    return ep_code;
                }

                public void setEp_code(String ep_code) {
                    this.ep_code = ep_code;
                }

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

                public String getGs_name_spell() {
                    return gs_name_spell;
                }

                public void setGs_name_spell(String gs_name_spell) {
                    this.gs_name_spell = gs_name_spell;
                }

                public String getGs_figureno() {
                    return gs_figureno;
                }

                public void setGs_figureno(String gs_figureno) {
                    this.gs_figureno = gs_figureno;
                }

                public String getGs_name_english() {
                    return gs_name_english;
                }

                public void setGs_name_english(String gs_name_english) {
                    this.gs_name_english = gs_name_english;
                }

                public String getTyg_no() {
                    return tyg_no;
                }

                public void setTyg_no(String tyg_no) {
                    this.tyg_no = tyg_no;
                }

                public String getTygs_no() {
                    return tygs_no;
                }

                public void setTygs_no(String tygs_no) {
                    this.tygs_no = tygs_no;
                }

                public String getGs_model_currency() {
                    return gs_model_currency;
                }

                public void setGs_model_currency(String gs_model_currency) {
                    this.gs_model_currency = gs_model_currency;
                }

                public String getGs_model() {
                    return gs_model;
                }

                public void setGs_model(String gs_model) {
                    this.gs_model = gs_model;
                }

                public String getGs_import() {
                    return gs_import;
                }

                public void setGs_import(String gs_import) {
                    this.gs_import = gs_import;
                }

                public String getGs_address() {
                    return gs_address;
                }

                public void setGs_address(String gs_address) {
                    this.gs_address = gs_address;
                }

                public String getGs_barcode() {
                    return gs_barcode;
                }

                public void setGs_barcode(String gs_barcode) {
                    this.gs_barcode = gs_barcode;
                }

                public String getGs_brand() {
                    return gs_brand;
                }

                public void setGs_brand(String gs_brand) {
                    this.gs_brand = gs_brand;
                }

                public String getGs_figureno_currency() {
                    return gs_figureno_currency;
                }

                public void setGs_figureno_currency(String gs_figureno_currency) {
                    this.gs_figureno_currency = gs_figureno_currency;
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

                public String getGs_units() {
                    return gs_units;
                }

                public void setGs_units(String gs_units) {
                    this.gs_units = gs_units;
                }

                public String getGs_canuse() {
                    return gs_canuse;
                }

                public void setGs_canuse(String gs_canuse) {
                    this.gs_canuse = gs_canuse;
                }

                public String getGs_fictitious() {
                    return gs_fictitious;
                }

                public void setGs_fictitious(String gs_fictitious) {
                    this.gs_fictitious = gs_fictitious;
                }

                public String getGs_company() {
                    return gs_company;
                }

                public void setGs_company(String gs_company) {
                    this.gs_company = gs_company;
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

                public String getGs_number() {
                    return gs_number;
                }

                public void setGs_number(String gs_number) {
                    this.gs_number = gs_number;
                }

                public String getGs_price() {
                    return gs_price;
                }

                public void setGs_price(String gs_price) {
                    this.gs_price = gs_price;
                }

                public String getGs_money() {
                    return gs_money;
                }

                public void setGs_money(String gs_money) {
                    this.gs_money = gs_money;
                }

                public String getGs_remark() {
                    return gs_remark;
                }

                public void setGs_remark(String gs_remark) {
                    this.gs_remark = gs_remark;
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

                public String getGs_quick() {
                    return gs_quick;
                }

                public void setGs_quick(String gs_quick) {
                    this.gs_quick = gs_quick;
                }

                public String getGs_share() {
                    return gs_share;
                }

                public void setGs_share(String gs_share) {
                    this.gs_share = gs_share;
                }

                public String getFilepath() {
                    return filepath;
                }

                public void setFilepath(String filepath) {
                    this.filepath = filepath;
                }

                public String getStockdetail() {
                    return stockdetail;
                }

                public void setStockdetail(String stockdetail) {
                    this.stockdetail = stockdetail;
                }

                public String getSysSet() {
                    return sysSet;
                }

                public void setSysSet(String sysSet) {
                    this.sysSet = sysSet;
                }

                public String getUploadDetail() {
                    return uploadDetail;
                }

                public void setUploadDetail(String uploadDetail) {
                    this.uploadDetail = uploadDetail;
                }

                /**
                 * Not transient, so this flag is written and read by Java serialization together
                 * with the item data; it starts false.
                 */
                private boolean isExpand;//是否展开
                /**
                 * Starts as the string "0" instead of null, so getShuliang on a fresh instance
                 * returns "0"; setShuliang(null) would still make it return null.
                 */
                private String shuliang="0";

                public boolean isExpand() {
                    return isExpand;
                }

                /**
                 * The parameter is named expand, so the bare assignment reaches the field
                 * isExpand; naming the parameter isExpand would shadow the field and the
                 * assignment would leave the field untouched.
                 */
                public void setExpand(boolean expand) {
                    isExpand = expand;
                }

                public String getShuliang() {
                    return shuliang;
                }

                /**
                 * Stores the value without checking it; a non-numeric or empty string is kept as
                 * given.
                 */
                public void setShuliang(String shuliang) {
                    this.shuliang = shuliang;
                }
            }
        }
    }
}
