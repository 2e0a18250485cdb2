/*
 * Maps the reply of a stock query as nested serializable beans: status fields, then data and app,
 * and in app a list with one entry per store and location holding the quantity there. Besides the
 * values from the reply, each entry carries an expand flag that the list screen can set to mark a
 * ticked row. All members are plain getters and setters, reached through
 * getData().getApp().getInfo().
 */
package com.telnolia.qipei.ui.invo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the stock of one article per store and location.
 */
public class StockResp implements Serializable {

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
             * Left null until set; no page total comes with it, so the list is the whole result.
             */
            private List<InfoBean> info;

            public List<InfoBean> getInfo() {
                return info;
            }

            public void setInfo(List<InfoBean> info) {
                this.info = info;
            }

            /**
             * One store location with its quantity; expand marks the row as ticked.
             */
            public static class InfoBean implements Serializable {

                private String id;
                /**
                 * Kept as strings, gs_number included, so a quantity must be parsed before it is
                 * summed or compared.
                 */
                private String st_no;
                private String st_name;
                private String gs_location;
                private String gs_number;
                /**
                 * A boolean field starts false, so each newly built entry is unticked; a list
                 * built afresh from a new reply starts with no row ticked.
                 */
                private boolean expand;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getSt_no() {
                    return st_no;
                }

                public void setSt_no(String st_no) {
                    this.st_no = st_no;
                }

                public String getSt_name() {
                    return st_name;
                }

                public void setSt_name(String st_name) {
                    this.st_name = st_name;
                }

                public String getGs_location() {
                    return gs_location;
                }

                public void setGs_location(String gs_location) {
                    this.gs_location = gs_location;
                }

                public String getGs_number() {
                    return gs_number;
                }

                public void setGs_number(String gs_number) {
                    this.gs_number = gs_number;
                }

                public boolean isExpand() {
                    return expand;
                }

                public void setExpand(boolean expand) {
                    this.expand = expand;
                }
            }
        }
    }
}
