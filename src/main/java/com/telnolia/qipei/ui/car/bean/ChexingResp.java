/*
 * Carries a tblXuHao and a chex_mc string as a Serializable bean with plain getters and setters.
 */
package com.telnolia.qipei.ui.car.bean;

import java.io.Serializable;

/**
 * Setters store values as given, so either field may be null.
 */
public class ChexingResp implements Serializable {
    private String tblXuHao;
    private String chex_mc;

    public String getTblXuHao() {
        return tblXuHao;
    }

    public void setTblXuHao(String tblXuHao) {
        this.tblXuHao = tblXuHao;
    }

    public String getChex_mc() {
        return chex_mc;
    }

    public void setChex_mc(String chex_mc) {
        this.chex_mc = chex_mc;
    }
}
