/*
 * View contract whose getStockList receives StockInfoResp info beans together with an isMore flag.
 */
package com.telnolia.qipei.ui.invo.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.invo.bean.StockInfoResp;

import java.util.List;

public interface ILocationSearchView extends IView {
    void getStockList(List<StockInfoResp.DataBean.AppBean.InfoBean> response,boolean isMore);
}
