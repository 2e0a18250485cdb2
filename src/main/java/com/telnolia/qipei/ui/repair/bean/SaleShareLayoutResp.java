/*
 * Holds one decoded reply describing the columns of the shared sales document, nested as data, app
 * and a list of column rows under the code, success and message status fields. Each row pairs a
 * field name with an int width and an int show flag. Nothing here applies the layout or checks the
 * values. All classes implement Serializable so the reply can be serialized as a whole.
 */
package com.telnolia.qipei.ui.repair.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the column layout of the shared sales document.
 */
public class SaleShareLayoutResp implements Serializable {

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
             * Rows stay in the order they were set; this class does not sort or filter columns.
             */
            private List<InfoBean> info;

            public List<InfoBean> getInfo() {
                return info;
            }

            public void setInfo(List<InfoBean> info) {
                this.info = info;
            }

            /**
             * One column: its field name, its width and whether it is shown (1) or not (0).
             */
            public static class InfoBean implements Serializable {

                private String field;
                /**
                 * Both ints default to 0 when never set, so a column missing its show value reads
                 * as hidden and one missing its width reads as width 0.
                 */
                private int width;
                private int show;

                public String getField() {
                    return field;
                }

                public void setField(String field) {
                    this.field = field;
                }

                public int getWidth() {
                    return width;
                }

                public void setWidth(int width) {
                    this.width = width;
                }

                public int getShow() {
                    return show;
                }

                public void setShow(int show) {
                    this.show = show;
                }
            }
        }
    }
}
