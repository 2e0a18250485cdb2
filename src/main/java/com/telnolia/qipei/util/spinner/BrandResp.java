/*
 * Holds a brand-list response as nested beans: an envelope with a code, a success flag and a
 * message around data, whose app part carries the info list of brands. Each brand is a name paired
 * with a key. Every class in the tree is Serializable, so a whole response can go through Java
 * serialization as one object.
 */
package com.telnolia.qipei.util.spinner;

import java.io.Serializable;
import java.util.List;

/**
 * The list of car brands for the parts catalogue: each brand's name and its key.
 */
public class BrandResp implements Serializable {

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
     * Only wraps app, so reaching the brands takes getData().getApp().getInfo(). Any link stays
     * null until its setter is called.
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
             * One brand entry. Nothing here checks name or key for null, empty or duplicate
             * values.
             */
            public static class InfoBean implements Serializable {

                private String name;
                private String key;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getKey() {
                    return key;
                }

                public void setKey(String key) {
                    this.key = key;
                }
            }
        }
    }
}
