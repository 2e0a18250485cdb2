/*
 * Pairs a private int with a private string behind plain accessors; an unset instance reads 0 and
 * null.
 */
package com.telnolia.qipei.ui.query.bean;

import java.io.Serializable;

public class SheetResp implements Serializable{

    private int imgConUrl;
    private String imgStr;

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
}
