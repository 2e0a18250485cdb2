/*
 * Carries six serializable text fields, read and written as one record through plain getters and
 * setters. Every field starts as an empty string rather than null, so a new instance never yields
 * null; only an explicit set with null makes a getter return null.
 */
package com.telnolia.qipei.ui.repair.bean;

import java.io.Serializable;

public class GoodsBean implements Serializable {
          private String list_no="";//编号
          private String st_no="";//仓库名称
          /**
           * duty_type, lo_id, list_date and ls_no are kept as raw strings; list_date is not
           * parsed, so any format check falls to the caller.
           */
          private String duty_type="";
          private String lo_id="";
          private String list_date="";
          private String ls_no="";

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

    public String getList_date() {
        return list_date;
    }

    public void setList_date(String list_date) {
        this.list_date = list_date;
    }

    public String getLs_no() {
        return ls_no;
    }

    public void setLs_no(String ls_no) {
        this.ls_no = ls_no;
    }
}
