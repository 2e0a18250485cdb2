/*
 * Carries a tblXuHao and a kehu_mc string as a Serializable bean with plain getters and setters.
 */
package com.telnolia.qipei.ui.car.bean;

import java.io.Serializable;

/**
 * Setters store the given string, null included, without checking it.
 */
public class BaoxianResp implements Serializable {
    private String tblXuHao;
    private String kehu_mc;


    public String getTblXuHao() {
        return tblXuHao;
    }

    public void setTblXuHao(String tblXuHao) {
        this.tblXuHao = tblXuHao;
    }

    public String getKehu_mc() {
        return kehu_mc;
    }

    public void setKehu_mc(String kehu_mc) {
        this.kehu_mc = kehu_mc;
    }
}
