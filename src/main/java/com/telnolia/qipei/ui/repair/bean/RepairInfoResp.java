/*
 * Holds two serializable values for one entry: an expand flag that starts false and an int type
 * that starts at 0, neither checked.
 */
package com.telnolia.qipei.ui.repair.bean;

import java.io.Serializable;

public class RepairInfoResp implements Serializable {
    private boolean isExpand;
    private int type;

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
