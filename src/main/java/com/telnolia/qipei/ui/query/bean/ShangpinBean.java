/*
 * Holds one record of sixteen text values, ten gs_ fields plus six numbered prices. Each value is
 * a public field and also has a getter and setter that only read or assign it. Because the fields
 * are public, callers can skip the setters, so no accessor sees every write. Nothing converts or
 * checks values, and an unset field reads as null.
 */
package com.telnolia.qipei.ui.query.bean;

import java.io.Serializable;

/**
 * Serializable with no serialVersionUID, so the JVM computes one from the class shape. Adding,
 * removing or renaming a field makes earlier serialized instances fail to read back with
 * InvalidClassException.
 */
public class ShangpinBean implements Serializable{

    /**
     * gs_canuse is text, not a boolean, so any test on it must compare exact strings with equals.
     */
    public String gs_canuse;
    public String gs_no;
    public String gs_name;
    public String gs_figureno;
    public String gs_model;//型号
    public String gs_address;
    public String gs_remark;
    public String gs_brand;
    public String gs_unit;//单位
    public String gs_company;//公司
    /**
     * The six prices are strings and nothing here relates them. Double.parseDouble throws
     * NullPointerException on an unset price and NumberFormatException on an empty one.
     */
    public String gs_price1;
    public String gs_price2;
    public String gs_price3;
    public String gs_price4;
    public String gs_price5;
    public String gs_price6;

    public String getGs_canuse() {
        return gs_canuse;
    }

    public void setGs_canuse(String gs_canuse) {
        this.gs_canuse = gs_canuse;
    }

    public String getGs_no() {
        return gs_no;
    }

    public void setGs_no(String gs_no) {
        this.gs_no = gs_no;
    }

    public String getGs_name() {
        return gs_name;
    }

    public void setGs_name(String gs_name) {
        this.gs_name = gs_name;
    }

    public String getGs_figureno() {
        return gs_figureno;
    }

    public void setGs_figureno(String gs_figureno) {
        this.gs_figureno = gs_figureno;
    }

    public String getGs_model() {
        return gs_model;
    }

    public void setGs_model(String gs_model) {
        this.gs_model = gs_model;
    }

    public String getGs_address() {
        return gs_address;
    }

    public void setGs_address(String gs_address) {
        this.gs_address = gs_address;
    }

    public String getGs_remark() {
        return gs_remark;
    }

    public void setGs_remark(String gs_remark) {
        this.gs_remark = gs_remark;
    }

    public String getGs_brand() {
        return gs_brand;
    }

    public void setGs_brand(String gs_brand) {
        this.gs_brand = gs_brand;
    }

    public String getGs_unit() {
        return gs_unit;
    }

    public void setGs_unit(String gs_unit) {
        this.gs_unit = gs_unit;
    }

    public String getGs_company() {
        return gs_company;
    }

    public void setGs_company(String gs_company) {
        this.gs_company = gs_company;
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

    public String getGs_price5() {
        return gs_price5;
    }

    public void setGs_price5(String gs_price5) {
        this.gs_price5 = gs_price5;
    }

    public String getGs_price6() {
        return gs_price6;
    }

    public void setGs_price6(String gs_price6) {
        this.gs_price6 = gs_price6;
    }
}
