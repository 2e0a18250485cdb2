/*
 * Callbacks for a sale detail screen: the main record, goods rows along with their whole
 * GoodsmakeResp, account rows with a total string, and a message string via wxsendprocess.
 */
package com.telnolia.qipei.ui.sale.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.repair.bean.GoodsmakeResp;
import com.telnolia.qipei.ui.sale.bean.KnitResp;
import com.telnolia.qipei.ui.sale.bean.SaleMainResp;

import java.util.List;

/**
 * 销售单详情
 */

public interface ISaleDetailsView extends IView {

    void getsaleMain(SaleMainResp.DataBean.AppBean.InfoBean infoBean);

    void getGoodsMake(List<GoodsmakeResp.DataBean.AppBean.InfoBean> list,GoodsmakeResp goodsmakeResp);

    void getAccountList(List<KnitResp.DataBean.AppBean.InfoBean> list, String amount);

    void wxsendprocess(String msg);
}
