/*
 * Holds the decoded reply listing accounts, nested as data, app and a list of account rows under
 * the code, success and message status fields. Each row carries server text, including the money
 * entered, next to the boolean expand, so one list holds both the reply and the screen's state. No
 * method checks or converts values. All classes implement Serializable so the reply can be
 * serialized as a whole.
 */
package com.telnolia.qipei.ui.sale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of appapi/GetAccountListNew: the accounts offered on the receipt and payment screens, each with
 * the money entered for it. expand (ticked) is set by the screen.
 */
public class FinanceInResp implements Serializable {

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
             * getInfo hands out this same list and its mutable rows, so a screen that edits
             * money_pay or expand on a row changes the row held in this reply, not a copy.
             */
            private List<InfoBean> info;

            public List<InfoBean> getInfo() {
                return info;
            }

            public void setInfo(List<InfoBean> info) {
                this.info = info;
            }

            /**
             * One account and the money entered for it.
             */
            public static class InfoBean implements Serializable {

                private String ac_no;
                private String ac_name;
                private String list_date;
                private String list_finance;
                /**
                 * Text, so money such as "100.5" must be parsed before summing, with an empty or
                 * null value handled first; adding "100" and "50" as strings gives "10050".
                 */
                private String money_pay;
                private String remark;
                /**
                 * Defaults to false, so every account starts unticked. Because it is not
                 * transient, it is serialized with the row.
                 */
                private boolean expand;

                public String getAc_no() {
                    return ac_no;
                }

                public void setAc_no(String ac_no) {
                    this.ac_no = ac_no;
                }

                public String getAc_name() {
                    return ac_name;
                }

                public void setAc_name(String ac_name) {
                    this.ac_name = ac_name;
                }

                public String getList_date() {
                    return list_date;
                }

                public void setList_date(String list_date) {
                    this.list_date = list_date;
                }

                public String getList_finance() {
                    return list_finance;
                }

                public void setList_finance(String list_finance) {
                    this.list_finance = list_finance;
                }

                public String getMoney_pay() {
                    return money_pay;
                }

                public void setMoney_pay(String money_pay) {
                    this.money_pay = money_pay;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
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
