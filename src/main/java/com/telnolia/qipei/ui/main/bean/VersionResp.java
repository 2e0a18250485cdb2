/*
 * Holds the version-check reply as a code, a success flag, a message and data.app, where app
 * carries only the newest version as a string. Unset members stay null, or 0 and false for the two
 * primitives.
 */
package com.telnolia.qipei.ui.main.bean;

import java.io.Serializable;

/**
 * Reply of the version check: the newest version of the app.
 */
public class VersionResp implements Serializable {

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

    public static class DataBean implements Serializable {

        private AppBean app;

        public AppBean getApp() {
            return app;
        }

        public void setApp(AppBean app) {
            this.app = app;
        }

        public static class AppBean implements Serializable {

            /**
             * Kept as the text the server sent; no comparison with the installed version happens
             * here, and a reply without this member leaves it null.
             */
            private String version;

            public String getVersion() {
                return version;
            }

            public void setVersion(String version) {
                this.version = version;
            }
        }
    }
}
