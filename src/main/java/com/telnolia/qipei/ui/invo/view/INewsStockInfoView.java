/*
 * View contract whose getStockList receives NewsStockInfoResp info beans with an isMore flag, and
 * whose getLeibie receives a name string.
 */
package com.telnolia.qipei.ui.invo.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.invo.bean.NewsStockInfoResp;

import java.util.List;

public interface INewsStockInfoView extends IView {
    void getStockList(List<NewsStockInfoResp.DataBean.AppBean.InfoBean> response,boolean isMore);
    void getLeibie(String name);
}
