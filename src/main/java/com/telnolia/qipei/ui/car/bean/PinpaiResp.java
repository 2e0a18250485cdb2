/*
 * Carries a tblXuHao and a pp_mc string as a Serializable bean with plain getters and setters.
 */
package com.telnolia.qipei.ui.car.bean;

import java.io.Serializable;

/**
 * Nothing is validated; a null or empty value is stored unchanged.
 */
public class PinpaiResp implements Serializable {
    private String tblXuHao;
    private String pp_mc;

    public String getTblXuHao() {
        return tblXuHao;
    }

    public void setTblXuHao(String tblXuHao) {
        this.tblXuHao = tblXuHao;
    }

    public String getPp_mc() {
        return pp_mc;
    }

    public void setPp_mc(String pp_mc) {
        this.pp_mc = pp_mc;
    }
}
