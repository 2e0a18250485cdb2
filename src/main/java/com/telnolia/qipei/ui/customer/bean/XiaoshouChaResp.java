/*
 * Holds a reply made of a numeric code, a success flag, a message and a nested data tree, all as
 * Serializable beans with plain getters and setters and no logic. The tree runs from the outer
 * object to DataBean, then AppBean, which pairs one PageBean of counts and a total with a List of
 * InfoBean rows. Every row is a flat record of String fields. Nothing is computed or validated, so
 * every value is exactly what was last set. Unset parts stay at Java defaults: 0, false, 0.0 or
 * null.
 */
package com.telnolia.qipei.ui.customer.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape.
 * Adding, removing or retyping a field here or in a nested class changes it, and instances
 * serialized before the change will then fail to deserialize.
 */
public class XiaoshouChaResp implements Serializable {

    /**
     * Defaults to 0 when never set. No code here ties it to success or message, so any combination
     * of the three can occur.
     */
    private int code;
    /**
     * Independent of code: the setter stores whatever it is given, and the default is false.
     */
    private boolean success;
    /**
     * Null until set. Callers showing it should expect null as well as any text.
     */
    private String message;
    /**
     * Null until set, and so are app, page and info below it. A chain such as
     * getData().getApp().getPage().getTotal() throws NullPointerException at the first level that
     * was never filled, so each step needs a null check.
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
     * Declared static, so it keeps no reference to an enclosing response and can be created,
     * serialized and passed around on its own. It must stay Serializable, or serializing a
     * response whose data is set throws NotSerializableException.
     */
    public static class DataBean implements Serializable {

        /**
         * The only content of DataBean. When it is null, the page summary and the row list are
         * both missing.
         */
        private AppBean app;

        public AppBean getApp() {
            return app;
        }

        public void setApp(AppBean app) {
            this.app = app;
        }

        /**
         * Keeps the paging summary and the rows side by side with no check between them. A page
         * with total 45 may hold a list of any length, or a null list.
         */
        public static class AppBean implements Serializable {

            /**
             * Null until set. Its int and double fields then read 0 and 0.0 until assigned, which
             * looks the same as a real zero.
             */
            private PageBean page;
            /**
             * For the whole bean to serialize, the list object stored here must be of a
             * Serializable implementation, and so must every element. InfoBean meets the element
             * rule.
             */
            private List<InfoBean> info;

            public PageBean getPage() {
                return page;
            }

            public void setPage(PageBean page) {
                this.page = page;
            }

            /**
             * Returns the stored list itself, not a copy, so adding or removing rows through the
             * result changes this bean.
             */
            public List<InfoBean> getInfo() {
                return info;
            }

            /**
             * Keeps the caller's list reference. Later changes the caller makes to that list show
             * up here, and passing null clears the rows.
             */
            public void setInfo(List<InfoBean> info) {
                this.info = info;
            }

            /**
             * Its four numbers are stored as given. Nothing derives one from another, so
             * page_index_max is not recomputed when total or page_size change.
             */
            public static class PageBean implements Serializable {

                private int total;
                private int page_size;
                private int page_index_max;
                /**
                 * The one floating-point field in the tree, while the amount-like fields of
                 * InfoBean are text. Adding values here carries binary rounding: 0.1 + 0.2 gives
                 * 0.30000000000000004, so exact comparisons with == can fail.
                 */
                private double summoney;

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

                /**
                 * The underscore in the accessor name makes the JavaBeans property name page_size,
                 * the same as the field. Tools that match properties by name, rather than by
                 * field, therefore see the snake_case name.
                 */
                public int getPage_size() {
                    return page_size;
                }

                public void setPage_size(int page_size) {
                    this.page_size = page_size;
                }

                /**
                 * Reads the stored value only. A total of 45 with page_size 20 does not make this
                 * 3 unless that value was set.
                 */
                public int getPage_index_max() {
                    return page_index_max;
                }

                public void setPage_index_max(int page_index_max) {
                    this.page_index_max = page_index_max;
                }
            }

            /**
             * Flat row record. Every field is a String with one getter and one setter that store
             * and return the value unchanged. Numbers, dates and flags are therefore all text, and
             * no format, range or required value is enforced.
             */
            public static class InfoBean implements Serializable {

                /**
                 * Like every field below, null until a setter is called. Setting an empty string
                 * is kept distinct from null.
                 */
                private String ep_code;
                /**
                 * The identifier is text, so "7" and "07" are different values when compared with
                 * equals.
                 */
                private String id;
                private String list_no;
                /**
                 * The date is held as a string. Sorting rows by it orders characters, not time,
                 * unless every value shares one fixed-width, year-first layout.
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
                /**
                 * This field and the amount fields that follow stay unparsed. Equality is textual,
                 * so "12.5" and "12.50" differ, and any arithmetic needs the caller to parse the
                 * text and deal with null or non-numeric content.
                 */
                private String balance;
                private String money_agent;
                private String money_discount;
                private String money_cost;
                private String money_agent_remark;
                /**
                 * These count-like fields are text too. Summing them means parsing each one, and a
                 * null value fails in the same way as a missing field.
                 */
                private String number_num;
                private String number_stockout;
                private String number_clear;
                private String number_store;
                private String number_back;
                private String money_unduty;
                private String money_duty;
                private String money_uncount;
                private String money_all;
                private String money_pay;
                /**
                 * Like the amounts, these are separate strings. Nothing here checks that they
                 * agree with balance or with each other.
                 */
                private String debit;
                private String credit;
                private String terminal;
                private String terminal_all;
                private String finance;
                private String finance_all;
                private String cp_no;
                private String cp_name;
                private String money_duty_pay;
                private String list_other;
                private String list_other_date;
                /**
                 * Stored as free text. No fixed set of values is checked, so a reader must handle
                 * whatever string arrives, including null.
                 */
                private String list_active;
                private String list_advance;
                private String list_deorcre;
                private String remark;
                private String lo_id;
                private String lo_name;
                private String lo_phone;
                private String lo_address;
                /**
                 * Any string is accepted. Code that branches on it should decide what to do with
                 * values it does not recognise.
                 */
                private String state;
                private String reason;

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

                public String getMoney_pay() {
                    return money_pay;
                }

                public void setMoney_pay(String money_pay) {
                    this.money_pay = money_pay;
                }

                /**
                 * These accessors sit next to money_pay rather than in field order. Accessor order
                 * has no effect on behaviour or on serialization.
                 */
                public String getMoney_duty_pay() {
                    return money_duty_pay;
                }

                public void setMoney_duty_pay(String money_duty_pay) {
                    this.money_duty_pay = money_duty_pay;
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

                /**
                 * Declared last but part of the same flat record as lo_id, lo_phone and
                 * lo_address. The setter stores the value as given, like the others.
                 */
                public String getLo_name() {
                    return lo_name;
                }

                public void setLo_name(String lo_name) {
                    this.lo_name = lo_name;
                }
            }
        }
    }
}
