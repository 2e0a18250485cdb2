/*
 * Holds a response envelope: a code, a success flag and a message at the top, with the payload
 * nested as data, then app, then page and info. page carries one set of counters and a sum, and
 * info is a list of flat records. No field has an initializer, so references and Strings start
 * null, ints 0, the double 0.0 and the boolean false. A reader must therefore null-check
 * getData(), getApp(), getPage() and getInfo() in turn before reaching any record. Every nested
 * class is static and Serializable, so any level can be built or serialized on its own.
 */
package com.telnolia.qipei.ui.customer.bean;

import java.io.Serializable;
import java.util.List;

public class TuihuoChaResp implements Serializable {

    /**
     * Defaults to 0. No code here ties code to success: each is stored exactly as set.
     */
    private int code;
    /**
     * Defaults to false, so an object whose success was never set reads as unsuccessful.
     */
    private boolean success;
    /**
     * Null until set. Callers that show it should expect null.
     */
    private String message;
    /**
     * Null until set. It is the first of the nested references a caller must check before reading
     * page or info.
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
     * Returns the stored reference itself, so changes made through it show up in this object.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it needs no enclosing TuihuoChaResp and can be built with new
     * TuihuoChaResp.DataBean().
     */
    public static class DataBean implements Serializable {

        /**
         * The only field of DataBean. It is null until set, and getApp returns it unchanged.
         */
        private AppBean app;

        public AppBean getApp() {
            return app;
        }

        public void setApp(AppBean app) {
            this.app = app;
        }

        /**
         * Pairs one page summary with a list of records. The two are set independently, so either
         * can be null while the other is present.
         */
        public static class AppBean implements Serializable {

            /**
             * Null until set. A non-null info list can sit beside a null page.
             */
            private PageBean page;
            /**
             * Null until set. Nothing here checks its size against page's total.
             */
            private List<InfoBean> info;

            public PageBean getPage() {
                return page;
            }

            public void setPage(PageBean page) {
                this.page = page;
            }

            /**
             * Returns the same list object, not a copy, so sorting or clearing the result changes
             * this bean. A stored null comes back as null, unlike the guarded list getters of
             * LeiBieResp.
             */
            public List<InfoBean> getInfo() {
                return info;
            }

            public void setInfo(List<InfoBean> info) {
                this.info = info;
            }

            /**
             * Four numeric fields held as primitives. An unset field reads 0, which cannot be told
             * apart from a real zero.
             */
            public static class PageBean implements Serializable {

                /**
                 * The only floating-point amount in this response. Each amount on InfoBean is a
                 * String, so adding record amounts and comparing them with this value needs
                 * parsing first.
                 */
                private double summoney;
                /**
                 * Stored as given. Nothing here counts the info list, so total can differ from
                 * getInfo().size().
                 */
                private int total;
                /**
                 * Stored as given and never used in a calculation here. A division by it elsewhere
                 * would fail with ArithmeticException when it is left at 0.
                 */
                private int page_size;
                /**
                 * Not derived from total and page_size by this class. It stays 0 unless set, even
                 * when total and page_size are both non-zero.
                 */
                private int page_index_max;

                public double getSummoney() {
                    return summoney;
                }

                public void setSummoney(double summoney) {
                    this.summoney = summoney;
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
             * A flat record of 51 String fields, each with a plain getter and setter. Fields named
             * like amounts, counts or rates are Strings too, so arithmetic needs parsing first.
             * For example, Double.parseDouble throws NumberFormatException on "" or non-numeric
             * text and NullPointerException on null. Setters accept any value without checks.
             */
            public static class InfoBean implements Serializable {

                /**
                 * Null until set. Nothing here enforces uniqueness, so two records in one info
                 * list may share an id.
                 */
                private String id;
                private String list_no;
                /**
                 * Kept as text with no parsing or format check. Sorting by it compares characters,
                 * so "2-10" sorts before "2-9".
                 */
                private String list_date;
                private String cl_no;
                /**
                 * Null until set, like every field of this record. A display that concatenates it
                 * shows the text "null".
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
                 * A String, so a value such as "-12.50" must be parsed before any sign or size
                 * test.
                 */
                private String balance;
                /**
                 * One of several money_ fields kept as text. None of them is computed from another
                 * in this class.
                 */
                private String money_agent;
                private String money_original;
                private String money_cost;
                private String money_agent_remark;
                /**
                 * Kept as text. Integer.parseInt("3") gives 3, but Integer.parseInt("3.0") throws
                 * NumberFormatException, so the parse method must match the text the field holds.
                 */
                private String number_num;
                private String number_clear;
                private String number_store;
                /**
                 * Set independently of money_duty and money_all. This class never checks that any
                 * two amounts add up to a third.
                 */
                private String money_unduty;
                private String money_duty;
                private String money_uncount;
                private String money_all;
                private String money_pay;
                private String money_duty_pay;
                /**
                 * Stored as plain text. Any comparison against expected values must be a String
                 * comparison, e.g. with equals rather than ==.
                 */
                private String duty_type;
                private String duty_no;
                /**
                 * Text, not a number. Multiplying it with a parsed amount requires parsing it too,
                 * and each parse can fail on its own.
                 */
                private String duty_rate;
                private String duty_money;
                /**
                 * Kept apart from credit. Nothing here checks that only one of the two is filled
                 * in.
                 */
                private String debit;
                private String credit;
                private String terminal;
                /**
                 * Held separately from terminal. Neither value is derived from the other here.
                 */
                private String terminal_all;
                private String finance;
                private String finance_all;
                private String cp_no;
                private String cp_name;
                private String list_other;
                /**
                 * A second date field, also plain text. Nothing checks its order against
                 * list_date.
                 */
                private String list_other_date;
                /**
                 * A String rather than a boolean, so any yes/no test has to compare text. A null
                 * here matches no literal under "literal".equals(value).
                 */
                private String list_active;
                private String list_advance;
                /**
                 * Stored as text, like list_active and list_advance. The class gives it no special
                 * handling.
                 */
                private String list_deorcre;
                private String remark;
                /**
                 * The last field of the record. Null until set, like the rest.
                 */
                private String ep_code;

                public String getId() {
                    return id;
                }

                /**
                 * Stores the argument unchanged. Null and "" are both accepted.
                 */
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

                /**
                 * Returns the raw text. Callers that sum this across records must handle null and
                 * "" first.
                 */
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

                /**
                 * Returns the stored text as is, with no sign or number handling applied.
                 */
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

                /**
                 * Returns null for records where the field was never set.
                 */
                public String getEp_code() {
                    return ep_code;
                }

                /**
                 * Stores the argument unchanged, like every setter in this record. No
                 * normalization or trimming is applied.
                 */
                public void setEp_code(String ep_code) {
                    this.ep_code = ep_code;
                }
            }
        }
    }
}
