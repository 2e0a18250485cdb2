/*
 * Models a nested response tree: an envelope of code, success and message wrapping a DataBean with
 * four String values and an AppBean, which in turn holds a PageBean of three ints and a list of
 * InfoBean rows. Each type is a mutable bean with the implicit no-argument constructor and a
 * getter and setter per field; no setter validates input or updates another field. Filling code
 * sets fields from outside, and readers descend data, app, then page or info, checking each for
 * null. All classes implement Serializable so the whole tree can go through Java serialization.
 */
package com.telnolia.qipei.ui.sale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Without a declared serialVersionUID the runtime computes one from the class shape, so any member
 * change alters it and previously serialized instances then fail to deserialize.
 */
public class FinanceinShowResp implements Serializable {

    /**
     * code and success hold Java defaults of 0 and false until set, indistinguishable from
     * explicit values.
     */
    private int code;
    private boolean success;
    /**
     * message and data begin as null and are returned as null if never set.
     */
    private String message;
    /**
     * A missing data, app or info level makes chained getter calls throw NullPointerException, so
     * each step needs a null check.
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
     * Returns the stored DataBean itself, not a copy, so edits through it are shared with this
     * envelope.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Overwrites any earlier DataBean reference, null included, without merging.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it holds no reference to an outer FinanceinShowResp and can be built and
     * serialized alone. Despite matching fields it is its own type, distinct from
     * FinanceinMainResp.DataBean, and converting between them means copying each field.
     */
    public static class DataBean implements Serializable {

        /**
         * sss_ values are Strings; parsing them with Double.parseDouble throws
         * NullPointerException on null and NumberFormatException on non-numeric text, so callers
         * guard before arithmetic.
         */
        private String sss_price_tax;
        private String sss_money_tax;
        private String sss_number;
        /**
         * ac_name is stored and returned unchanged, possibly null.
         */
        private String ac_name;
        /**
         * app is null until set, so getApp() must be checked before reaching page or info.
         */
        private AppBean app;

        /**
         * Member order in this class has no effect on behaviour or on field access.
         */
        public String getAc_name() {
            return ac_name;
        }

        public void setAc_name(String ac_name) {
            this.ac_name = ac_name;
        }

        public AppBean getApp() {
            return app;
        }

        public void setApp(AppBean app) {
            this.app = app;
        }

        public String getSss_price_tax() {
            return sss_price_tax;
        }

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
         * Static nested for the same reason as DataBean; nothing ties the size of info to the
         * values in page.
         */
        public static class AppBean implements Serializable {

            /**
             * page may be null independently of info; either can be set without the other.
             */
            private PageBean page;
            /**
             * The declared type List is not Serializable, so serialization works only when the
             * runtime list is, as ArrayList is; a null list differs from an empty one, and
             * iterating null throws.
             */
            private List<InfoBean> info;

            public PageBean getPage() {
                return page;
            }

            public void setPage(PageBean page) {
                this.page = page;
            }

            /**
             * Returns the live list, so adding or removing rows through it alters this AppBean.
             */
            public List<InfoBean> getInfo() {
                return info;
            }

            /**
             * Keeps the caller's list by reference, so the caller's later edits to it appear here.
             */
            public void setInfo(List<InfoBean> info) {
                this.info = info;
            }

            /**
             * Three independent ints defaulting to 0; no setter derives one from another or checks
             * that they are consistent.
             */
            public static class PageBean implements Serializable {

                private int total;
                private int page_size;
                private int page_index_max;

                /**
                 * Returns the stored int as-is, 0 if never set.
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
             * One row of info. Fields are String, double, int or Object; Object-typed ones take
             * any value, so readers test with instanceof before casting, and a non-serializable
             * value there makes serialization throw NotSerializableException.
             */
            public static class InfoBean implements Serializable {

                /**
                 * String fields such as ep_code and id are stored verbatim, with no trimming or
                 * format check.
                 */
                private String ep_code;
                private String id;
                private String list_no;
                /**
                 * list_date is text only; nothing converts it to a date, and any comparison on it
                 * is a String comparison.
                 */
                private String list_date;
                private String cl_no;
                private String cl_name;
                private String cl_contact;
                private String cl_phone;
                private String cl_mobile;
                private String cl_address;
                /**
                 * tyc_no, tycs_no, st_no and st_name are Object-typed, so getters return the
                 * stored value unconverted, possibly null.
                 */
                private Object tyc_no;
                private Object tycs_no;
                private Object st_no;
                private Object st_name;
                private String ls_no;
                private String list_introduce;
                private String department;
                private String wk_name;
                private String us_name;
                /**
                 * balance is a String, unlike the double amounts below, and needs parsing before
                 * being combined with them.
                 */
                private String balance;
                /**
                 * Amounts are double and default to 0.0. Binary floating point makes 0.1 + 0.2
                 * equal 0.30000000000000004, so sums need rounding or BigDecimal before display or
                 * equality tests.
                 */
                private double money_agent;
                private double money_original;
                private double money_discount;
                private double money_cost;
                /**
                 * money_agent_remark is Object-typed; its runtime type must be checked before use.
                 */
                private Object money_agent_remark;
                /**
                 * number_ fields are double, so 3.5 stays 3.5; an int cast truncates toward zero,
                 * giving 3, and -3.5 gives -3.
                 */
                private double number_num;
                private double number_clear;
                private double number_store;
                private double number_back;
                private double money_unduty;
                private double money_duty;
                private double money_uncount;
                private double money_all;
                private double money_pay;
                private double money_duty_pay;
                private Object duty_type;
                private Object duty_no;
                /**
                 * No field is derived from another: changing duty_rate leaves duty_money as it
                 * was, and changing money_unduty or money_duty leaves money_all unchanged.
                 */
                private double duty_rate;
                private double duty_money;
                /**
                 * debit and credit accept any double, negative values included, with no range
                 * check.
                 */
                private double debit;
                private double credit;
                /**
                 * terminal, terminal_all, finance and finance_all also take any double, NaN and
                 * infinities included, and return it unchanged.
                 */
                private double terminal;
                private double terminal_all;
                private double finance;
                private double finance_all;
                private String cp_no;
                private String cp_name;
                /**
                 * list_other and list_other_date are Object-typed; neither is parsed or converted.
                 */
                private Object list_other;
                private Object list_other_date;
                /**
                 * The three list_ ints default to 0 and accept any int, so readers must handle
                 * values outside whatever set they expect.
                 */
                private int list_active;
                private int list_advance;
                private int list_deorcre;
                /**
                 * remark is null until set.
                 */
                private String remark;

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

                /**
                 * The result may need a cast; casting to a type other than the stored value's
                 * runtime type throws ClassCastException.
                 */
                public Object getTyc_no() {
                    return tyc_no;
                }

                public void setTyc_no(Object tyc_no) {
                    this.tyc_no = tyc_no;
                }

                public Object getTycs_no() {
                    return tycs_no;
                }

                public void setTycs_no(Object tycs_no) {
                    this.tycs_no = tycs_no;
                }

                public Object getSt_no() {
                    return st_no;
                }

                public void setSt_no(Object st_no) {
                    this.st_no = st_no;
                }

                public Object getSt_name() {
                    return st_name;
                }

                public void setSt_name(Object st_name) {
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

                public double getMoney_agent() {
                    return money_agent;
                }

                public void setMoney_agent(double money_agent) {
                    this.money_agent = money_agent;
                }

                public double getMoney_original() {
                    return money_original;
                }

                public void setMoney_original(double money_original) {
                    this.money_original = money_original;
                }

                public double getMoney_discount() {
                    return money_discount;
                }

                public void setMoney_discount(double money_discount) {
                    this.money_discount = money_discount;
                }

                public double getMoney_cost() {
                    return money_cost;
                }

                public void setMoney_cost(double money_cost) {
                    this.money_cost = money_cost;
                }

                /**
                 * Returns whatever object was stored, or null.
                 */
                public Object getMoney_agent_remark() {
                    return money_agent_remark;
                }

                public void setMoney_agent_remark(Object money_agent_remark) {
                    this.money_agent_remark = money_agent_remark;
                }

                public double getNumber_num() {
                    return number_num;
                }

                public void setNumber_num(double number_num) {
                    this.number_num = number_num;
                }

                public double getNumber_clear() {
                    return number_clear;
                }

                public void setNumber_clear(double number_clear) {
                    this.number_clear = number_clear;
                }

                public double getNumber_store() {
                    return number_store;
                }

                public void setNumber_store(double number_store) {
                    this.number_store = number_store;
                }

                public double getNumber_back() {
                    return number_back;
                }

                public void setNumber_back(double number_back) {
                    this.number_back = number_back;
                }

                public double getMoney_unduty() {
                    return money_unduty;
                }

                public void setMoney_unduty(double money_unduty) {
                    this.money_unduty = money_unduty;
                }

                public double getMoney_duty() {
                    return money_duty;
                }

                public void setMoney_duty(double money_duty) {
                    this.money_duty = money_duty;
                }

                public double getMoney_uncount() {
                    return money_uncount;
                }

                public void setMoney_uncount(double money_uncount) {
                    this.money_uncount = money_uncount;
                }

                public double getMoney_all() {
                    return money_all;
                }

                public void setMoney_all(double money_all) {
                    this.money_all = money_all;
                }

                public double getMoney_pay() {
                    return money_pay;
                }

                public void setMoney_pay(double money_pay) {
                    this.money_pay = money_pay;
                }

                public double getMoney_duty_pay() {
                    return money_duty_pay;
                }

                public void setMoney_duty_pay(double money_duty_pay) {
                    this.money_duty_pay = money_duty_pay;
                }

                public Object getDuty_type() {
                    return duty_type;
                }

                public void setDuty_type(Object duty_type) {
                    this.duty_type = duty_type;
                }

                public Object getDuty_no() {
                    return duty_no;
                }

                public void setDuty_no(Object duty_no) {
                    this.duty_no = duty_no;
                }

                public double getDuty_rate() {
                    return duty_rate;
                }

                public void setDuty_rate(double duty_rate) {
                    this.duty_rate = duty_rate;
                }

                public double getDuty_money() {
                    return duty_money;
                }

                public void setDuty_money(double duty_money) {
                    this.duty_money = duty_money;
                }

                public double getDebit() {
                    return debit;
                }

                public void setDebit(double debit) {
                    this.debit = debit;
                }

                public double getCredit() {
                    return credit;
                }

                public void setCredit(double credit) {
                    this.credit = credit;
                }

                public double getTerminal() {
                    return terminal;
                }

                public void setTerminal(double terminal) {
                    this.terminal = terminal;
                }

                public double getTerminal_all() {
                    return terminal_all;
                }

                public void setTerminal_all(double terminal_all) {
                    this.terminal_all = terminal_all;
                }

                public double getFinance() {
                    return finance;
                }

                public void setFinance(double finance) {
                    this.finance = finance;
                }

                public double getFinance_all() {
                    return finance_all;
                }

                public void setFinance_all(double finance_all) {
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

                public Object getList_other() {
                    return list_other;
                }

                public void setList_other(Object list_other) {
                    this.list_other = list_other;
                }

                public Object getList_other_date() {
                    return list_other_date;
                }

                public void setList_other_date(Object list_other_date) {
                    this.list_other_date = list_other_date;
                }

                /**
                 * 0 may be an explicit value or a field never set; the two cannot be told apart.
                 */
                public int getList_active() {
                    return list_active;
                }

                public void setList_active(int list_active) {
                    this.list_active = list_active;
                }

                public int getList_advance() {
                    return list_advance;
                }

                public void setList_advance(int list_advance) {
                    this.list_advance = list_advance;
                }

                public int getList_deorcre() {
                    return list_deorcre;
                }

                public void setList_deorcre(int list_deorcre) {
                    this.list_deorcre = list_deorcre;
                }

                /**
                 * May return null when no remark was set.
                 */
                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }
            }
        }
    }
}
