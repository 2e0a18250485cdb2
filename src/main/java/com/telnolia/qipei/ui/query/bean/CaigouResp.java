package com.telnolia.qipei.ui.query.bean;

import java.io.Serializable;

/**
 * The purchase rows of the query screen: CaigouAdp shows CaigouResp rows, and
 * IQueryInfoView.getCaigou takes DataBean.AppBean.InfoBean rows. No caller reads or writes a field
 * of either.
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
