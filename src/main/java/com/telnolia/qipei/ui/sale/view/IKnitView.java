/*
 * Callbacks through which a screen receives a sale's main record, its account rows from KnitResp,
 * and two amount strings.
 */
package com.telnolia.qipei.ui.sale.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.sale.bean.KnitResp;
import com.telnolia.qipei.ui.sale.bean.SaleMainResp;

import java.util.List;

/**
 * 销售单
 */

public interface IKnitView extends IView {

    void getsaleMain(SaleMainResp.DataBean.AppBean.InfoBean infoBean);

    void getAccountList(List<KnitResp.DataBean.AppBean.InfoBean> list);

    void getmoneyAll(String amount, String backmoney);
}
