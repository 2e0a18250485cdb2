package com.telnolia.qipei.ui.car.bean;

import java.io.Serializable;

/**
 * One row of a pick list (NewsCarDialog): the text shown, the code behind it, and the type that
 * tells the screen receiving the picked row which field it fills.
 */
public class DigNewCarResp implements Serializable {

    private int type;
    private String content;
    private String code;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
