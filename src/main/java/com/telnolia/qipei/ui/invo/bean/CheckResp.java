/*
 * Wraps the reply for one stocktake document's head in the code, success, message and data shell.
 * Here data holds the app level plus three sss_ text values at the same level, unlike the
 * new-purchase reply where they sit inside app, so readers must fetch them from getData()
 * directly. The head itself arrives through app and info as a list. Every class is a Serializable
 * get and set bean with no logic.
 */
package com.telnolia.qipei.ui.invo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the head of one stocktake document, with the sales totals that the screens keep in
 * AppCache.
 */
public class CheckResp implements Serializable {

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
        /**
         * Read from data, not from app; each is text, so a caller needing a count parses it, e.g.
         * Integer.parseInt("3") gives 3, and null or empty text throws NumberFormatException.
         */
        private String sss_price_tax;
        private String sss_money_tax;
        private String sss_number;

        public AppBean getApp() {
            return app;
        }

        public void setApp(AppBean app) {
            this.app = app;
        }

        public String getSss_price_tax() {
            return sss_price_tax;
        }

        public void setSss_price_tax(String sss_price_tax) {
            this.sss_price_tax = sss_price_tax;
        }

        public String getSss_money_tax() {
            return sss_money_tax;
        }

        public void setSss_money_tax(String sss_money_tax) {
            this.sss_money_tax = sss_money_tax;
        }

        public String getSss_number() {
            return sss_number;
        }

        public void setSss_number(String sss_number) {
            this.sss_number = sss_number;
        }

        public static class AppBean implements Serializable {

            /**
             * A list even though it carries a document head, so a reader must choose which element
             * to use and handle a null or empty list, either of which means no head was set.
             */
            private List<InfoBean> info;

            public List<InfoBean> getInfo() {
                return info;
            }

            public void setInfo(List<InfoBean> info) {
                this.info = info;
            }

            /**
             * The document head: number, date, store, department, worker and remark.
             */
            public static class InfoBean implements Serializable {

                /**
                 * Kept as text; list_date is not parsed into a date type, so date comparisons need
                 * parsing in a known format first.
                 */
                private String list_no;
                private String list_date;
                /**
                 * st_no and st_name are stored separately and nothing here keeps them matching, so
                 * changing the store needs both setters called.
                 */
                private String st_no;
                private String st_name;
                private String department;
                private String wk_name;
                private String remark;

                public String getList_no() {
                    return list_no;
                }

                public void setList_no(String list_no) {
                    this.list_no = list_no;
                }

                public String getList_date() {
                    return list_date;
                }

                public void setList_date(String list_date) {
                    this.list_date = list_date;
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

                public String getDepartment() {
                    return department;
                }

                public void setDepartment(String department) {
                    this.department = department;
                }

                public String getWk_name() {
                    return wk_name;
                }

                public void setWk_name(String wk_name) {
                    this.wk_name = wk_name;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }
            }
        }
    }
}
