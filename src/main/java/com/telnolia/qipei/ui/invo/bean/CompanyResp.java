/*
 * Wraps a code-table reply in the code, success, message and data shell, with data, app and info
 * holding one entry per row. Entries stay in the order they were set, and nothing here stops two
 * entries from sharing a value. All classes are Serializable get and set beans with no logic.
 */
package com.telnolia.qipei.ui.invo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the code-table lookups (companies, stores, pay modes...): rows of display text and
 * value.
 */
public class CompanyResp implements Serializable {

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

            private List<InfoBean> info;

            public List<InfoBean> getInfo() {
                return info;
            }

            public void setInfo(List<InfoBean> info) {
                this.info = info;
            }

            /**
             * One entry: the text shown and the value sent back; exland marks it as checked in a
             * multi-pick list.
             */
            public static class InfoBean implements Serializable {

                private String text;
                /**
                 * Lookups by value must compare with equals, since == on Strings compares
                 * identity; when duplicates exist, a linear search finds the first match in list
                 * order.
                 */
                private String value;
                /**
                 * A primitive boolean, so it is false unless the reply or a setter sets it;
                 * setExland flips the state in place, and because getInfo returns the stored list
                 * the change shows wherever that list is shared.
                 */
                private boolean exland;

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public boolean isExland() {
                    return exland;
                }

                public void setExland(boolean exland) {
                    this.exland = exland;
                }
            }
        }
    }
}
