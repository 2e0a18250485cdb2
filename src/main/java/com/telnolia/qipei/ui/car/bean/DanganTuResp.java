package com.telnolia.qipei.ui.car.bean;

import java.io.Serializable;

/**
 * One picture cell of a picture grid: a local file path or a URL in imgUrl, the server's id of an
 * uploaded picture in imgId, or, for the "add" cell (add true), the drawable in imgRes.
 */
public class DanganTuResp implements Serializable {

    private String imgUrl;
    private String imgId;
    private int imgRes;
    private boolean add;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgId() {
        return imgId;
    }

    public void setImgId(String imgId) {
        this.imgId = imgId;
    }

    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }
}
