/*
 * Receives the three lists that ZongheChaPre builds from one search response, passed together in a
 * single call: stock rows, then customer rows, then document rows.
 */
package com.telnolia.qipei.ui.query.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.customer.bean.KehuLieResp;
import com.telnolia.qipei.ui.invo.bean.StockInfoResp;
import com.telnolia.qipei.ui.sale.bean.DanjuChaResp;

import java.util.List;

public interface IZongheChaView extends IView {

    void getListData(List<StockInfoResp.DataBean.AppBean.InfoBean> dateList,
                     List<KehuLieResp.DataBean.AppBean.InfoBean> clientList,
                     List<DanjuChaResp.DataBean.AppBean.InfoBean> sheetList );
}
