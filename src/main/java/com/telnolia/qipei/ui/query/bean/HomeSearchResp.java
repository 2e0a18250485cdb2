/*
 * Holds one search response as a mutable object tree. It has a status part (a numeric code, a
 * success flag and a message) and three independent payload slots: data, data2 and data3. Each
 * slot wraps an app object that pairs a page of counters with a list of info records, and each
 * slot uses its own nested types with different record fields. No method computes or checks
 * anything: every getter returns the stored field and every setter replaces it, so any slot, list
 * or field may be null. Every type implements Serializable, so a whole response can travel as one
 * Java-serialized value.
 */
package com.telnolia.qipei.ui.query.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level response object. It declares no constructor, so Java supplies a public no-argument
 * one. No class here declares a serialVersionUID, so the JVM computes one from each class's
 * structure. Adding, removing or retyping a field changes that value, and bytes serialized before
 * the change will then fail to deserialize into the new class.
 */
public class HomeSearchResp implements Serializable {

    /**
     * Numeric status, 0 on a new instance until set. Nothing in this class derives success from
     * code or the reverse, so the two can disagree and each must be read on its own.
     */
    private int code;
    /**
     * Defaults to false, so a response built without calling setSuccess reads as unsuccessful even
     * if code and data are filled in.
     */
    private boolean success;
    /**
     * Free text, null until set; nothing here checks it against code or success.
     */
    private String message;
    /**
     * First payload slot. Its page type carries only the three int counters, and its records hold
     * gs_ fields and filepath instead of the cl_ fields used by the other two slots.
     */
    private DataBean data;
    /**
     * Second payload slot. Its page has the same fields as data3's page, but its records are
     * InfoBeanX, whose field set differs from InfoBeanXX.
     */
    private Data2Bean data2;
    /**
     * Third payload slot. The three slots are separate fields, so any combination of them may be
     * null in one response, and code reading one slot must not assume the others are set.
     */
    private Data3Bean data3;

    public int getCode() {
        return code;
    }

    /**
     * Accepts any int, including negatives, with no range check.
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Uses the is-prefix form for a boolean getter, so JavaBeans introspection reports the
     * property under the name success.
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

    /**
     * Null is accepted and stored as is.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored reference, not a copy. Changes made through the returned DataBean are
     * seen by every later caller of getData.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the slot outright. Passing null clears it, and the previous DataBean is no longer
     * reachable from this response.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public Data2Bean getData2() {
        return data2;
    }

    public void setData2(Data2Bean data2) {
        this.data2 = data2;
    }

    public Data3Bean getData3() {
        return data3;
    }

    public void setData3(Data3Bean data3) {
        this.data3 = data3;
    }

    /**
     * Wrapper for the third slot, holding a single app object. It is a static nested class, so an
     * instance needs no enclosing HomeSearchResp object and can be created on its own through its
     * implicit no-argument constructor.
     */
    public static class Data3Bean implements Serializable {

        /**
         * Null until set; getApp returns this same reference.
         */
        private AppBeanXX app;

        public AppBeanXX getApp() {
            return app;
        }

        /**
         * Replacing app drops the old page and info list together, since both hang off the app
         * object.
         */
        public void setApp(AppBeanXX app) {
            this.app = app;
        }

        /**
         * Pairs one page of counters with the record list for the third slot. The two fields are
         * set independently, so nothing keeps the size of info equal to page_size or consistent
         * with total.
         */
        public static class AppBeanXX implements Serializable {

            private PageBeanXX page;
            /**
             * Stored and returned by reference with no copy. Java serialization of this field
             * depends on the runtime list class, since List itself does not extend Serializable;
             * an ArrayList serializes, while another List implementation may not.
             */
            private List<InfoBeanXX> info;

            public PageBeanXX getPage() {
                return page;
            }

            public void setPage(PageBeanXX page) {
                this.page = page;
            }

            /**
             * Returns the live list. A caller that sorts, adds or removes items changes the list
             * inside this response.
             */
            public List<InfoBeanXX> getInfo() {
                return info;
            }

            /**
             * Stores the caller's list object itself, so adding to or clearing that list
             * afterwards changes what getInfo returns.
             */
            public void setInfo(List<InfoBeanXX> info) {
                this.info = info;
            }

            /**
             * Counter block for the third slot. It has the same five fields as PageBeanX but is a
             * separate type, so a PageBeanX cannot be assigned here, and shared handling code has
             * to accept each type separately.
             */
            public static class PageBeanXX implements Serializable {

                /**
                 * Both summoney fields are text while the counters below are int. Any arithmetic
                 * on them needs parsing first, and the parsing code must handle null or
                 * non-numeric text.
                 */
                private String summoney;
                private String summoney2;
                /**
                 * The three counters are int and read 0 when never set, so a 0 here cannot be told
                 * apart from an unset value.
                 */
                private int total;
                private int page_size;
                /**
                 * Stored as given; the class does not derive page_index_max from total and
                 * page_size, or check the three against each other.
                 */
                private int page_index_max;

                public String getSummoney() {
                    return summoney;
                }

                public void setSummoney(String summoney) {
                    this.summoney = summoney;
                }

                public String getSummoney2() {
                    return summoney2;
                }

                public void setSummoney2(String summoney2) {
                    this.summoney2 = summoney2;
                }

                public int getTotal() {
                    return total;
                }

                public void setTotal(int total) {
                    this.total = total;
                }

                /**
                 * The getter keeps the underscore of the field name, so JavaBeans introspection
                 * sees a property named page_size, matching the field; renaming one without the
                 * other splits the two names.
                 */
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
             * One record of the third slot's info list. It shares the names ep_code, id, cl_no,
             * cl_name, cl_contact, cl_phone, cl_mobile, cl_address, tyc_no, tycs_no, lo_id,
             * lo_phone, lo_address and lo_name with InfoBeanX. The two classes are unrelated
             * types, so code reading those common fields from both slots needs a separate path for
             * each.
             */
            public static class InfoBeanXX implements Serializable {
                /**
                 * Declared ahead of the other fields, next to its accessors; field order in the
                 * source has no effect on access or on the getters.
                 */
                private String ep_code;

                public String getEp_code() {
                    return ep_code;
                }

                public void setEp_code(String ep_code) {
                    this.ep_code = ep_code;
                }

                /**
                 * Every field in this record is a String, including those whose names begin with
                 * money_, number_ and duty_. Values stay as the source text, so any arithmetic or
                 * comparison needs parsing first, and a null field means it was never set.
                 */
                private String id;
                private String list_no;
                /**
                 * Text only; no date parsing or format check happens here, so two dates compare
                 * correctly only if the caller parses them or their text format sorts in order.
                 */
                private String list_date;
                private String cl_no;
                private String cl_name;
                private String cl_contact;
                private String cl_phone;
                private String cl_mobile;
                private String cl_address;
                private String tyc_no;
                private String tycs_no;
                private String st_no;
                private String st_name;
                private String ls_no;
                private String list_introduce;
                private String department;
                private String wk_name;
                private String us_name;
                private String balance;
                private String money_agent;
                private String money_discount;
                private String money_cost;
                private String money_agent_remark;
                private String number_num;
                private String number_stockout;
                private String number_clear;
                private String number_store;
                private String number_back;
                private String money_unduty;
                private String money_duty;
                private String money_uncount;
                private String money_all;
                private String money_profit;
                private String money_pay;
                private String money_duty_pay;
                private String duty_type;
                private String duty_no;
                private String duty_rate;
                private String duty_money;
                private String debit;
                private String credit;
                private String terminal;
                private String terminal_all;
                private String finance;
                private String finance_all;
                private String cp_no;
                private String cp_name;
                private String list_other;
                private String list_other_date;
                private String list_active;
                private String list_advance;
                private String list_deorcre;
                private String remark;
                private String lo_id;
                private String lo_phone;
                private String lo_address;
                /**
                 * Plain text with no constants or checks limiting which values state or reason may
                 * hold.
                 */
                private String state;
                private String reason;
                private String lo_name;

                /**
                 * The id is a String, so compare ids with equals rather than ==. Calling equals on
                 * a null id throws NullPointerException, so check for null first.
                 */
                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getList_no() {
                    return list_no;
                }

                public void setList_no(String list_no) {
                    this.list_no = list_no;
                }

                public String getList_date() {
                    return list_date;
                }

                public void setList_date(String list_date) {
                    this.list_date = list_date;
                }

                public String getCl_no() {
                    return cl_no;
                }

                public void setCl_no(String cl_no) {
                    this.cl_no = cl_no;
                }

                public String getCl_name() {
                    return cl_name;
                }

                public void setCl_name(String cl_name) {
                    this.cl_name = cl_name;
                }

                public String getCl_contact() {
                    return cl_contact;
                }

                public void setCl_contact(String cl_contact) {
                    this.cl_contact = cl_contact;
                }

                public String getCl_phone() {
                    return cl_phone;
                }

                public void setCl_phone(String cl_phone) {
                    this.cl_phone = cl_phone;
                }

                public String getCl_mobile() {
                    return cl_mobile;
                }

                public void setCl_mobile(String cl_mobile) {
                    this.cl_mobile = cl_mobile;
                }

                public String getCl_address() {
                    return cl_address;
                }

                public void setCl_address(String cl_address) {
                    this.cl_address = cl_address;
                }

                public String getTyc_no() {
                    return tyc_no;
                }

                public void setTyc_no(String tyc_no) {
                    this.tyc_no = tyc_no;
                }

                public String getTycs_no() {
                    return tycs_no;
                }

                public void setTycs_no(String tycs_no) {
                    this.tycs_no = tycs_no;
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

                public String getLs_no() {
                    return ls_no;
                }

                public void setLs_no(String ls_no) {
                    this.ls_no = ls_no;
                }

                public String getList_introduce() {
                    return list_introduce;
                }

                public void setList_introduce(String list_introduce) {
                    this.list_introduce = list_introduce;
                }

                public String getDepartment() {
                    return department;
                }

                public void setDepartment(String department) {
                    this.department = department;
                }

                public String getWk_name() {
                    return wk_name;
                }

                public void setWk_name(String wk_name) {
                    this.wk_name = wk_name;
                }

                public String getUs_name() {
                    return us_name;
                }

                public void setUs_name(String us_name) {
                    this.us_name = us_name;
                }

                public String getBalance() {
                    return balance;
                }

                public void setBalance(String balance) {
                    this.balance = balance;
                }

                public String getMoney_agent() {
                    return money_agent;
                }

                public void setMoney_agent(String money_agent) {
                    this.money_agent = money_agent;
                }

                public String getMoney_discount() {
                    return money_discount;
                }

                public void setMoney_discount(String money_discount) {
                    this.money_discount = money_discount;
                }

                public String getMoney_cost() {
                    return money_cost;
                }

                public void setMoney_cost(String money_cost) {
                    this.money_cost = money_cost;
                }

                public String getMoney_agent_remark() {
                    return money_agent_remark;
                }

                public void setMoney_agent_remark(String money_agent_remark) {
                    this.money_agent_remark = money_agent_remark;
                }

                public String getNumber_num() {
                    return number_num;
                }

                public void setNumber_num(String number_num) {
                    this.number_num = number_num;
                }

                public String getNumber_stockout() {
                    return number_stockout;
                }

                public void setNumber_stockout(String number_stockout) {
                    this.number_stockout = number_stockout;
                }

                public String getNumber_clear() {
                    return number_clear;
                }

                public void setNumber_clear(String number_clear) {
                    this.number_clear = number_clear;
                }

                public String getNumber_store() {
                    return number_store;
                }

                public void setNumber_store(String number_store) {
                    this.number_store = number_store;
                }

                public String getNumber_back() {
                    return number_back;
                }

                public void setNumber_back(String number_back) {
                    this.number_back = number_back;
                }

                public String getMoney_unduty() {
                    return money_unduty;
                }

                public void setMoney_unduty(String money_unduty) {
                    this.money_unduty = money_unduty;
                }

                public String getMoney_duty() {
                    return money_duty;
                }

                public void setMoney_duty(String money_duty) {
                    this.money_duty = money_duty;
                }

                public String getMoney_uncount() {
                    return money_uncount;
                }

                public void setMoney_uncount(String money_uncount) {
                    this.money_uncount = money_uncount;
                }

                public String getMoney_all() {
                    return money_all;
                }

                public void setMoney_all(String money_all) {
                    this.money_all = money_all;
                }

                public String getMoney_profit() {
                    return money_profit;
                }

                public void setMoney_profit(String money_profit) {
                    this.money_profit = money_profit;
                }

                public String getMoney_pay() {
                    return money_pay;
                }

                public void setMoney_pay(String money_pay) {
                    this.money_pay = money_pay;
                }

                public String getMoney_duty_pay() {
                    return money_duty_pay;
                }

                public void setMoney_duty_pay(String money_duty_pay) {
                    this.money_duty_pay = money_duty_pay;
                }

                public String getDuty_type() {
                    return duty_type;
                }

                public void setDuty_type(String duty_type) {
                    this.duty_type = duty_type;
                }

                public String getDuty_no() {
                    return duty_no;
                }

                public void setDuty_no(String duty_no) {
                    this.duty_no = duty_no;
                }

                public String getDuty_rate() {
                    return duty_rate;
                }

                public void setDuty_rate(String duty_rate) {
                    this.duty_rate = duty_rate;
                }

                public String getDuty_money() {
                    return duty_money;
                }

                public void setDuty_money(String duty_money) {
                    this.duty_money = duty_money;
                }

                public String getDebit() {
                    return debit;
                }

                public void setDebit(String debit) {
                    this.debit = debit;
                }

                public String getCredit() {
                    return credit;
                }

                public void setCredit(String credit) {
                    this.credit = credit;
                }

                public String getTerminal() {
                    return terminal;
                }

                public void setTerminal(String terminal) {
                    this.terminal = terminal;
                }

                public String getTerminal_all() {
                    return terminal_all;
                }

                public void setTerminal_all(String terminal_all) {
                    this.terminal_all = terminal_all;
                }

                public String getFinance() {
                    return finance;
                }

                public void setFinance(String finance) {
                    this.finance = finance;
                }

                public String getFinance_all() {
                    return finance_all;
                }

                public void setFinance_all(String finance_all) {
                    this.finance_all = finance_all;
                }

                public String getCp_no() {
                    return cp_no;
                }

                public void setCp_no(String cp_no) {
                    this.cp_no = cp_no;
                }

                public String getCp_name() {
                    return cp_name;
                }

                public void setCp_name(String cp_name) {
                    this.cp_name = cp_name;
                }

                public String getList_other() {
                    return list_other;
                }

                public void setList_other(String list_other) {
                    this.list_other = list_other;
                }

                public String getList_other_date() {
                    return list_other_date;
                }

                public void setList_other_date(String list_other_date) {
                    this.list_other_date = list_other_date;
                }

                public String getList_active() {
                    return list_active;
                }

                public void setList_active(String list_active) {
                    this.list_active = list_active;
                }

                public String getList_advance() {
                    return list_advance;
                }

                public void setList_advance(String list_advance) {
                    this.list_advance = list_advance;
                }

                public String getList_deorcre() {
                    return list_deorcre;
                }

                public void setList_deorcre(String list_deorcre) {
                    this.list_deorcre = list_deorcre;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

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

                public String getState() {
                    return state;
                }

                public void setState(String state) {
                    this.state = state;
                }

                public String getReason() {
                    return reason;
                }

                public void setReason(String reason) {
                    this.reason = reason;
                }

                public String getLo_name() {
                    return lo_name;
                }

                public void setLo_name(String lo_name) {
                    this.lo_name = lo_name;
                }
            }
        }
    }

    /**
     * Wrapper for the second slot. It has the same shape as Data3Bean (one app object with a page
     * and an info list), but every nested type is its own class.
     */
    public static class Data2Bean implements Serializable {

        /**
         * Null until set; setApp replaces the reference with no copy.
         */
        private AppBeanX app;

        public AppBeanX getApp() {
            return app;
        }

        public void setApp(AppBeanX app) {
            this.app = app;
        }

        /**
         * Holds the second slot's page and records. As in the third slot, info and page are
         * independent, so an empty or null info list can sit beside a page whose total is above
         * zero.
         */
        public static class AppBeanX implements Serializable {

            private PageBeanX page;
            /**
             * Null and empty are distinct states. Null means setInfo was never called or was given
             * null, while empty means a list with no records was stored; code iterating it must
             * check for null first.
             */
            private List<InfoBeanX> info;

            public PageBeanX getPage() {
                return page;
            }

            public void setPage(PageBeanX page) {
                this.page = page;
            }

            public List<InfoBeanX> getInfo() {
                return info;
            }

            /**
             * Stores the passed list as is, so the caller and this object share one list.
             */
            public void setInfo(List<InfoBeanX> info) {
                this.info = info;
            }

            /**
             * Counter block for the second slot, with the same fields as PageBeanXX. An edit to
             * one of these two classes is not carried over to the other.
             */
            public static class PageBeanX implements Serializable {

                /**
                 * Both sums are text, not numbers, and null until set; a missing value and an
                 * empty string are different states here.
                 */
                private String summoney;
                private String summoney2;
                /**
                 * Int counters default to 0, and the class does not derive any of total, page_size
                 * or page_index_max from the others.
                 */
                private int total;
                private int page_size;
                private int page_index_max;

                public String getSummoney() {
                    return summoney;
                }

                public void setSummoney(String summoney) {
                    this.summoney = summoney;
                }

                public String getSummoney2() {
                    return summoney2;
                }

                public void setSummoney2(String summoney2) {
                    this.summoney2 = summoney2;
                }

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
             * One record of the second slot. All its fields are String, including money and times,
             * so any numeric handling needs parsing by the reader.
             */
            public static class InfoBeanX implements Serializable {
                private String ep_code;

                public String getEp_code() {
                    return ep_code;
                }

                public void setEp_code(String ep_code) {
                    this.ep_code = ep_code;
                }

                /**
                 * The cl_ fields make up most of this record. None is checked or formatted here,
                 * so for example cl_mail or cl_zipcode hold whatever text they were given.
                 */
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
                /**
                 * Two separate strings; this class does not combine them or parse a date from
                 * them.
                 */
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
                private String cl_quick;
                private String lo_name;
                /**
                 * Text, not a number, so an empty string, null and the text 0 are three distinct
                 * values here.
                 */
                private String money;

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

                public String getCl_name() {
                    return cl_name;
                }

                public void setCl_name(String cl_name) {
                    this.cl_name = cl_name;
                }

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

                public String getTimes() {
                    return times;
                }

                public void setTimes(String times) {
                    this.times = times;
                }

                public String getCl_quick() {
                    return cl_quick;
                }

                public void setCl_quick(String cl_quick) {
                    this.cl_quick = cl_quick;
                }

                public String getLo_name() {
                    return lo_name;
                }

                public void setLo_name(String lo_name) {
                    this.lo_name = lo_name;
                }

                public String getMoney() {
                    return money;
                }

                public void setMoney(String money) {
                    this.money = money;
                }
            }
        }
    }

    /**
     * Payload of the data slot. Every class in this file implements Serializable. Java
     * serialization of a response succeeds only when every non-null object reachable from it
     * implements Serializable, so the nested objects in all three slots count toward that rule.
     */
    public static class DataBean implements Serializable {

        /**
         * Null until set; getApp hands back this same reference.
         */
        private AppBean app;

        public AppBean getApp() {
            return app;
        }

        public void setApp(AppBean app) {
            this.app = app;
        }

        /**
         * Holds the first slot's page and record list. Its page type has no summoney fields,
         * unlike the page types of the other two slots.
         */
        public static class AppBean implements Serializable {

            /**
             * Null until set, and independent of info, so a page can exist with no records or the
             * reverse.
             */
            private PageBean page;
            /**
             * Stored by reference, so a caller that hands over a list can later change this
             * response's records through it.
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
             * Has only three int counters, each 0 until set. With no sum fields, code written
             * against PageBeanX or PageBeanXX cannot read summoney from this type.
             */
            public static class PageBean implements Serializable {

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
             * One record of the first slot. Its fields share no names with InfoBeanX or
             * InfoBeanXX; they use the gs_, tyg_ and tygs_ prefixes, plus filepath.
             */
            public static class InfoBean implements Serializable {

                private String gs_no;
                private String gs_address;
                private String gs_name;
                private String gs_number;
                private String tyg_name;
                private String tygs_name;
                private String gs_figureno;
                private String gs_brand;
                private String gs_model;
                /**
                 * The four gs_price fields are separate strings. Nothing here orders them or picks
                 * one, so the reader decides which to use and must parse it before doing
                 * arithmetic.
                 */
                private String gs_price1;
                private String gs_price2;
                private String gs_price3;
                private String gs_price4;
                private String gs_unit;
                /**
                 * Held as plain text with no checks; its getter and setter come first in the
                 * class, which has no effect on behaviour.
                 */
                private String filepath;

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

                public String getGs_address() {
                    return gs_address;
                }

                public void setGs_address(String gs_address) {
                    this.gs_address = gs_address;
                }

                public String getGs_name() {
                    return gs_name;
                }

                public void setGs_name(String gs_name) {
                    this.gs_name = gs_name;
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

            }
        }
    }
}
