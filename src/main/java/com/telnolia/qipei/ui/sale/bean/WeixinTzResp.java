/*
 * Holds one parsed notice reply whose payload is a single AppBean with three text fields rather
 * than a list. The caller reads code first, since the existing note ties a particular code to what
 * app then holds, then reads data and app. The beans only store and return values, and every level
 * is Serializable.
 */
package com.telnolia.qipei.ui.sale.bean;

import java.io.Serializable;

/**
 * Reply of the WeChat notice calls (appapi/WxSend, WxSendNew, savemobile). code 10 means the client has not
 * bound WeChat yet, and app then names the QR code to show.
 */
public class WeixinTzResp implements Serializable {

    /**
     * Primitive, so a reply without a code reads as 0; only the caller's comparison gives a value
     * its meaning.
     */
    private int code;
    private boolean success;
    private String message;
    /**
     * Null until set; guard data and app before reading comcode, id or cl_name.
     */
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

    public static class DataBean implements Serializable {

        private AppBean app;

        public AppBean getApp() {
            return app;
        }

        public void setApp(AppBean app) {
            this.app = app;
        }

        public static class AppBean implements Serializable {

            private String comcode;
            /**
             * Held as text, so it is compared with equals rather than parsed; nothing here checks
             * its format.
             */
            private String id;
            private String cl_name;

            public String getComcode() {
                return comcode;
            }

            public void setComcode(String comcode) {
                this.comcode = comcode;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCl_name() {
                return cl_name;
            }

            public void setCl_name(String cl_name) {
                this.cl_name = cl_name;
            }
        }
    }
}
