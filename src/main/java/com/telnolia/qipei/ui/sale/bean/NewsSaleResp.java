/*
 * Holds one mutable boolean, viewType, which reads false until setViewType assigns it.
 */
package com.telnolia.qipei.ui.sale.bean;

import java.io.Serializable;

public class NewsSaleResp implements Serializable {
    private boolean viewType;

    public boolean isViewType() {
        return viewType;
    }

    public void setViewType(boolean viewType) {
        this.viewType = viewType;
    }
}
