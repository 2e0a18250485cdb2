/*
 * Carries one row of a sales ranking by amount: the rank, the item number, the amount and the item
 * name. All four are kept as strings exactly as set, and toString lists every field.
 */
package com.telnolia.qipei.ui.main.bean;

import java.io.Serializable;

public class IntoryXSEResp implements Serializable {

    private String tblXuHao;// 销售排名
    private String peij_no;// 品名编号
    /**
     * The amount is a String, so the caller must parse it before sorting or summing. A null or
     * non-numeric value is stored untouched.
     */
    private String je;// 金额
    private String peij_mc;//品名名称

    public String getTblXuHao() {
        return tblXuHao;
    }

    public void setTblXuHao(String tblXuHao) {
        this.tblXuHao = tblXuHao;
    }

    public String getPeij_no() {
        return peij_no;
    }

    public void setPeij_no(String peij_no) {
        this.peij_no = peij_no;
    }

    public String getJe() {
        return je;
    }

    public void setJe(String je) {
        this.je = je;
    }

    public String getPeij_mc() {
        return peij_mc;
    }

    public void setPeij_mc(String peij_mc) {
        this.peij_mc = peij_mc;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so an unset field prints as 'null', e.g.
        // tblXuHao='1', je='null'.
        return "IntoryXSEResp{" +
                "tblXuHao='" + tblXuHao + '\'' +
                ", peij_no='" + peij_no + '\'' +
                ", je='" + je + '\'' +
                ", peij_mc='" + peij_mc + '\'' +
                '}';
    }
}
