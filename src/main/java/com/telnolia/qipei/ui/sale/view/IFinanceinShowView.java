/*
 * Callbacks that fill a detail screen from three responses: a main record, a list of detail rows,
 * and account rows paired with an amount string.
 */
package com.telnolia.qipei.ui.sale.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.sale.bean.FinanceinDetailsResp;
import com.telnolia.qipei.ui.sale.bean.FinanceinShowResp;
import com.telnolia.qipei.ui.sale.bean.KnitResp;

import java.util.List;

/**
 * 收款单详情
 */

public interface IFinanceinShowView extends IView {

    void getsaleMain(FinanceinShowResp.DataBean dataBean);

    void getGoodsMake(List<FinanceinDetailsResp.DataBean.AppBean.InfoBean> list);

    void getAccountList(List<KnitResp.DataBean.AppBean.InfoBean> list,String amount);
}
