/*
 * Holds a response as a tree of plain objects. An outer record carries a status code, a success
 * flag, a message and a DataBean; the DataBean carries three string values and an AppBean; the
 * AppBean pairs one PageBean with a list of InfoBean rows. Nothing here computes or checks
 * anything: each class stores what its setters receive and returns it unchanged through the
 * matching getter. Every class in the tree implements Serializable, and the nested classes are
 * static, so the whole tree can be written as one Java serialized object graph without pulling in
 * an enclosing instance.
 */
package com.telnolia.qipei.ui.query.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from each class's shape. Adding,
 * removing or retyping a field here or in a nested class therefore makes previously serialized
 * copies fail to load with InvalidClassException.
 */
public class BeiZhuResp implements Serializable {

    /**
     * Primitive fields start at 0 and false. A response that never sets code or success reads as
     * code 0 and not successful, and a zero code cannot be told apart from a missing one.
     */
    private int code;
    private boolean success;
    private String message;
    /**
     * data stays null when nothing sets it. getData then returns null, and a chained call such as
     * getData().getApp() throws NullPointerException.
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

    /**
     * Setters here and throughout the tree accept any value, including null, with no checks. They
     * keep the reference passed in, so later changes to that object show through the getter.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Being static, this class can be created and serialized on its own. It keeps the three sss_
     * values beside the paged AppBean instead of inside each row.
     */
    public static class DataBean implements Serializable {

        private AppBean app;
        /**
         * These are kept as strings, so whatever text arrives is stored verbatim. A caller that
         * needs arithmetic must parse them itself and handle null or non-numeric text, because
         * nothing here does.
         */
        private String sss_price_tax;
        private String sss_money_tax;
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
         * Pairs the page data with the row list. Neither is derived from the other here, so the
         * list size and PageBean.total agree only as far as whatever fills them keeps them in
         * step.
         */
        public static class AppBean  implements Serializable{

            private PageBean page;
            /**
             * Declared as List, so Java serialization succeeds only when the concrete list is
             * itself serializable, as ArrayList is. The list may also be null, so code that
             * iterates it must check first.
             */
            private List<InfoBean> info;

            public PageBean getPage() {
                return page;
            }

            /**
             * Replaces the whole PageBean reference. A null here makes getPage return null, and a
             * PageBean shared between two beans changes for both when either calls its setters.
             */
            public void setPage(PageBean page) {
                this.page = page;
            }

            /**
             * Returns the stored list itself, not a copy, so adding or removing rows through the
             * result changes this bean's contents directly.
             */
            public List<InfoBean> getInfo() {
                return info;
            }

            public void setInfo(List<InfoBean> info) {
                this.info = info;
            }

            /**
             * One row of many flat fields of three kinds: String, Object and int. Each getter and
             * setter below only reads or writes its own field, so the row has no behaviour of its
             * own and no field depends on another.
             */
            public static class InfoBean  implements Serializable{

                /**
                 * String fields stay null until set. Concatenating one into text gives the word
                 * null instead of failing.
                 */
                private String ep_code;
                private String id;
                private String list_no;
                private String list_date;
                private String cl_no;
                private String cl_name;
                private String cl_contact;
                private String cl_phone;
                private String cl_mobile;
                private String cl_address;
                /**
                 * Fields declared as Object take whatever runtime type is assigned, so callers
                 * must test with instanceof before casting. Serializing the row throws
                 * NotSerializableException if any such stored value is not itself serializable.
                 */
                private Object tyc_no;
                private Object tycs_no;
                private String st_no;
                private String st_name;
                private String ls_no;
                private String list_introduce;
                private String department;
                private String wk_name;
                private String us_name;
                /**
                 * Unlike the int money fields around it, balance is an Object, so it may hold null
                 * or any type the filler supplies. The same split holds between finance, which is
                 * an Object, and finance_all, which is an int.
                 */
                private Object balance;
                /**
                 * The int fields default to 0 when never set and hold only whole numbers from
                 * -2147483648 to 2147483647. Nothing here rounds, range-checks or marks a value as
                 * unset.
                 */
                private int money_agent;
                private int money_discount;
                private int money_cost;
                private Object money_agent_remark;
                private int number_num;
                private int number_stockout;
                private int number_clear;
                private int number_store;
                private int number_back;
                private int money_unduty;
                private int money_duty;
                private int money_uncount;
                private int money_all;
                private int money_pay;
                private int money_duty_pay;
                private Object duty_type;
                private Object duty_no;
                private int duty_rate;
                private int duty_money;
                /**
                 * debit and credit are independent ints, and no field here is computed from them
                 * or from any other amount. Any relation between them and the other amounts holds
                 * only if the code filling the row keeps it.
                 */
                private int debit;
                private int credit;
                private int terminal;
                private int terminal_all;
                private Object finance;
                private int finance_all;
                private String cp_no;
                private String cp_name;
                private String list_other;
                private Object list_other_date;
                private int list_active;
                private Object list_advance;
                private int list_deorcre;
                private String remark;
                private Object lo_id;
                private Object lo_phone;
                private Object lo_address;
                private Object state;
                private Object reason;
                private Object lo_name;

                /**
                 * Accessor names repeat the field names with their underscores, as getEp_code does
                 * for ep_code. Java serialization records field names, so renaming a field also
                 * changes the serialized form.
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

                /**
                 * Returns the raw stored Object without conversion. For example, if a boxed number
                 * was stored here, it comes back as that boxed type, and a cast to String would
                 * throw ClassCastException.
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

                public Object getBalance() {
                    return balance;
                }

                public void setBalance(Object balance) {
                    this.balance = balance;
                }

                public int getMoney_agent() {
                    return money_agent;
                }

                public void setMoney_agent(int money_agent) {
                    this.money_agent = money_agent;
                }

                public int getMoney_discount() {
                    return money_discount;
                }

                public void setMoney_discount(int money_discount) {
                    this.money_discount = money_discount;
                }

                public int getMoney_cost() {
                    return money_cost;
                }

                public void setMoney_cost(int money_cost) {
                    this.money_cost = money_cost;
                }

                public Object getMoney_agent_remark() {
                    return money_agent_remark;
                }

                public void setMoney_agent_remark(Object money_agent_remark) {
                    this.money_agent_remark = money_agent_remark;
                }

                public int getNumber_num() {
                    return number_num;
                }

                public void setNumber_num(int number_num) {
                    this.number_num = number_num;
                }

                public int getNumber_stockout() {
                    return number_stockout;
                }

                public void setNumber_stockout(int number_stockout) {
                    this.number_stockout = number_stockout;
                }

                public int getNumber_clear() {
                    return number_clear;
                }

                public void setNumber_clear(int number_clear) {
                    this.number_clear = number_clear;
                }

                public int getNumber_store() {
                    return number_store;
                }

                public void setNumber_store(int number_store) {
                    this.number_store = number_store;
                }

                public int getNumber_back() {
                    return number_back;
                }

                public void setNumber_back(int number_back) {
                    this.number_back = number_back;
                }

                public int getMoney_unduty() {
                    return money_unduty;
                }

                public void setMoney_unduty(int money_unduty) {
                    this.money_unduty = money_unduty;
                }

                public int getMoney_duty() {
                    return money_duty;
                }

                public void setMoney_duty(int money_duty) {
                    this.money_duty = money_duty;
                }

                public int getMoney_uncount() {
                    return money_uncount;
                }

                public void setMoney_uncount(int money_uncount) {
                    this.money_uncount = money_uncount;
                }

                public int getMoney_all() {
                    return money_all;
                }

                public void setMoney_all(int money_all) {
                    this.money_all = money_all;
                }

                public int getMoney_pay() {
                    return money_pay;
                }

                public void setMoney_pay(int money_pay) {
                    this.money_pay = money_pay;
                }

                public int getMoney_duty_pay() {
                    return money_duty_pay;
                }

                public void setMoney_duty_pay(int money_duty_pay) {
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

                public int getDuty_rate() {
                    return duty_rate;
                }

                public void setDuty_rate(int duty_rate) {
                    this.duty_rate = duty_rate;
                }

                public int getDuty_money() {
                    return duty_money;
                }

                public void setDuty_money(int duty_money) {
                    this.duty_money = duty_money;
                }

                public int getDebit() {
                    return debit;
                }

                public void setDebit(int debit) {
                    this.debit = debit;
                }

                public int getCredit() {
                    return credit;
                }

                public void setCredit(int credit) {
                    this.credit = credit;
                }

                public int getTerminal() {
                    return terminal;
                }

                public void setTerminal(int terminal) {
                    this.terminal = terminal;
                }

                public int getTerminal_all() {
                    return terminal_all;
                }

                public void setTerminal_all(int terminal_all) {
                    this.terminal_all = terminal_all;
                }

                /**
                 * Returns whatever object was stored. String concatenation calls its toString, so
                 * a null shows as null and a number appears in that object's own format.
                 */
                public Object getFinance() {
                    return finance;
                }

                public void setFinance(Object finance) {
                    this.finance = finance;
                }

                public int getFinance_all() {
                    return finance_all;
                }

                public void setFinance_all(int finance_all) {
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

                public Object getList_other_date() {
                    return list_other_date;
                }

                public void setList_other_date(Object list_other_date) {
                    this.list_other_date = list_other_date;
                }

                public int getList_active() {
                    return list_active;
                }

                public void setList_active(int list_active) {
                    this.list_active = list_active;
                }

                public Object getList_advance() {
                    return list_advance;
                }

                public void setList_advance(Object list_advance) {
                    this.list_advance = list_advance;
                }

                public int getList_deorcre() {
                    return list_deorcre;
                }

                public void setList_deorcre(int list_deorcre) {
                    this.list_deorcre = list_deorcre;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public Object getLo_id() {
                    return lo_id;
                }

                public void setLo_id(Object lo_id) {
                    this.lo_id = lo_id;
                }

                public Object getLo_phone() {
                    return lo_phone;
                }

                public void setLo_phone(Object lo_phone) {
                    this.lo_phone = lo_phone;
                }

                public Object getLo_address() {
                    return lo_address;
                }

                public void setLo_address(Object lo_address) {
                    this.lo_address = lo_address;
                }

                public Object getState() {
                    return state;
                }

                public void setState(Object state) {
                    this.state = state;
                }

                public Object getReason() {
                    return reason;
                }

                public void setReason(Object reason) {
                    this.reason = reason;
                }

                public Object getLo_name() {
                    return lo_name;
                }

                public void setLo_name(Object lo_name) {
                    this.lo_name = lo_name;
                }
            }
            /**
             * Holds three ints about paging, none computed from the others here. For example, a
             * total of 45 with a page_size of 20 does not by itself set page_index_max to 3; that
             * field holds only what was written to it.
             */
            public static class PageBean  implements Serializable{

                /**
                 * All three default to 0 when unset, so any division by page_size in calling code
                 * must guard against zero.
                 */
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
        }
    }
}
