/*
 * Holds the values shown for one home screen item: two int image values and two text values. The
 * getters and setters store and return them unchanged.
 */
package com.telnolia.qipei.ui.main.bean;

import java.io.Serializable;

/**
 * 主页item数据
 */
public class HomeResp implements Serializable {

    /**
     * Both image fields are ints, not URL strings. The setter names its argument imgResId, so
     * callers pass an int id here.
     */
    private int imgBackUrl;// item背景
    private int imgConUrl;// item文字图片资源
    private String imgStr;// item统计字
    private String imgNumer;// item统计数字

    public int getImgBackUrl() {
        return imgBackUrl;
    }

    public void setImgBackUrl(int imgResId) {
        this.imgBackUrl = imgResId;
    }

    public int getImgConUrl() {
        return imgConUrl;
    }

    public void setImgConUrl(int imgConUrl) {
        this.imgConUrl = imgConUrl;
    }

    public String getImgStr() {
        return imgStr;
    }

    public void setImgStr(String imgStr) {
        this.imgStr = imgStr;
    }

    public String getImgNumer() {
        return imgNumer;
    }

    public void setImgNumer(String imgNumer) {
        this.imgNumer = imgNumer;
    }
}
