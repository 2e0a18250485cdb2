/*
 * Holds the reply listing the users signed in now as nested serializable beans: status fields,
 * then data and app, and in app a list whose entries each carry one user name. Every member is a
 * plain getter or setter, so a caller reads getData().getApp().getInfo() and takes each entry's
 * us_name.
 */
package com.telnolia.qipei.ui.login.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the users that are signed in now.
 */
public class ZaixianResp implements Serializable {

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
             * No page total comes with this list, so its length alone gives how many users the
             * reply names.
             */
            private List<InfoBean> info;

            public List<InfoBean> getInfo() {
                return info;
            }

            public void setInfo(List<InfoBean> info) {
                this.info = info;
            }

            /**
             * One signed-in user, by name.
             */
            public static class InfoBean implements Serializable {

                /**
                 * Name only; two entries with the same name cannot be told apart here.
                 */
                private String us_name;

                public String getUs_name() {
                    return us_name;
                }

                public void setUs_name(String us_name) {
                    this.us_name = us_name;
                }
            }
        }
    }
}
