/*
 * Wraps the reply for one page of a stocktake document's counted lines in the code, success,
 * message and data shell; data and app lead to a page summary and the info list of lines. The page
 * summary holds only page_index_max as an int, with no row count. Each line keeps its quantities
 * and money as text exactly as set, with no computation between them. All classes are Serializable
 * get and set beans.
 */
package com.telnolia.qipei.ui.invo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the stocktaking lines of one stocktake document, a page at a time.
 */
public class GoodsDetailResp implements Serializable {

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

            private PageBean page;
            private List<InfoBean> info;

            public PageBean getPage() {
                return page;
            }

            public void setPage(PageBean page) {
                this.page = page;
            }

            /**
             * Returns the stored list itself; appending the next page's lines to it grows this
             * bean's list too.
             */
            public List<InfoBean> getInfo() {
                return info;
            }

            public void setInfo(List<InfoBean> info) {
                this.info = info;
            }

            public static class PageBean implements Serializable {

                /**
                 * An int that is 0 when never set; whether indexes start at 0 or 1 is not fixed
                 * here, so a loop such as "while index <= max" has to match the numbering the
                 * requests use, e.g. a max of 3 with 1-based pages means pages 1, 2 and 3.
                 */
                private int page_index_max;

                public int getPage_index_max() {
                    return page_index_max;
                }

                public void setPage_index_max(int page_index_max) {
                    this.page_index_max = page_index_max;
                }
            }

            /**
             * One counted article: the counted and the book quantity and money, and their
             * difference.
             */
            public static class InfoBean implements Serializable {

                private String id;
                private String gs_no;
                private String gs_name;
                private String gs_figureno;
                private String filepath;
                private String gs_location;
                private String list_date;
                /**
                 * price_real, number_num and money_real are independent texts: nothing computes
                 * money from price times quantity, so after one changes through a setter the
                 * others stay as they were, e.g. price "2.5" and quantity "4" keep whatever money
                 * was set rather than 10.
                 */
                private String price_real;
                private String number_num;
                private String money_real;
                /**
                 * number_face and money_face form a second quantity and money pair, held apart
                 * from number_num and money_real with no link in code; comparing them needs both
                 * sides parsed, e.g. "8" and "10" parse to 8.0 and 10.0.
                 */
                private String number_face;
                private String money_face;
                /**
                 * number_change and money_change are stored, not worked out from the fields above,
                 * so their sign and whether they agree with those pairs depend only on what was
                 * set.
                 */
                private String number_change;
                private String money_change;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getGs_no() {
                    return gs_no;
                }

                public void setGs_no(String gs_no) {
                    this.gs_no = gs_no;
                }

                public String getGs_name() {
                    return gs_name;
                }

                public void setGs_name(String gs_name) {
                    this.gs_name = gs_name;
                }

                public String getGs_figureno() {
                    return gs_figureno;
                }

                public void setGs_figureno(String gs_figureno) {
                    this.gs_figureno = gs_figureno;
                }

                public String getFilepath() {
                    return filepath;
                }

                public void setFilepath(String filepath) {
                    this.filepath = filepath;
                }

                public String getGs_location() {
                    return gs_location;
                }

                public void setGs_location(String gs_location) {
                    this.gs_location = gs_location;
                }

                public String getList_date() {
                    return list_date;
                }

                public void setList_date(String list_date) {
                    this.list_date = list_date;
                }

                public String getPrice_real() {
                    return price_real;
                }

                public void setPrice_real(String price_real) {
                    this.price_real = price_real;
                }

                public String getNumber_num() {
                    return number_num;
                }

                public void setNumber_num(String number_num) {
                    this.number_num = number_num;
                }

                public String getMoney_real() {
                    return money_real;
                }

                public void setMoney_real(String money_real) {
                    this.money_real = money_real;
                }

                public String getNumber_face() {
                    return number_face;
                }

                public void setNumber_face(String number_face) {
                    this.number_face = number_face;
                }

                public String getMoney_face() {
                    return money_face;
                }

                public void setMoney_face(String money_face) {
                    this.money_face = money_face;
                }

                public String getNumber_change() {
                    return number_change;
                }

                public void setNumber_change(String number_change) {
                    this.number_change = number_change;
                }

                public String getMoney_change() {
                    return money_change;
                }

                public void setMoney_change(String money_change) {
                    this.money_change = money_change;
                }
            }
        }
    }
}
