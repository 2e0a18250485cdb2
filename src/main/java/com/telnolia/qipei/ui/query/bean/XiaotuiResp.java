/*
 * Models a nested response as four levels of Serializable holders. The outer object carries an int
 * code, a success flag, a message and one DataBean; DataBean adds three strings and an AppBean;
 * AppBean pairs a PageBean of three ints with a List of InfoBean rows. Nothing here fills, checks
 * or relates these values, and every InfoBean field is text, so any arithmetic is left to the
 * reader. Reaching one row means calling getData, getApp and getInfo, then indexing the list, and
 * any step returns null if it was never set.
 */
package com.telnolia.qipei.ui.query.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or on the nested classes, so each gets one computed from
 * its shape. Changing any field at any level makes previously serialized objects of that class
 * fail to read back with InvalidClassException.
 */
public class XiaotuiResp implements Serializable {

    /**
     * Defaults to 0 until set, and nothing ties it to success, so a response can hold code 0 with
     * success either true or false; callers choose which one they test.
     */
    private int code;
    /**
     * An instance that was never filled in reports false here, the primitive default.
     */
    private boolean success;
    /**
     * Null until set; nothing derives it from code or success.
     */
    private String message;
    /**
     * Null until set. getData hands back this same reference, so edits made through the returned
     * DataBean change this response.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * The is prefix on a boolean getter is the JavaBeans form, so introspection exposes the
     * property as success. Renaming this method changes or hides that property.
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so reflection can create it with no enclosing XiaotuiResp. It needs its own
     * Serializable declaration because the outer class's declaration does not cover field types;
     * without it, writing a response with non-null data throws NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private AppBean app;
        /**
         * The three sss_ amounts are kept as text with no rounding, so string equality differs
         * from numeric equality: "10.0" and "10" are unequal here though they parse to the same
         * value.
         */
        private String sss_price_tax;
        private String sss_money_tax;
        /**
         * sss_number is text as well; Integer.parseInt on it throws NumberFormatException both for
         * null and for a decimal form such as "2.0".
         */
        private String sss_number;

        public AppBean getApp() {
            return app;
        }

        public void setApp(AppBean app) {
            this.app = app;
        }

        public String getSss_price_tax() {
            return sss_price_tax;
        }

        /**
         * Stores the string as given, untrimmed, and new BigDecimal rejects a value with
         * surrounding spaces with NumberFormatException.
         */
        public void setSss_price_tax(String sss_price_tax) {
            this.sss_price_tax = sss_price_tax;
        }

        public String getSss_money_tax() {
            return sss_money_tax;
        }

        public void setSss_money_tax(String sss_money_tax) {
            this.sss_money_tax = sss_money_tax;
        }

        public String getSss_number() {
            return sss_number;
        }

        public void setSss_number(String sss_number) {
            this.sss_number = sss_number;
        }

        /**
         * Static and Serializable for the same reasons as DataBean. It holds the paging numbers
         * and the row list, both null until set.
         */
        public static class AppBean implements Serializable {

            private PageBean page;
            /**
             * Declared as the List interface, which is not Serializable itself. Writing this
             * object works only when the list actually stored is serializable, as ArrayList is;
             * otherwise it throws NotSerializableException.
             */
            private List<InfoBean> info;

            public PageBean getPage() {
                return page;
            }

            public void setPage(PageBean page) {
                this.page = page;
            }

            /**
             * Returns the stored list, not a copy, so adding or removing through it alters this
             * AppBean. It is null if never set, so check before iterating.
             */
            public List<InfoBean> getInfo() {
                return info;
            }

            /**
             * Keeps the caller's list object, so later changes the caller makes to that list show
             * up here too.
             */
            public void setInfo(List<InfoBean> info) {
                this.info = info;
            }

            /**
             * All three values are primitive ints, so an unset one reads 0 and cannot be told
             * apart from a real zero. A caller dividing total by page_size must guard against 0 or
             * get ArithmeticException.
             */
            public static class PageBean implements Serializable {

                private int total;
                private int page_size;
                /**
                 * Stored as given, not derived: setting total to 45 and page_size to 20 leaves
                 * this at whatever was last set, or 0 if it was never set.
                 */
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
             * One row of 59 private String fields, each with a getter and setter that only read or
             * assign it. Every value, including those named for ids, dates, money and numbers,
             * stays text exactly as set and is null until then.
             */
            public static class InfoBean implements Serializable {

                private String ep_code;
                /**
                 * id is a string, so compare it with equals, not ==; "007" and "7" are distinct
                 * values here.
                 */
                private String id;
                private String list_no;
                /**
                 * list_date is not parsed. Sorting rows by it with compareTo orders characters, so
                 * a value starting "9" sorts after one starting "10" unless every value uses the
                 * same zero-padded layout.
                 */
                private String list_date;
                private String cl_no;
                /**
                 * The cl_ fields are separate pieces of text that nothing joins or checks, so a
                 * row can carry cl_name with no cl_no.
                 */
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
                /**
                 * balance and the money_ fields are text, so summing them needs parsing.
                 * Double.parseDouble throws NullPointerException on an unset field and
                 * NumberFormatException on an empty one, while new BigDecimal keeps decimal digits
                 * such as 0.10 exact where double cannot.
                 */
                private String balance;
                private String money_agent;
                private String money_original;
                private String money_discount;
                private String money_cost;
                private String money_agent_remark;
                /**
                 * The four number_ fields are text too, and nothing here keeps them consistent
                 * with each other; number_clear, for example, is not checked against number_num.
                 */
                private String number_num;
                private String number_clear;
                private String number_store;
                private String number_back;
                private String money_unduty;
                private String money_duty;
                private String money_uncount;
                private String money_all;
                private String money_pay;
                private String money_duty_pay;
                /**
                 * The duty_ fields are stored independently. duty_money is not computed from
                 * duty_rate or any money_ field, so changing one leaves the others as they were.
                 */
                private String duty_type;
                private String duty_no;
                private String duty_rate;
                private String duty_money;
                /**
                 * debit and credit are separate strings with no balance check between them.
                 */
                private String debit;
                private String credit;
                /**
                 * terminal and terminal_all, like finance and finance_all, are plain text pairs
                 * with no relation enforced.
                 */
                private String terminal;
                private String terminal_all;
                private String finance;
                private String finance_all;
                private String cp_no;
                private String cp_name;
                private String list_other;
                /**
                 * list_other_date is text like list_date and has the same sorting caveat.
                 */
                private String list_other_date;
                private String list_active;
                private String list_advance;
                private String list_deorcre;
                private String remark;
                /**
                 * The lo_ fields, like the cl_ fields above, are separate strings with no format
                 * check on any of them.
                 */
                private String lo_id;
                private String lo_phone;
                private String lo_address;
                /**
                 * state is free text rather than an enum, so any string passed to setState is
                 * kept, and tests on it must match exact spelling and case.
                 */
                private String state;
                /**
                 * reason is stored alongside state, but nothing requires it to be set for any
                 * state value.
                 */
                private String reason;
                private String lo_name;

                /**
                 * Getter and setter names follow the field names, as in getEp_code, which
                 * JavaBeans introspection turns back into the property ep_code. Renaming a method
                 * renames the property such tools see.
                 */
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

                public String getMoney_original() {
                    return money_original;
                }

                public void setMoney_original(String money_original) {
                    this.money_original = money_original;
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

                /**
                 * Returns exactly what was last set, so an unset state reads null, and a switch on
                 * it then throws NullPointerException.
                 */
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

                /**
                 * Last accessor pair; like the rest, it stores the reference given, null included,
                 * with no trimming.
                 */
                public void setLo_name(String lo_name) {
                    this.lo_name = lo_name;
                }
            }
        }
    }
}
