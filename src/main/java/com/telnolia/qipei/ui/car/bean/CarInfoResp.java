/*
 * Holds one car record's string fields and an isExpand flag that CarInfoAdapter reads when binding
 * a row and flips when the row is tapped. Being Serializable lets a record travel in an Intent or
 * Bundle.
 */
package com.telnolia.qipei.ui.car.bean;

import java.io.Serializable;

public class CarInfoResp implements Serializable {
    /**
     * Defaults to false, so every record starts collapsed until the adapter sets it.
     */
    private boolean isExpand;
    /**
     * All fields are nullable strings with no checks; CarInfoAdapter prints che_no, kehu_mc,
     * kehu_dh, che_pp, che_vin and che_cx directly.
     */
    private String tblXuHao;
    private String che_no;
    private String kehu_mc;
    private String kehu_dh;
    private String che_pp;
    private String che_cx;
    private String che_vin;
    private String isnew;

    public boolean isExpand() {
        return isExpand;
    }

    /**
     * The field is named isExpand, so its accessors are isExpand and setExpand.
     */
    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public String getTblXuHao() {
        return tblXuHao;
    }

    public void setTblXuHao(String tblXuHao) {
        this.tblXuHao = tblXuHao;
    }

    public String getChe_no() {
        return che_no;
    }

    public void setChe_no(String che_no) {
        this.che_no = che_no;
    }

    public String getKehu_mc() {
        return kehu_mc;
    }

    public void setKehu_mc(String kehu_mc) {
        this.kehu_mc = kehu_mc;
    }

    public String getKehu_dh() {
        return kehu_dh;
    }

    public void setKehu_dh(String kehu_dh) {
        this.kehu_dh = kehu_dh;
    }

    public String getChe_pp() {
        return che_pp;
    }

    public void setChe_pp(String che_pp) {
        this.che_pp = che_pp;
    }

    public String getChe_cx() {
        return che_cx;
    }

    public void setChe_cx(String che_cx) {
        this.che_cx = che_cx;
    }

    public String getChe_vin() {
        return che_vin;
    }

    public void setChe_vin(String che_vin) {
        this.che_vin = che_vin;
    }

    public String getIsnew() {
        return isnew;
    }

    public void setIsnew(String isnew) {
        this.isnew = isnew;
    }

    /**
     * Lists every field, including isExpand, so two records with the same data can print
     * differently depending on their UI state.
     */
    @Override
    public String toString() {
        return "CarInfoResp{" +
                "isExpand=" + isExpand +
                ", tblXuHao='" + tblXuHao + '\'' +
                ", che_no='" + che_no + '\'' +
                ", kehu_mc='" + kehu_mc + '\'' +
                ", kehu_dh='" + kehu_dh + '\'' +
                ", che_pp='" + che_pp + '\'' +
                ", che_cx='" + che_cx + '\'' +
                ", che_vin='" + che_vin + '\'' +
                ", isnew='" + isnew + '\'' +
                '}';
    }
}
