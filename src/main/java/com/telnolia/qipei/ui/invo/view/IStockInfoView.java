/*
 * View contract whose getStockList receives StockInfoResp info beans with an isMore flag, and
 * whose getLeibie receives a name string.
 */
package com.telnolia.qipei.ui.invo.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.invo.bean.StockInfoResp;

import java.util.List;

public interface IStockInfoView  extends IView {
    void getStockList(List<StockInfoResp.DataBean.AppBean.InfoBean> response,boolean isMore);
    void getLeibie(String name);
}
