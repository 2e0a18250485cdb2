package com.telnolia.qipei.ui.car.bean;

import java.io.Serializable;

/**
 * One remembered account of the sign-in screen, kept as JSON in the cached loginList.
 */
public class PeopleResp implements Serializable {

    private String userName;
    private String passWord;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }
}
