package com.telnolia.qipei.ui.query.bean;

import java.io.Serializable;

/**
 * Row type of the purchase query list (CaigouAdp). No caller reads a field of it.
 */
public class CaigouResp implements Serializable {

    public static class DataBean implements Serializable {

        public static class AppBean implements Serializable {

            /**
             * One purchase row.
             */
            public static class InfoBean implements Serializable {
            }
        }
    }
}
