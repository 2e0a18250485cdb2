package com.telnolia.qipei.base.bean;

import java.io.Serializable;

/**
 * The reply envelope of a call whose data the app does not read: only whether it worked and the
 * message to show.
 */
public class EmptyResp implements Serializable {

    private int code;
    private boolean success;
    private String message;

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
}
