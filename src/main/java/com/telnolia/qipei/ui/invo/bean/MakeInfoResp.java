package com.telnolia.qipei.ui.invo.bean;

import java.io.Serializable;

/**
 * One row of the make list; the row shows fixed labels and keeps only whether it is expanded.
 */
public class MakeInfoResp implements Serializable {

    private boolean expand;

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
