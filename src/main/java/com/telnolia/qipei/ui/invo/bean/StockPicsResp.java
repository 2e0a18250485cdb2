/*
 * Carries the reply to a picture lookup as nested serializable beans: status fields, then data and
 * app, and app holds a list with one entry per picture. Each entry pairs the path of the image
 * file with the id the server gives it, so a picture can be shown by path and named by id. No
 * member does more than get or set its field.
 */
package com.telnolia.qipei.ui.invo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the pictures of one article or document.
 */
public class StockPicsResp implements Serializable {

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
             * Unlike the location reply there is no page part, so this one list is the whole set
             * of pictures.
             */
            private List<InfoBean> info;

            public List<InfoBean> getInfo() {
                return info;
            }

            public void setInfo(List<InfoBean> info) {
                this.info = info;
            }

            /**
             * One picture: its URL and its id on the server.
             */
            public static class InfoBean implements Serializable {

                private String filepath;
                /**
                 * Kept apart from filepath, so the picture can be named to the server without
                 * relying on its path.
                 */
                private String imgid;

                public String getFilepath() {
                    return filepath;
                }

                public void setFilepath(String filepath) {
                    this.filepath = filepath;
                }

                public String getImgid() {
                    return imgid;
                }

                public void setImgid(String imgid) {
                    this.imgid = imgid;
                }
            }
        }
    }
}
