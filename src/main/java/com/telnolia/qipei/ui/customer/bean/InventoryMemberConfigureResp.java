/*
 * Wraps the member-settings reply in the code, success, message and data shell, with data and app
 * leading to a single sort text; every level is a Serializable bean with no logic.
 */
package com.telnolia.qipei.ui.customer.bean;

import java.io.Serializable;

/**
 * Reply of the member's settings; only the default article sort order is read.
 */
public class InventoryMemberConfigureResp implements Serializable {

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

        /**
         * default_gs_sort is "column|asc" or "column|desc", e.g. "gs_name|asc".
         */
        public static class AppBean implements Serializable {

            /**
             * Splitting this needs an escaped bar because String.split takes a regex:
             * "gs_name|asc".split("\\|") gives ["gs_name", "asc"], while split("|") cuts between
             * every character; a text without a bar yields a single element.
             */
            private String default_gs_sort;

            public String getDefault_gs_sort() {
                return default_gs_sort;
            }

            public void setDefault_gs_sort(String default_gs_sort) {
                this.default_gs_sort = default_gs_sort;
            }
        }
    }
}
