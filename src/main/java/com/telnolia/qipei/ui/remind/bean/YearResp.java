package com.telnolia.qipei.ui.remind.bean;

import java.io.Serializable;

/**
 * One row of the annual-check reminders; the row shows fixed labels, the inspection date picked
 * for it, and keeps whether it is expanded.
 */
public class YearResp implements Serializable {

    private boolean expand;
    private String nianjian = "";

    public String getNianjian() {
        return nianjian;
    }

    public void setNianjian(String nianjian) {
        this.nianjian = nianjian;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
