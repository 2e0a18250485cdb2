/*
 * Holds one decoded catalogue-parts reply, nested as data, app and a list of part rows under the
 * code, success and message status fields. Each row keeps the part number, name and quantity as
 * text, exactly as its setters receive them, with no parsing or checking. All classes implement
 * Serializable so the reply can be serialized as a whole.
 */
package com.telnolia.qipei.ui.sale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of epc_app/EPCSearch/GetBomDataList: the parts of a catalogue (EPC) group, paged by 20.
 */
public class EPCBomResp implements Serializable {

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
             * Holds one page of parts. No total is carried here, so the list's size alone does not
             * show whether more pages exist.
             */
            private List<InfoBean> info;

            public List<InfoBean> getInfo() {
                return info;
            }

            public void setInfo(List<InfoBean> info) {
                this.info = info;
            }

            /**
             * One catalogue part: its number, name and quantity used.
             */
            public static class InfoBean implements Serializable {

                private String itemId;
                private String itemName;
                /**
                 * Text, so a quantity such as "2" must be parsed before use, with null or empty
                 * text handled first.
                 */
                private String qty;

                public String getItemId() {
                    return itemId;
                }

                public void setItemId(String itemId) {
                    this.itemId = itemId;
                }

                public String getItemName() {
                    return itemName;
                }

                public void setItemName(String itemName) {
                    this.itemName = itemName;
                }

                public String getQty() {
                    return qty;
                }

                public void setQty(String qty) {
                    this.qty = qty;
                }
            }
        }
    }
}
