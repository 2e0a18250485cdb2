/*
 * Collects fourteen string fields for one car record, the che_ group followed by the kehu_ group,
 * as a Serializable bean made only of getters and setters. None of the fields is required or
 * checked, so whatever the caller sets, null included, is what the bean holds.
 */
package com.telnolia.qipei.ui.car.bean.upload;

import java.io.Serializable;

/**
 * No constructor is declared, so every field starts null until its setter is called.
 */
public class CheUp implements Serializable {
    /**
     * These che_ fields hold the car's own values, stored as strings without any parsing.
     */
    private String che_no;
    private String che_pp;
    private String che_cx;
    private String che_vin;
    private String che_fd;
    private String che_bxgs;
    /**
     * che_bxgs and che_rbrq each have a _shangye counterpart, so the pairs are set separately and
     * neither copies the other.
     */
    private String che_rbrq;
    private String che_bxgs_shangye;
    private String che_rbrq_shangye;
    private String che_njrq;
    /**
     * The kehu_ fields hold the customer values, and kehu_mc and kehu_xm are distinct fields that
     * must each be set.
     */
    private String kehu_no;
    private String kehu_mc;
    private String kehu_xm;
    private String kehu_dh;

    public String getChe_no() {
        return che_no;
    }

    public void setChe_no(String che_no) {
        this.che_no = che_no;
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

    public String getChe_fd() {
        return che_fd;
    }

    public void setChe_fd(String che_fd) {
        this.che_fd = che_fd;
    }

    public String getChe_bxgs() {
        return che_bxgs;
    }

    public void setChe_bxgs(String che_bxgs) {
        this.che_bxgs = che_bxgs;
    }

    public String getChe_rbrq() {
        return che_rbrq;
    }

    public void setChe_rbrq(String che_rbrq) {
        this.che_rbrq = che_rbrq;
    }

    public String getChe_bxgs_shangye() {
        return che_bxgs_shangye;
    }

    public void setChe_bxgs_shangye(String che_bxgs_shangye) {
        this.che_bxgs_shangye = che_bxgs_shangye;
    }

    public String getChe_rbrq_shangye() {
        return che_rbrq_shangye;
    }

    public void setChe_rbrq_shangye(String che_rbrq_shangye) {
        this.che_rbrq_shangye = che_rbrq_shangye;
    }

    public String getChe_njrq() {
        return che_njrq;
    }

    public void setChe_njrq(String che_njrq) {
        this.che_njrq = che_njrq;
    }

    public String getKehu_no() {
        return kehu_no;
    }

    public void setKehu_no(String kehu_no) {
        this.kehu_no = kehu_no;
    }

    public String getKehu_mc() {
        return kehu_mc;
    }

    public void setKehu_mc(String kehu_mc) {
        this.kehu_mc = kehu_mc;
    }

    public String getKehu_xm() {
        return kehu_xm;
    }

    public void setKehu_xm(String kehu_xm) {
        this.kehu_xm = kehu_xm;
    }

    public String getKehu_dh() {
        return kehu_dh;
    }

    /**
     * Like every setter here, it only assigns the field.
     */
    public void setKehu_dh(String kehu_dh) {
        this.kehu_dh = kehu_dh;
    }

}
