package com.telnolia.qipei.ui.remind.bean;

import java.io.Serializable;

/**
 * One row of the insurance reminders; the row shows fixed labels and keeps only whether it is
 * expanded. Not the insurance company of ui.car.bean.BaoxianResp.
 */
public class BaoxianResp implements Serializable {

    private boolean expand;

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
