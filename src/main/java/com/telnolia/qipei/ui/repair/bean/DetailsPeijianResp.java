/*
 * Holds one serializable boolean flag, viewType, which starts false and changes only through its
 * setter.
 */
package com.telnolia.qipei.ui.repair.bean;

import java.io.Serializable;

public class DetailsPeijianResp implements Serializable {
    private boolean viewType;

    public boolean isViewType() {
        return viewType;
    }

    public void setViewType(boolean viewType) {
        this.viewType = viewType;
    }
}
