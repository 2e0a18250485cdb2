/*
 * Gathers the text values of one finance form into a serializable record read and written through
 * getters and setters. Every field starts as an empty string, so no getter returns null on a fresh
 * instance. The only logic is in getMoney_uncount, which reports an unset value as "0"; the others
 * hand back exactly what was stored.
 */
package com.telnolia.qipei.ui.repair.bean;

import java.io.Serializable;

public class SaveFinanceInBean implements Serializable {
    private String list_no="";//编号
    private String cl_no="";//客户编号
    private String department="";//部门
    private String us_name="";//销售人员
    private String wk_name="";//关联业务
    private String remark="";//备注

    private String money_uncount="";//其它费用
    /**
     * balance is returned exactly as stored, so an unset balance reads as an empty string, not
     * "0".
     */
    private String balance="";//客户余额
    private String accounts="";//扣账方式



    private String detail="";//随机标志

    public String getus_name() {
        return us_name;
    }

    public void setus_name(String us_name) {
        this.us_name = us_name;
    }

    public String getList_no() {
        return list_no;
    }

    public void setList_no(String list_no) {
        this.list_no = list_no;
    }

    public String getCl_no() {
        return cl_no;
    }

    public void setCl_no(String cl_no) {
        this.cl_no = cl_no;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Maps only the empty string to "0": a fresh instance returns "0", after
     * setMoney_uncount("12.5") it returns "12.5", and after setMoney_uncount(null) it returns null
     * because "".equals(null) is false.
     */
    public String getMoney_uncount() {
        return "".equals(money_uncount) ? "0" : money_uncount;
    }

    public void setMoney_uncount(String money_uncount) {
        this.money_uncount = money_uncount;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getAccounts() {
        return accounts;
    }

    public void setAccounts(String accounts) {
        this.accounts = accounts;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
