package com.telnolia.qipei.ui.car.bean;

import java.io.Serializable;

/**
 * One search word shown as a tag on the search screen.
 */
public class SearchResp implements Serializable {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
