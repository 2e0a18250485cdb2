/*
 * Holds a status-plus-payload response as a tree of plain beans: code, success and message sit at
 * the top, data wraps app, and app holds one paging summary alongside a list of records. The
 * classes only store and return values and do no parsing, validation or copying, so whatever is
 * put in through the setters is read back unchanged. Every class in the tree implements
 * Serializable, so the whole response can be written out as one object, for example as an Intent
 * extra.
 */
package com.telnolia.qipei.ui.customer.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization walks every non-transient field. Any field type added anywhere in this tree
 * must itself be Serializable, or writing the object fails with NotSerializableException.
 */
public class CustomerInfoResp implements Serializable {

    /**
     * Primitive int, so it reads 0 until set and cannot express an absent value.
     */
    private int code;
    /**
     * Reads false until set, so a response that was never filled looks unsuccessful rather than
     * successful.
     */
    private boolean success;
    /**
     * Null until set; no default text is supplied.
     */
    private String message;
    /**
     * Null until set. Code reading through getData().getApp().getInfo() must check each level
     * before going deeper.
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
     * Hands back the stored DataBean itself, so changes made through the returned object alter
     * this response.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A single-field wrapper: its only content is app, so an empty DataBean simply has a null app.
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
         * page and info are set independently, so nothing here ties the length of info to the
         * counts in page.
         */
        public static class AppBean implements Serializable {

            private PageBean page;
            /**
             * Null until setInfo runs. A null list and an empty list are different states, and
             * callers iterating it must handle both.
             */
            private List<InfoBean> info;

            public PageBean getPage() {
                return page;
            }

            /**
             * Replaces the page reference wholesale; passing null clears it.
             */
            public void setPage(PageBean page) {
                this.page = page;
            }

            /**
             * Returns the live list, so adding or removing entries through it changes this bean.
             */
            public List<InfoBean> getInfo() {
                return info;
            }

            /**
             * Keeps the caller's list reference instead of copying it, so later edits to that list
             * show up here.
             */
            public void setInfo(List<InfoBean> info) {
                this.info = info;
            }

            /**
             * All three counts are primitive ints that default to 0, so a missing value cannot be
             * told apart from a reported zero.
             */
            public static class PageBean implements Serializable {

                private int total;
                private int page_size;
                private int page_index_max;

                /**
                 * These accessors do no range checks; negative or mutually inconsistent counts are
                 * stored and returned as given.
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
             * Every field in a record is a String and starts as null. Values that look numeric or
             * date-like stay text and must be parsed and null-checked by the code that reads them.
             */
            public static class InfoBean implements Serializable {

                private String ep_code;
                private String id;
                private String cl_no;
                private String cl_name;
                private String cl_name_spell;
                private String tyc_no;
                private String cl_class;
                private String cl_company;
                private String cl_contact;
                private String cl_contact_spell;
                private String cl_mobile;
                private String cl_phone;
                private String cl_fax;
                private String cl_zipcode;
                private String cl_address;
                private String cl_idcard;
                private String cl_birthday;
                private String cl_birthday_type;
                private String cl_industry;
                private String cl_qq;
                private String cl_url;
                private String cl_mail;
                private String cl_synopsis;
                private String cl_fullname;
                private String cl_corporate;
                private String cl_bank;
                private String cl_bankid;
                private String cl_duty;
                private String cl_duty_address;
                private String cl_canuse;
                private String cl_remark;
                private String tyc_name;
                private String tycs_no;
                private String tycs_name;
                private String invitecode;
                private String lo_id;
                private String lo_phone;
                private String lo_address;
                private String times;

                /**
                 * Like every accessor in this record, it reads or writes one field directly, with
                 * no trimming, validation or default.
                 */
                public String getEp_code() {
                    return ep_code;
                }

                public void setEp_code(String ep_code) {
                    this.ep_code = ep_code;
                }

                /**
                 * id and cl_no are two separate strings; nothing in this class links, compares or
                 * derives one from the other.
                 */
                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getCl_no() {
                    return cl_no;
                }

                public void setCl_no(String cl_no) {
                    this.cl_no = cl_no;
                }

                /**
                 * Returns null for a record whose cl_name was never set, so display code needs its
                 * own fallback.
                 */
                public String getCl_name() {
                    return cl_name;
                }

                public void setCl_name(String cl_name) {
                    this.cl_name = cl_name;
                }

                /**
                 * cl_name_spell is stored apart from cl_name; setting either one leaves the other
                 * unchanged.
                 */
                public String getCl_name_spell() {
                    return cl_name_spell;
                }

                public void setCl_name_spell(String cl_name_spell) {
                    this.cl_name_spell = cl_name_spell;
                }

                public String getTyc_no() {
                    return tyc_no;
                }

                public void setTyc_no(String tyc_no) {
                    this.tyc_no = tyc_no;
                }

                /**
                 * Kept as text, so any comparison against a fixed cl_class value must be a string
                 * comparison, not a numeric one.
                 */
                public String getCl_class() {
                    return cl_class;
                }

                public void setCl_class(String cl_class) {
                    this.cl_class = cl_class;
                }

                public String getCl_company() {
                    return cl_company;
                }

                public void setCl_company(String cl_company) {
                    this.cl_company = cl_company;
                }

                public String getCl_contact() {
                    return cl_contact;
                }

                public void setCl_contact(String cl_contact) {
                    this.cl_contact = cl_contact;
                }

                public String getCl_contact_spell() {
                    return cl_contact_spell;
                }

                public void setCl_contact_spell(String cl_contact_spell) {
                    this.cl_contact_spell = cl_contact_spell;
                }

                public String getCl_mobile() {
                    return cl_mobile;
                }

                public void setCl_mobile(String cl_mobile) {
                    this.cl_mobile = cl_mobile;
                }

                public String getCl_phone() {
                    return cl_phone;
                }

                public void setCl_phone(String cl_phone) {
                    this.cl_phone = cl_phone;
                }

                public String getCl_fax() {
                    return cl_fax;
                }

                public void setCl_fax(String cl_fax) {
                    this.cl_fax = cl_fax;
                }

                public String getCl_zipcode() {
                    return cl_zipcode;
                }

                public void setCl_zipcode(String cl_zipcode) {
                    this.cl_zipcode = cl_zipcode;
                }

                public String getCl_address() {
                    return cl_address;
                }

                public void setCl_address(String cl_address) {
                    this.cl_address = cl_address;
                }

                public String getCl_idcard() {
                    return cl_idcard;
                }

                public void setCl_idcard(String cl_idcard) {
                    this.cl_idcard = cl_idcard;
                }

                /**
                 * cl_birthday and cl_birthday_type are independent fields, so nothing here keeps
                 * the text and its type in step.
                 */
                public String getCl_birthday() {
                    return cl_birthday;
                }

                public void setCl_birthday(String cl_birthday) {
                    this.cl_birthday = cl_birthday;
                }

                public String getCl_birthday_type() {
                    return cl_birthday_type;
                }

                public void setCl_birthday_type(String cl_birthday_type) {
                    this.cl_birthday_type = cl_birthday_type;
                }

                public String getCl_industry() {
                    return cl_industry;
                }

                public void setCl_industry(String cl_industry) {
                    this.cl_industry = cl_industry;
                }

                public String getCl_qq() {
                    return cl_qq;
                }

                public void setCl_qq(String cl_qq) {
                    this.cl_qq = cl_qq;
                }

                public String getCl_url() {
                    return cl_url;
                }

                public void setCl_url(String cl_url) {
                    this.cl_url = cl_url;
                }

                public String getCl_mail() {
                    return cl_mail;
                }

                public void setCl_mail(String cl_mail) {
                    this.cl_mail = cl_mail;
                }

                public String getCl_synopsis() {
                    return cl_synopsis;
                }

                public void setCl_synopsis(String cl_synopsis) {
                    this.cl_synopsis = cl_synopsis;
                }

                public String getCl_fullname() {
                    return cl_fullname;
                }

                public void setCl_fullname(String cl_fullname) {
                    this.cl_fullname = cl_fullname;
                }

                public String getCl_corporate() {
                    return cl_corporate;
                }

                public void setCl_corporate(String cl_corporate) {
                    this.cl_corporate = cl_corporate;
                }

                public String getCl_bank() {
                    return cl_bank;
                }

                public void setCl_bank(String cl_bank) {
                    this.cl_bank = cl_bank;
                }

                public String getCl_bankid() {
                    return cl_bankid;
                }

                public void setCl_bankid(String cl_bankid) {
                    this.cl_bankid = cl_bankid;
                }

                public String getCl_duty() {
                    return cl_duty;
                }

                public void setCl_duty(String cl_duty) {
                    this.cl_duty = cl_duty;
                }

                public String getCl_duty_address() {
                    return cl_duty_address;
                }

                public void setCl_duty_address(String cl_duty_address) {
                    this.cl_duty_address = cl_duty_address;
                }

                /**
                 * Returned as a String rather than a boolean, so any check on it compares text and
                 * must treat null separately.
                 */
                public String getCl_canuse() {
                    return cl_canuse;
                }

                public void setCl_canuse(String cl_canuse) {
                    this.cl_canuse = cl_canuse;
                }

                public String getCl_remark() {
                    return cl_remark;
                }

                public void setCl_remark(String cl_remark) {
                    this.cl_remark = cl_remark;
                }

                /**
                 * The _no and _name pairs (tyc_no with tyc_name, tycs_no with tycs_name) are
                 * stored separately; no lookup between them happens here.
                 */
                public String getTyc_name() {
                    return tyc_name;
                }

                public void setTyc_name(String tyc_name) {
                    this.tyc_name = tyc_name;
                }

                public String getTycs_no() {
                    return tycs_no;
                }

                public void setTycs_no(String tycs_no) {
                    this.tycs_no = tycs_no;
                }

                public String getTycs_name() {
                    return tycs_name;
                }

                public void setTycs_name(String tycs_name) {
                    this.tycs_name = tycs_name;
                }

                public String getInvitecode() {
                    return invitecode;
                }

                public void setInvitecode(String invitecode) {
                    this.invitecode = invitecode;
                }

                /**
                 * lo_id, lo_phone and lo_address are three unrelated strings as far as this class
                 * goes; none is filled from another.
                 */
                public String getLo_id() {
                    return lo_id;
                }

                public void setLo_id(String lo_id) {
                    this.lo_id = lo_id;
                }

                public String getLo_phone() {
                    return lo_phone;
                }

                public void setLo_phone(String lo_phone) {
                    this.lo_phone = lo_phone;
                }

                public String getLo_address() {
                    return lo_address;
                }

                public void setLo_address(String lo_address) {
                    this.lo_address = lo_address;
                }

                /**
                 * times is text like every other field, so arithmetic on it requires parsing first
                 * and a guard for null or non-numeric content.
                 */
                public String getTimes() {
                    return times;
                }

                /**
                 * Stores the argument unchanged, including null or an empty string.
                 */
                public void setTimes(String times) {
                    this.times = times;
                }
            }
        }
    }
}
