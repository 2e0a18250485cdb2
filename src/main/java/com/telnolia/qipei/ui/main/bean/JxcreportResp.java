/*
 * Groups the summary figures of a purchase, sales and stock report into one object: amounts,
 * counts and record totals, thirteen fields in all, every one a String. The object only stores and
 * returns the values and never checks, converts or totals them, so any numeric use needs parsing
 * by the caller. No field is derived from another. toString prints all thirteen fields in
 * declaration order.
 */
package com.telnolia.qipei.ui.main.bean;

import java.io.Serializable;

/**
 * 进销存信息统计
 */
public class JxcreportResp implements Serializable {

    /**
     * The amount and count fields come in pairs for each area (jin, xiao, kucun), but each is an
     * independent string. Nothing keeps a pair consistent, and setting one never changes the
     * other.
     */
    private String jin_je;// 进货金额
    private String jin_count;//进货数量
    private String xiao_je;// 销售金额
    private String xiao_count;//销售数量
    private String xiao_dj;// 销售单据
    private String kucun_je;//库存金额
    private String kucun_count;// 库存数量
    private String yingshou_je;// 应收金额
    /**
     * The record totals are Strings too. A count of "0" and an unset null are different values,
     * and only the first parses as a number.
     */
    private String xiao_record_count;// 销售单据总数
    private String pandian_record_count;// 盘点单据总数
    private String kucunrecord_count;// 库存单据总数
    private String allkehu_count;// 客户总数
    private String xiaoshyingshou_count;// 销售应收总数

    public String getJin_je() {
        return jin_je;
    }

    public void setJin_je(String jin_je) {
        this.jin_je = jin_je;
    }

    public String getJin_count() {
        return jin_count;
    }

    public void setJin_count(String jin_count) {
        this.jin_count = jin_count;
    }

    public String getXiao_je() {
        return xiao_je;
    }

    public void setXiao_je(String xiao_je) {
        this.xiao_je = xiao_je;
    }

    public String getXiao_count() {
        return xiao_count;
    }

    public void setXiao_count(String xiao_count) {
        this.xiao_count = xiao_count;
    }

    public String getXiao_dj() {
        return xiao_dj;
    }

    public void setXiao_dj(String xiao_dj) {
        this.xiao_dj = xiao_dj;
    }

    public String getKucun_je() {
        return kucun_je;
    }

    public void setKucun_je(String kucun_je) {
        this.kucun_je = kucun_je;
    }

    public String getKucun_count() {
        return kucun_count;
    }

    public void setKucun_count(String kucun_count) {
        this.kucun_count = kucun_count;
    }

    /**
     * Like every other accessor here, this returns the stored reference as is, so an unset field
     * yields null and callers must handle that before parsing.
     */
    public String getYingshou_je() {
        return yingshou_je;
    }

    public void setYingshou_je(String yingshou_je) {
        this.yingshou_je = yingshou_je;
    }

    public String getXiao_record_count() {
        return xiao_record_count;
    }

    public void setXiao_record_count(String xiao_record_count) {
        this.xiao_record_count = xiao_record_count;
    }

    public String getPandian_record_count() {
        return pandian_record_count;
    }

    public void setPandian_record_count(String pandian_record_count) {
        this.pandian_record_count = pandian_record_count;
    }

    public String getKucunrecord_count() {
        return kucunrecord_count;
    }

    public void setKucunrecord_count(String kucunrecord_count) {
        this.kucunrecord_count = kucunrecord_count;
    }

    public String getAllkehu_count() {
        return allkehu_count;
    }

    public void setAllkehu_count(String allkehu_count) {
        this.allkehu_count = allkehu_count;
    }

    public String getXiaoshyingshou_count() {
        return xiaoshyingshou_count;
    }

    public void setXiaoshyingshou_count(String xiaoshyingshou_count) {
        this.xiaoshyingshou_count = xiaoshyingshou_count;
    }

    @Override
    public String toString() {
        // Null fields appear as 'null' inside the quotes, e.g. jin_je='null', so a printed report
        // shows which values were never set rather than failing.
        return "JxcreportResp{" +
                "jin_je='" + jin_je + '\'' +
                ", jin_count='" + jin_count + '\'' +
                ", xiao_je='" + xiao_je + '\'' +
                ", xiao_count='" + xiao_count + '\'' +
                ", xiao_dj='" + xiao_dj + '\'' +
                ", kucun_je='" + kucun_je + '\'' +
                ", kucun_count='" + kucun_count + '\'' +
                ", yingshou_je='" + yingshou_je + '\'' +
                ", xiao_record_count='" + xiao_record_count + '\'' +
                ", pandian_record_count='" + pandian_record_count + '\'' +
                ", kucunrecord_count='" + kucunrecord_count + '\'' +
                ", allkehu_count='" + allkehu_count + '\'' +
                ", xiaoshyingshou_count='" + xiaoshyingshou_count + '\'' +
                '}';
    }
}
