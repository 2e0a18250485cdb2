/*
 * Groups the figures of a repair report: amounts, a count, a document figure and record totals,
 * nine String fields with matching accessors. The object only stores and returns the values and
 * parses nothing. No field is computed from another. toString prints all nine fields in
 * declaration order.
 */
package com.telnolia.qipei.ui.main.bean;

import java.io.Serializable;

/**
 * 维修信息统计
 */
public class WeixiureportResp implements Serializable {

    private String weixiu_je;// 维修金额
    private String weixiu_count;//维修数量
    private String weixiu_dj;// 维修单据
    /**
     * peij_je and wxxm_je are separate strings, and weixiu_je is not computed from them. Each
     * setter changes only its own field.
     */
    private String peij_je;//配件金额量
    private String wxxm_je;// 维修项目金额
    private String weixiu_yingshou_je;// 维修应收金额
    /**
     * The record totals are Strings, so a value like "0" must be parsed before use. An unset total
     * stays null.
     */
    private String weixiu_record_count;// 维修单据总数
    private String car_record_count;// 车辆档案总数
    private String weixiu_yingshou_count;// 维修应收总数

    public String getWeixiu_je() {
        return weixiu_je;
    }

    public void setWeixiu_je(String weixiu_je) {
        this.weixiu_je = weixiu_je;
    }

    public String getWeixiu_count() {
        return weixiu_count;
    }

    public void setWeixiu_count(String weixiu_count) {
        this.weixiu_count = weixiu_count;
    }

    public String getWeixiu_dj() {
        return weixiu_dj;
    }

    public void setWeixiu_dj(String weixiu_dj) {
        this.weixiu_dj = weixiu_dj;
    }

    public String getPeij_je() {
        return peij_je;
    }

    public void setPeij_je(String peij_je) {
        this.peij_je = peij_je;
    }

    public String getWxxm_je() {
        return wxxm_je;
    }

    public void setWxxm_je(String wxxm_je) {
        this.wxxm_je = wxxm_je;
    }

    public String getWeixiu_yingshou_je() {
        return weixiu_yingshou_je;
    }

    public void setWeixiu_yingshou_je(String weixiu_yingshou_je) {
        this.weixiu_yingshou_je = weixiu_yingshou_je;
    }

    public String getWeixiu_record_count() {
        return weixiu_record_count;
    }

    public void setWeixiu_record_count(String weixiu_record_count) {
        this.weixiu_record_count = weixiu_record_count;
    }

    public String getCar_record_count() {
        return car_record_count;
    }

    public void setCar_record_count(String car_record_count) {
        this.car_record_count = car_record_count;
    }

    public String getWeixiu_yingshou_count() {
        return weixiu_yingshou_count;
    }

    public void setWeixiu_yingshou_count(String weixiu_yingshou_count) {
        this.weixiu_yingshou_count = weixiu_yingshou_count;
    }

    @Override
    public String toString() {
        // Concatenation converts null references to the text null, so an unset field prints as
        // weixiu_je='null' instead of throwing.
        return "WeixiureportResp{" +
                "weixiu_je='" + weixiu_je + '\'' +
                ", weixiu_count='" + weixiu_count + '\'' +
                ", weixiu_dj='" + weixiu_dj + '\'' +
                ", peij_je='" + peij_je + '\'' +
                ", wxxm_je='" + wxxm_je + '\'' +
                ", weixiu_yingshou_je='" + weixiu_yingshou_je + '\'' +
                ", weixiu_record_count='" + weixiu_record_count + '\'' +
                ", car_record_count='" + car_record_count + '\'' +
                ", weixiu_yingshou_count='" + weixiu_yingshou_count + '\'' +
                '}';
    }
}
