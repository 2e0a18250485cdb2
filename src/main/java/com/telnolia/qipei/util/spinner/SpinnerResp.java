/*
 * Holds a dictionary choice-list response as nested beans: an envelope with a code, a success flag
 * and a message around data, whose app part carries the info list of entries. Each entry pairs
 * im_name with im_value. ChooseTimeAdapter binds these entries and shows only im_name. Every class
 * is Serializable, so a response can go through Java serialization whole.
 */
package com.telnolia.qipei.util.spinner;

import java.io.Serializable;
import java.util.List;

/**
 * A choice list from the data dictionary: each entry's shown name (im_name) and its value (im_value).
 */
public class SpinnerResp implements Serializable {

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
     * Only wraps app, so the entries are reached through getData().getApp().getInfo(). Each link
     * stays null until its setter runs.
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

            private List<InfoBean> info;

            public List<InfoBean> getInfo() {
                return info;
            }

            public void setInfo(List<InfoBean> info) {
                this.info = info;
            }

            /**
             * One choice. The accessors keep the underscore of the field names, and no value is
             * checked for null or duplicates.
             */
            public static class InfoBean implements Serializable {

                private String im_name;
                private String im_value;

                public String getIm_name() {
                    return im_name;
                }

                public void setIm_name(String im_name) {
                    this.im_name = im_name;
                }

                public String getIm_value() {
                    return im_value;
                }

                public void setIm_value(String im_value) {
                    this.im_value = im_value;
                }
            }
        }
    }
}
