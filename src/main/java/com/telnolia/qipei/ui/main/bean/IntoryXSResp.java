/*
 * Carries one row of a sales ranking by quantity: the rank, the item number, the quantity and the
 * item name. All four are plain strings stored as given, and toString lists every field.
 */
package com.telnolia.qipei.ui.main.bean;

import java.io.Serializable;

/**
 * 销售数量排名
 */
public class IntoryXSResp implements Serializable {

    private String tblXuHao;// 销售排名
    private String peij_no;// 品名编号
    /**
     * The quantity is a String like the others, so a value such as "12" must be parsed before any
     * arithmetic. A null is kept as it is.
     */
    private String sl;// 数量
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

    public String getSl() {
        return sl;
    }

    public void setSl(String sl) {
        this.sl = sl;
    }

    public String getPeij_mc() {
        return peij_mc;
    }

    public void setPeij_mc(String peij_mc) {
        this.peij_mc = peij_mc;
    }

    @Override
    public String toString() {
        // String concatenation turns a null field into the text null inside the quotes, e.g.
        // sl='null', instead of throwing.
        return "IntoryXSResp{" +
                "tblXuHao='" + tblXuHao + '\'' +
                ", peij_no='" + peij_no + '\'' +
                ", sl='" + sl + '\'' +
                ", peij_mc='" + peij_mc + '\'' +
                '}';
    }
}
