/*
 * Holds a reply shaped as a code, a success flag, a message and data.app, where app carries one
 * gs_no string. A member never set stays null, or 0 and false for the two primitives, so
 * getData().getApp().getGs_no() needs both data and app present.
 */
package com.telnolia.qipei.ui.main.bean;

import java.io.Serializable;

/**
 * Reply of the next free article code.
 */
public class GoodsNoResp implements Serializable {

    private int code;
    private boolean success;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The nested beans implement Serializable as well, because serializing the outer reply
     * serializes data and app with it and would fail on a non-serializable one.
     */
    public static class DataBean implements Serializable {

        private AppBean app;

        public AppBean getApp() {
            return app;
        }

        public void setApp(AppBean app) {
            this.app = app;
        }

        public static class AppBean implements Serializable {

            private String gs_no;

            public String getGs_no() {
                return gs_no;
            }

            public void setGs_no(String gs_no) {
                this.gs_no = gs_no;
            }
        }
    }
}
