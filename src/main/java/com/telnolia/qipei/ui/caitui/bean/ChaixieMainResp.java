/*
 * Holds one paged list response as a tree of serializable beans. The top level carries a status
 * code, a success flag, a message and a DataBean. DataBean carries three summary strings and an
 * AppBean, and AppBean pairs a PageBean of paging counters with a list of InfoBean rows. Every
 * class only stores values through matching get and set methods, with no checks, conversion or
 * computation, so a caller reads the tree from the top down and must test each level for null
 * before going deeper. Most row values, amounts and counts included, are held as Strings, so any
 * arithmetic needs the caller to parse them first.
 */
package com.telnolia.qipei.ui.caitui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The class implements Serializable without declaring serialVersionUID, so the JVM derives the id
 * from the class structure. Adding, removing or retyping a field therefore makes instances
 * serialized before the change unreadable afterwards. Every nested type must also stay
 * Serializable, or writing an instance fails with NotSerializableException.
 */
public class ChaixieMainResp implements Serializable{

    /**
     * Stays null until setData is called, because nothing in this class creates a DataBean. A
     * response that carries only code and message therefore returns null from getData.
     */
    private DataBean data;
    /**
     * An unset code reads 0 and an unset success reads false. The two are stored separately and
     * never checked against each other, so a caller that tests only code can reach a different
     * verdict from one that tests only success.
     */
    private int code;
    private boolean success;
    /**
     * Stored exactly as given, and null if it was never set.
     */
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * The boolean getter uses the "is" prefix of the JavaBeans convention, so the property name is
     * "success" and not "isSuccess".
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

    /**
     * Returns the stored reference and not a copy, so changes made through the returned DataBean
     * show up in this response.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean is a static nested class, so it can be created without an enclosing ChaixieMainResp
     * and holds no hidden reference to one. This also means serializing a DataBean alone does not
     * pull in an outer instance.
     */
    public static class DataBean implements Serializable{

        /**
         * app is the only path to the paging counters and the rows. When it is null, neither page
         * nor info can be reached from this DataBean.
         */
        private AppBean app;
        /**
         * The three sss_ values are Strings, not numbers, so null and non-numeric text are
         * possible states alongside real numbers. Code that sums or compares them must parse each
         * one and decide how to treat null or a parse failure, since parsing null or bad text
         * throws NumberFormatException or NullPointerException depending on the parser.
         */
        private String sss_money_tax;
        private String sss_number;
        private String sss_price_tax;

        /**
         * Returns the live AppBean, so a caller that sets page or info on it changes what every
         * other holder of this DataBean sees.
         */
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
         * AppBean groups the paging metadata with the rows, but the two are set independently.
         * Nothing here enforces that the size of info matches page_size or stays within total.
         */
        public static class AppBean implements Serializable{

            private PageBean page;
            /**
             * setInfo keeps the caller's List reference without copying it. Later changes the
             * caller makes to that list are visible here, and the list may be null, empty or hold
             * null elements. Serializing works only if the concrete list object is itself
             * Serializable.
             */
            private List<InfoBean> info;

            public PageBean getPage() {
                return page;
            }

            public void setPage(PageBean page) {
                this.page = page;
            }

            /**
             * Returns the same list object that was stored, so iterating it needs a null check
             * first, and removing items from it changes this AppBean.
             */
            public List<InfoBean> getInfo() {
                return info;
            }

            public void setInfo(List<InfoBean> info) {
                this.info = info;
            }

            /**
             * All three counters are ints that read 0 until set, and the class computes none of
             * them from the others. A caller deriving a page count from total and page_size must
             * round up by hand, because int division truncates. For example, 45 / 20 gives 2,
             * while (45 + 20 - 1) / 20 gives 3. A page_size of 0 makes either division throw
             * ArithmeticException.
             */
            public static class PageBean implements Serializable{

                private int page_index_max;
                private int page_size;
                /**
                 * Being an int, total cannot hold a count above Integer.MAX_VALUE.
                 */
                private int total;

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
             * One row of the list, with every field a String that stays null until its setter is
             * called. There is no constructor with arguments and no cross-field logic, so a row is
             * filled one setter at a time. A value such as money_all is never derived here from
             * price or number_num; each field holds only what was last set on it.
             */
            public static class InfoBean implements Serializable{

                /**
                 * The cl_ fields are independent text values; setting one leaves the others
                 * unchanged and possibly null.
                 */
                private String cl_address;
                private String cl_contact;
                private String cl_mobile;
                private String cl_name;
                private String cl_no;
                private String cl_phone;
                private String department;
                private String ep_code;
                private String id;
                private String list_active;
                private String list_advance;
                private String list_deorcre;
                private String list_introduce;
                private String list_no;
                private String ls_no;
                /**
                 * The money_ fields hold amounts as text. A caller can turn text such as "12.50"
                 * into new BigDecimal("12.50"), which keeps both decimal digits exactly.
                 * Double.parseDouble gives a binary approximation instead, which can drift when
                 * many rows are summed.
                 */
                private String money_agent;
                private String money_agent_remark;
                private String money_all;
                private String money_duty;
                private String money_duty_pay;
                private String money_pay;
                private String money_uncount;
                private String money_unduty;
                /**
                 * The number_ fields are compared as text if a caller uses equals. For example,
                 * "3" and "3.0" are different strings even though they parse to the same number.
                 */
                private String number_back;
                private String number_clear;
                private String number_num;
                private String number_store;
                private String price;
                private String st_name;
                private String st_no;
                private String us_name;
                private String wk_name;

                private String gs_name;
                private String gs_no;
                private String cp_name;
                private String cp_no;
                /**
                 * credit and debit are two separate Strings. No sign, net value or balance is
                 * computed from them in this class.
                 */
                private String credit;
                private String debit;
                private String remark;
                private String terminal;
                private String terminal_all;
                private String finance;
                private String finance_all;
                private String list_other;
                private String list_other_date;
                private String list_date;

                private String tyc_no;
                private String tycs_no;

                /**
                 * The duty_ fields are stored side by side without any check between them. For
                 * example, duty_money is not recomputed from duty_rate and any amount, so a
                 * mismatch set by a caller stays as set.
                 */
                private String duty_type;
                private String duty_no;
                private String duty_rate;
                private String duty_money;

                public String getGs_name() {
                    return gs_name;
                }

                public void setGs_name(String gs_name) {
                    this.gs_name = gs_name;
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

                /**
                 * Accessors refer to balance before its declaration further down. Java resolves
                 * instance fields regardless of their textual order, so balance behaves like every
                 * other field.
                 */
                public String getBalance() {
                    return balance;
                }

                public void setBalance(String balance) {
                    this.balance = balance;
                }

                /**
                 * Reads null until setBalance is called, like the other String fields of the row.
                 */
                private String balance;

                public String getMoney_agent() {
                    return money_agent;
                }

                public void setMoney_agent(String money_agent) {
                    this.money_agent = money_agent;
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

                public String getGs_no() {
                    return gs_no;
                }

                public void setGs_no(String gs_no) {
                    this.gs_no = gs_no;
                }

                /**
                 * price is text as well, so any multiplication with number_num requires parsing
                 * both values first.
                 */
                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }
            }
        }
    }
}
