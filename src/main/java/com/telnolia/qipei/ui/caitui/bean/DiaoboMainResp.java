/*
 * Holds one paged list response with the same shape as ChaixieMainResp above: status code, success
 * flag, message, a DataBean with three summary strings, and an AppBean that pairs PageBean
 * counters with InfoBean rows. Its rows differ: most values come in pairs, a plain field and an
 * _other counterpart such as st_no and st_no_other, so one row holds values for two sides. Every
 * value is stored and returned unchanged, so the caller checks each level for null and parses any
 * numeric text itself.
 */
package com.telnolia.qipei.ui.caitui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * DiaoboMainResp.DataBean and ChaixieMainResp.DataBean are distinct types despite matching fields,
 * so one cannot be assigned to the other, and an import must name the intended outer class.
 * Without a declared serialVersionUID, any field change here breaks reading older serialized
 * instances.
 */
public class DiaoboMainResp implements Serializable{

    /**
     * Null until setData is called; getData then returns null and callers must stop there.
     */
    private DataBean data;
    /**
     * Reads 0 until set, and success reads false. The two are not linked, so each must be checked
     * on its own terms.
     */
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Field declarations are interleaved with accessors in this class. Declaration order has no
     * effect on behaviour or on Java serialization of the fields.
     */
    public static class DataBean implements Serializable{

        private AppBean app;
        /**
         * Like the other two sss_ values, this is text; a caller must parse it and handle null
         * before doing any arithmetic.
         */
        private String sss_money_tax;

        public String getSss_price_tax() {
            return sss_price_tax;
        }

        public void setSss_price_tax(String sss_price_tax) {
            this.sss_price_tax = sss_price_tax;
        }

        private String sss_price_tax;

        public String getSss_number() {
            return sss_number;
        }

        public void setSss_number(String sss_number) {
            this.sss_number = sss_number;
        }

        private String sss_number;

        public String getSss_money_tax() {
            return sss_money_tax;
        }

        public void setSss_money_tax(String sss_money_tax) {
            this.sss_money_tax = sss_money_tax;
        }

        /**
         * Returns the live AppBean, not a copy, so edits through it affect this DataBean.
         */
        public AppBean getApp() {
            return app;
        }

        public void setApp(AppBean app) {
            this.app = app;
        }

        /**
         * Pairs paging counters with the rows. Each is set separately and never checked against
         * the other, so info may hold more or fewer items than page_size.
         */
        public static class AppBean implements Serializable{

            private PageBean page;

            public PageBean getPage() {
                return page;
            }

            public void setPage(PageBean page) {
                this.page = page;
            }

            public List<InfoBean> getInfo() {
                return info;
            }

            public void setInfo(List<InfoBean> info) {
                this.info = info;
            }

            /**
             * The list passed to setInfo is kept as the same object, not copied, so it can be
             * null, empty or changed later by the caller.
             */
            private List<InfoBean> info;

            /**
             * Same three int counters as in ChaixieMainResp, each 0 until set. Rounding a page
             * count up from total and page_size is left to the caller; for example, 45 rows at 20
             * per page need (45 + 19) / 20 = 3 pages.
             */
            public static class PageBean implements Serializable{

                private int page_index_max;
                private int page_size;
                private int total;

                public int getTotal() {
                    return total;
                }

                public void setTotal(int total) {
                    this.total = total;
                }

                public int getPage_size() {
                    return page_size;
                }

                public void setPage_size(int page_size) {
                    this.page_size = page_size;
                }

                public int getPage_index_max() {
                    return page_index_max;
                }

                public void setPage_index_max(int page_index_max) {
                    this.page_index_max = page_index_max;
                }
            }

            /**
             * One row whose fields are all Strings that read null until set. Setting a plain field
             * never fills its _other partner or the reverse, so a row can have st_no set while
             * st_no_other is still null.
             */
            public static class InfoBean implements Serializable{

                private String date_other;//调剂时间
                private String department;//调出部门
                private String department_other;//调入部门
                private String ep_code;
                private String id;
                private String list_date;//单据时间
                private String list_no;//单据编号
                /**
                 * A count held as text; parsing it with Integer.parseInt throws
                 * NumberFormatException for null or non-integer text.
                 */
                private String number_num;
                private String st_name;
                /**
                 * st_name_other and st_no_other are stored independently of st_name and st_no, and
                 * nothing keeps a name matched to its number.
                 */
                private String st_name_other;
                private String st_no;
                private String st_no_other;
                private String us_name;//制单人
                private String us_name_other;
                /**
                 * wk_name and wk_name_other are separate values with no link kept between them.
                 */
                private String wk_name;
                private String wk_name_other;

                public String getWk_name() {
                    return wk_name;
                }

                public void setWk_name(String wk_name) {
                    this.wk_name = wk_name;
                }

                public String getWk_name_other() {
                    return wk_name_other;
                }

                public void setWk_name_other(String wk_name_other) {
                    this.wk_name_other = wk_name_other;
                }

                /**
                 * These two _other fields are set and read only through their own accessors;
                 * nothing else in the row uses them.
                 */
                private String cp_name_other;
                private String cp_no_other;

                public String getCp_name_other() {
                    return cp_name_other;
                }

                public void setCp_name_other(String cp_name_other) {
                    this.cp_name_other = cp_name_other;
                }

                public String getCp_no_other() {
                    return cp_no_other;
                }

                public void setCp_no_other(String cp_no_other) {
                    this.cp_no_other = cp_no_other;
                }

                public String getRemark_other() {
                    return remark_other;
                }

                public void setRemark_other(String remark_other) {
                    this.remark_other = remark_other;
                }

                /**
                 * Declared after its accessors; Java resolves the field by name, so the order
                 * changes nothing.
                 */
                private String remark_other;

                public String getEp_code() {
                    return ep_code;
                }

                public void setEp_code(String ep_code) {
                    this.ep_code = ep_code;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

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

                public String getUs_name() {
                    return us_name;
                }

                public void setUs_name(String us_name) {
                    this.us_name = us_name;
                }

                public String getNumber_num() {
                    return number_num;
                }

                public void setNumber_num(String number_num) {
                    this.number_num = number_num;
                }

                public String getMoney_all() {
                    return money_all;
                }

                public void setMoney_all(String money_all) {
                    this.money_all = money_all;
                }

                /**
                 * The amount is kept as text. Callers can parse it with new BigDecimal to keep the
                 * decimal digits exactly, and must handle null first.
                 */
                private String money_all;//金额

                public String getDate_other() {
                    return date_other;
                }

                public void setDate_other(String date_other) {
                    this.date_other = date_other;
                }

                public String getSt_no_other() {
                    return st_no_other;
                }

                public void setSt_no_other(String st_no_other) {
                    this.st_no_other = st_no_other;
                }

                public String getSt_name_other() {
                    return st_name_other;
                }

                public void setSt_name_other(String st_name_other) {
                    this.st_name_other = st_name_other;
                }

                public String getDepartment_other() {
                    return department_other;
                }

                public void setDepartment_other(String department_other) {
                    this.department_other = department_other;
                }

                public String getUs_name_other() {
                    return us_name_other;
                }

                public void setUs_name_other(String us_name_other) {
                    this.us_name_other = us_name_other;
                }
            }
        }
    }
}
