/*
 * Holds the decoded reply of the open documents a receipt or payment settles, nested as data, app
 * and a list of rows under the code, success and message status fields. Each row keeps its id,
 * number and date as text and its three amounts as double, so the amounts can be used in
 * arithmetic without parsing. The bean only stores values, and any relation between payable, pay
 * and money_uncount is left to the callers.
 */
package com.telnolia.qipei.ui.sale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of appapi/GetFinanceInDetail and appapi/GetFinanceOutDetail: the open documents that a receipt or a
 * payment settles, with what is owed, what is paid now and the amount waived.
 */
public class FinanceInMxResp implements Serializable {

    private int code;
    private boolean success;
    private String message;
    /**
     * Null when the reply has no data; check it before reaching app and info.
     */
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
             * One open document: its number (list_other), what is owed (payable), paid now (pay) and waived
             * (money_uncount).
             */
            public static class InfoBean implements Serializable {

                private String id;
                private String list_other;
                private String list_date;
                /**
                 * Amounts absent from the reply stay 0.0. Because they are doubles, sums can carry
                 * binary rounding: 0.1 + 0.2 gives 0.30000000000000004, so totals shown as money
                 * should be rounded, for example with String.format("%.2f", ...).
                 */
                private double payable;
                private double pay;
                private double money_uncount;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getList_other() {
                    return list_other;
                }

                public void setList_other(String list_other) {
                    this.list_other = list_other;
                }

                public String getList_date() {
                    return list_date;
                }

                public void setList_date(String list_date) {
                    this.list_date = list_date;
                }

                public double getPayable() {
                    return payable;
                }

                public void setPayable(double payable) {
                    this.payable = payable;
                }

                public double getPay() {
                    return pay;
                }

                /**
                 * setPay overwrites the value with no bound check, so a pay larger than payable,
                 * or below zero, is stored as given.
                 */
                public void setPay(double pay) {
                    this.pay = pay;
                }

                public double getMoney_uncount() {
                    return money_uncount;
                }

                public void setMoney_uncount(double money_uncount) {
                    this.money_uncount = money_uncount;
                }
            }
        }
    }
}
