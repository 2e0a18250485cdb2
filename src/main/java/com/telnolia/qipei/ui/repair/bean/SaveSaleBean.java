/*
 * Gathers the values of one sale form into a serializable record of text fields, three int
 * switches and one boolean. All string fields start empty, the ints at 0 and the boolean false.
 * Three getters normalize what they return: getMoney_agent and getMoney_uncount turn an empty
 * string into "0", while getMoney_agent_remark turns null into an empty string. Every other getter
 * returns exactly what was stored.
 */
package com.telnolia.qipei.ui.repair.bean;

import java.io.Serializable;

public class SaveSaleBean implements Serializable {
    private String list_no="";//维修单编号
    private String cl_no="";//客户编号

    private String st_no="";//仓库名称
    private String duty_type="";//经销方式
    private String lo_id="";//下级仓库编号
    private String lo_name="";//下级仓库名称
    private String lo_phone="";//电话
    private String lo_address="";//地址
    private String department="";//部门
    private String wk_name="";//关联业务
    private String remark="";//备注

    private String money_agent="";//代收金额
    private String money_agent_remark="";//代收项目
    private String money_uncount="";//其它费用

    private String balance="";//客户账户
    private String accounts="";//扣账方式

    /**
     * The three switches accept any int; setVw_ckb_store(2) stores 2, so keeping them to 0 or 1
     * falls to the caller.
     */
    private int vw_ckb_store;//显示仓库字段 0 否 1是
    private int vw_ckb_money;//显示其它费用字段 0 否 1是
    private int vw_ckb_duty;//显示经销字段 0 否 1是
    /**
     * Starts false; the field is named isTag while the setter parameter is tag, so the bare
     * assignment in setTag reaches the field.
     */
    private boolean isTag;//是否露出销售模块内容 默认false：模块露出 false 显示模块 true不显示模块
    private String detail="";//随机标志

    public String getCl_no() {
        return cl_no;
    }

    public void setCl_no(String cl_no) {
        this.cl_no = cl_no;
    }

    public String getList_no() {
        return list_no;
    }

    public void setList_no(String list_no) {
        this.list_no = list_no;
    }

    public String getSt_no() {
        return st_no;
    }

    public void setSt_no(String st_no) {
        this.st_no = st_no;
    }

    public String getDuty_type() {
        return duty_type;
    }

    public void setDuty_type(String duty_type) {
        this.duty_type = duty_type;
    }

    public String getLo_id() {
        return lo_id;
    }

    public void setLo_id(String lo_id) {
        this.lo_id = lo_id;
    }

    public String getLo_name() {
        return lo_name;
    }

    public void setLo_name(String lo_name) {
        this.lo_name = lo_name;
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
     * Only the empty string becomes "0": a fresh instance yields "0", setMoney_agent("30") yields
     * "30", and setMoney_agent(null) yields null, because "".equals(null) is false.
     */
    public String getMoney_agent() {
        return "".equals(money_agent) ? "0" : money_agent;
    }

    public void setMoney_agent(String money_agent) {
        this.money_agent = money_agent;
    }

    /**
     * The reverse of the money getters: it guards null, not the empty string, so after
     * setMoney_agent_remark(null) it returns an empty string, and an empty string comes back
     * unchanged.
     */
    public String getMoney_agent_remark() {
        return money_agent_remark == null ? "" : money_agent_remark;
    }

    public void setMoney_agent_remark(String money_agent_remark) {
        this.money_agent_remark = money_agent_remark;
    }

    /**
     * Same rule as getMoney_agent: empty becomes "0", while null and any other text pass through
     * unchanged.
     */
    public String getMoney_uncount() {
        return "".equals(money_uncount) ? "0" : money_uncount;
    }

    public void setMoney_uncount(String money_uncount) {
        this.money_uncount = money_uncount;
    }

    /**
     * Unlike the money getters, balance and accounts get no substitution, so an unset value reads
     * as an empty string.
     */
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

    public int getVw_ckb_store() {
        return vw_ckb_store;
    }

    public void setVw_ckb_store(int vw_ckb_store) {
        this.vw_ckb_store = vw_ckb_store;
    }

    public int getVw_ckb_money() {
        return vw_ckb_money;
    }

    public void setVw_ckb_money(int vw_ckb_money) {
        this.vw_ckb_money = vw_ckb_money;
    }

    public int getVw_ckb_duty() {
        return vw_ckb_duty;
    }

    public void setVw_ckb_duty(int vw_ckb_duty) {
        this.vw_ckb_duty = vw_ckb_duty;
    }

    public boolean isTag() {
        return isTag;
    }

    public void setTag(boolean tag) {
        isTag = tag;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
