/*
 * Wraps a kind-list reply in the code, success, message and data shell, with data, app and info
 * holding the kinds as one flat list rather than nested nodes. Building the tree is left to the
 * reader of this bean, who has to match each entry's kind_top against another entry's kind_no. All
 * classes are Serializable get and set beans with no checks.
 */
package com.telnolia.qipei.ui.customer.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of a kind list (client kinds, article kinds, operators): a flat tree in which kind_top
 * names the parent.
 */
public class KehukindResp implements Serializable {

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

            /**
             * Returns the stored list, not a copy; its order is whatever was set, so a parent may
             * come after its children.
             */
            public List<InfoBean> getInfo() {
                return info;
            }

            public void setInfo(List<InfoBean> info) {
                this.info = info;
            }

            /**
             * One kind: its code, its name and its parent's code (empty at the top level).
             */
            public static class InfoBean implements Serializable {

                private String kind_no;
                private String kind_name;
                /**
                 * Only a reference by code: nothing here checks that a matching kind_no exists or
                 * that the links are free of cycles, e.g. an entry A with top B and an entry B
                 * with top A would make a plain upward walk loop forever.
                 */
                private String kind_top;

                public String getKind_no() {
                    return kind_no;
                }

                public void setKind_no(String kind_no) {
                    this.kind_no = kind_no;
                }

                public String getKind_name() {
                    return kind_name;
                }

                public void setKind_name(String kind_name) {
                    this.kind_name = kind_name;
                }

                public String getKind_top() {
                    return kind_top;
                }

                public void setKind_top(String kind_top) {
                    this.kind_top = kind_top;
                }
            }
        }
    }
}
