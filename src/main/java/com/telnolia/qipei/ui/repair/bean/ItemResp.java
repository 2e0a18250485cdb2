package com.telnolia.qipei.ui.repair.bean;

import java.io.Serializable;

/**
 * One row of the repair items list; the row shows fixed labels and keeps only whether it is ticked.
 */
public class ItemResp implements Serializable {

    private boolean expand;

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
