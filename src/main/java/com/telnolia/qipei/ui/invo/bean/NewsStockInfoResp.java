/*
 * Models a paged list response as a tree of plain mutable beans. The outer object holds a numeric
 * code, a success flag, a message and a DataBean. The DataBean holds one AppBean, which pairs a
 * PageBean of paging counts with a list of InfoBean items whose fields are all Strings. No method
 * computes or checks anything: each getter returns the stored value and each setter replaces it,
 * so whatever fills the tree decides every value. Object fields that were never set stay null, so
 * a reader walking data, app, page and info must check each step for null.
 */
package com.telnolia.qipei.ui.invo.bean;

import java.io.Serializable;
import java.util.List;

public class NewsStockInfoResp implements Serializable {

    /**
     * Stored apart from success, and nothing here derives one from the other. It reads 0 when
     * never set.
     */
    private int code;
    /**
     * false until set. A reader should not assume it agrees with code, since the class never
     * compares them.
     */
    private boolean success;
    /**
     * Null until setMessage runs. Setters in this class accept null and empty values without any
     * checks.
     */
    private String message;
    /**
     * Root of the payload and null until setData is called, so getData().getApp() throws
     * NullPointerException on a response whose data was never filled.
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
     * Returns the stored DataBean itself, so changes made through the returned object are seen by
     * every holder of this response.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole payload in one step; passing null drops the DataBean and everything below
     * it.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Wrapper whose only content is the AppBean, adding one more level that readers must
     * null-check.
     */
    public static class DataBean {

        /**
         * Null until setApp is called.
         */
        private AppBean app;

        public AppBean getApp() {
            return app;
        }

        public void setApp(AppBean app) {
            this.app = app;
        }

        /**
         * Holds the paging counts and the current list of items side by side. The two are set
         * separately, so nothing guarantees that the size of info matches page_size or total.
         */
        public static class AppBean {

            /**
             * Null until set. Page and info are independent, so either one may be present without
             * the other.
             */
            private PageBean page;
            /**
             * setInfo stores the list it receives, not a copy, and getInfo hands back that same
             * instance. Adding or removing through either reference therefore changes what this
             * bean holds. The list is null until set, which is not the same as an empty list, so
             * iterate only after a null check.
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
             * Three int counts that default to 0, and no method relates them. For example, after
             * setTotal(45) and setPage_size(10), getPage_index_max still returns 0 unless
             * setPage_index_max was called.
             */
            public static class PageBean {

                /**
                 * A value of 0 here cannot be told apart from a field that was never set.
                 */
                private int total;
                /**
                 * The accessors keep the underscores, as in getPage_size and getPage_index_max, so
                 * code that binds by property name must use these exact spellings.
                 */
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
             * One list item with forty-six String fields and no initial values, so every getter
             * returns null until its setter runs. The item type in StockInfoResp differs here,
             * because its fields start as empty strings. This class implements Serializable
             * itself, so a single item can be serialized on its own.
             */
            public static class InfoBean implements Serializable{

                /**
                 * An item built without setId holds null here, so comparing two items by id needs
                 * equals together with a null check.
                 */
                private String id;
                /**
                 * gs_no and gs_number are separate slots with no link between them; setting one
                 * leaves the other unchanged.
                 */
                private String gs_no;
                private String gs_number;
                private String gs_name;
                /**
                 * gs_name_english is set on its own and is never filled from gs_name.
                 */
                private String gs_name_english;
                /**
                 * gs_name_spell, and gs_model_spell, gs_address_spell and gs_brand_spell below,
                 * share a base name with gs_name, gs_model, gs_address and gs_brand. Each is still
                 * set independently, so updating a base field does not update its partner.
                 */
                private String gs_name_spell;
                /**
                 * gs_figureno, gs_figureno_biao and gs_figureno_currency are three independent
                 * slots as far as this class is concerned. None is computed from another.
                 */
                private String gs_figureno;
                private String gs_quick;
                private String gs_figureno_biao;
                private String gs_figureno_currency;
                /**
                 * tyg_no and tygs_no have matching tyg_name and tygs_name fields further down, but
                 * the class does not keep each number consistent with its name.
                 */
                private String tyg_no;
                private String tygs_no;
                /**
                 * gs_model_currency and gs_model are independent, and neither is derived from the
                 * other.
                 */
                private String gs_model_currency;
                private String gs_model;
                private String gs_model_spell;
                /**
                 * These fields are Strings whatever they hold, so a test must compare text. Put
                 * the literal on the left, as in "1".equals(item.getGs_canuse()), which gives
                 * false instead of throwing when the field is null.
                 */
                private String gs_share;
                private String gs_cuxiao;
                private String gs_canuse;
                private String gs_fictitious;
                private String gs_import;
                /**
                 * Plain text with no format check.
                 */
                private String gs_address;
                private String gs_address_spell;
                /**
                 * gs_barcode is held as text, so leading zeros or letters survive exactly as they
                 * were set.
                 */
                private String gs_barcode;
                private String gs_brand;
                private String gs_brand_spell;
                /**
                 * gs_weight is text, so any arithmetic needs parsing first. Double.parseDouble
                 * throws NullPointerException on null and NumberFormatException on text such as ""
                 * or "abc".
                 */
                private String gs_weight;
                /**
                 * gs_unit and gs_units are distinct fields, and neither is filled from the other.
                 */
                private String gs_unit;
                private String gs_units;
                /**
                 * The six numbered prices, gs_money and gs_price are all unrelated Strings, and
                 * the class picks none of them. Choosing which one to show and parsing it is up to
                 * the caller. For example, new BigDecimal(item.getGs_price1()) turns "12.50" into
                 * 12.50, but throws NullPointerException when the field is null and
                 * NumberFormatException when it is empty.
                 */
                private String gs_price1;
                private String gs_price2;
                private String gs_price3;
                private String gs_price4;
                private String gs_price5;
                private String gs_price6;
                private String gs_money;
                private String gs_price;
                /**
                 * gs_company and gs_remark accept any text, including null.
                 */
                private String gs_company;
                private String gs_remark;
                /**
                 * ep_code is carried as an opaque String. sysSet and uploadDetail are the only
                 * camel-case names among these fields, so their accessors are getSysSet and
                 * getUploadDetail, with no underscores.
                 */
                private String ep_code;
                private String sysSet;
                /**
                 * tyg_name and tygs_name are stored as received; they are never looked up from
                 * tyg_no or tygs_no.
                 */
                private String tyg_name;
                private String tygs_name;
                /**
                 * st_name is declared here, but its accessor pair comes first in the class.
                 * Placement has no effect on behavior.
                 */
                private String st_name;
                /**
                 * filepath is text only; nothing here checks that it names an existing file or
                 * forms a valid path.
                 */
                private String filepath;
                /**
                 * stockdetail is a plain String; if it holds structured text, parsing it is left
                 * to the caller.
                 */
                private String stockdetail;
                private String uploadDetail;

                /**
                 * Every field below follows the same pattern: the getter returns the stored
                 * reference, and the setter overwrites it with no validation.
                 */
                public String getSt_name() {
                    return st_name;
                }

                public void setSt_name(String st_name) {
                    this.st_name = st_name;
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

                public String getGs_number() {
                    return gs_number;
                }

                public void setGs_number(String gs_number) {
                    this.gs_number = gs_number;
                }

                public String getGs_name() {
                    return gs_name;
                }

                public void setGs_name(String gs_name) {
                    this.gs_name = gs_name;
                }

                public String getGs_name_english() {
                    return gs_name_english;
                }

                public void setGs_name_english(String gs_name_english) {
                    this.gs_name_english = gs_name_english;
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

                public String getGs_quick() {
                    return gs_quick;
                }

                public void setGs_quick(String gs_quick) {
                    this.gs_quick = gs_quick;
                }

                public String getGs_figureno_biao() {
                    return gs_figureno_biao;
                }

                public void setGs_figureno_biao(String gs_figureno_biao) {
                    this.gs_figureno_biao = gs_figureno_biao;
                }

                public String getGs_figureno_currency() {
                    return gs_figureno_currency;
                }

                public void setGs_figureno_currency(String gs_figureno_currency) {
                    this.gs_figureno_currency = gs_figureno_currency;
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

                public String getGs_model_spell() {
                    return gs_model_spell;
                }

                public void setGs_model_spell(String gs_model_spell) {
                    this.gs_model_spell = gs_model_spell;
                }

                public String getGs_share() {
                    return gs_share;
                }

                public void setGs_share(String gs_share) {
                    this.gs_share = gs_share;
                }

                public String getGs_cuxiao() {
                    return gs_cuxiao;
                }

                public void setGs_cuxiao(String gs_cuxiao) {
                    this.gs_cuxiao = gs_cuxiao;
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

                public String getGs_address_spell() {
                    return gs_address_spell;
                }

                public void setGs_address_spell(String gs_address_spell) {
                    this.gs_address_spell = gs_address_spell;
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

                public String getGs_brand_spell() {
                    return gs_brand_spell;
                }

                public void setGs_brand_spell(String gs_brand_spell) {
                    this.gs_brand_spell = gs_brand_spell;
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

                public String getGs_money() {
                    return gs_money;
                }

                public void setGs_money(String gs_money) {
                    this.gs_money = gs_money;
                }

                public String getGs_price() {
                    return gs_price;
                }

                public void setGs_price(String gs_price) {
                    this.gs_price = gs_price;
                }

                public String getGs_company() {
                    return gs_company;
                }

                public void setGs_company(String gs_company) {
                    this.gs_company = gs_company;
                }

                public String getGs_remark() {
                    return gs_remark;
                }

                public void setGs_remark(String gs_remark) {
                    this.gs_remark = gs_remark;
                }

                public String getEp_code() {
                    return ep_code;
                }

                public void setEp_code(String ep_code) {
                    this.ep_code = ep_code;
                }

                public String getSysSet() {
                    return sysSet;
                }

                public void setSysSet(String sysSet) {
                    this.sysSet = sysSet;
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

                public String getFilepath() {
                    return filepath;
                }

                public void setFilepath(String filepath) {
                    this.filepath = filepath;
                }

                /**
                 * Returns null when setStockdetail was never called.
                 */
                public String getStockdetail() {
                    return stockdetail;
                }

                public void setStockdetail(String stockdetail) {
                    this.stockdetail = stockdetail;
                }

                public String getUploadDetail() {
                    return uploadDetail;
                }

                public void setUploadDetail(String uploadDetail) {
                    this.uploadDetail = uploadDetail;
                }
            }
        }
    }
}
