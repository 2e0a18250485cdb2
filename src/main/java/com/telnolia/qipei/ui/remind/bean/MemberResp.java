package com.telnolia.qipei.ui.remind.bean;

import java.io.Serializable;

/**
 * One row of the membership reminders; the row shows fixed labels and keeps only whether it is
 * expanded.
 */
public class MemberResp implements Serializable {

    private boolean expand;

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
