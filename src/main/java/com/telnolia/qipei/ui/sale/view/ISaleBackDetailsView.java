/*
 * Callbacks that fill a detail screen from SaleBackMainResp and SaleBackDetailsResp. Account rows
 * reuse KnitResp entries paired with an amount string.
 */
package com.telnolia.qipei.ui.sale.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.sale.bean.KnitResp;
import com.telnolia.qipei.ui.sale.bean.SaleBackDetailsResp;
import com.telnolia.qipei.ui.sale.bean.SaleBackMainResp;

import java.util.List;

/**
 * 销售退货单详情
 */

public interface ISaleBackDetailsView extends IView {

    void getsaleMain(SaleBackMainResp.DataBean.AppBean.InfoBean infoBean);

    void getGoodsMake(List<SaleBackDetailsResp.DataBean.AppBean.InfoBean> list);

    void getAccountList(List<KnitResp.DataBean.AppBean.InfoBean> list,String amount);
}
