/*
 * Carries the reply to opening a new stocktake document in the code, success, message and data
 * shell, with the document number sitting directly on data. Unlike most replies here there is no
 * app level, so a reader goes getData().getList_no() with a single null check between the two
 * calls.
 */
package com.telnolia.qipei.ui.invo.bean;

import java.io.Serializable;

/**
 * Reply of opening a new stocktake document: its number.
 */
public class BuildckResp implements Serializable {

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

        private String list_no;

        public String getList_no() {
            return list_no;
        }

        public void setList_no(String list_no) {
            this.list_no = list_no;
        }
    }
}
