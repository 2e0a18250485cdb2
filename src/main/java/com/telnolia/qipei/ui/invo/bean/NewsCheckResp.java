/*
 * Serializable holder for a single boolean that reads false until setViewType stores a value.
 */
package com.telnolia.qipei.ui.invo.bean;

import java.io.Serializable;

public class NewsCheckResp implements Serializable {
    private boolean viewType;

    public boolean isViewType() {
        return viewType;
    }

    public void setViewType(boolean viewType) {
        this.viewType = viewType;
    }
}
