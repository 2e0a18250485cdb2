/*
 * Mirrors IFinanceInView method for method and reuses its FinanceIn bean types, so both screens
 * consume the same parsed response classes.
 */
package com.telnolia.qipei.ui.sale.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.sale.bean.FinanceInListResp;
import com.telnolia.qipei.ui.sale.bean.FinanceInMxResp;
import com.telnolia.qipei.ui.sale.bean.FinanceInResp;
import com.telnolia.qipei.ui.sale.bean.FinanceinMainResp;

import java.util.List;

/**
 * 付款
 */

public interface IFinanceOutView extends IView {

    /**
     * Account rows arrive as FinanceInResp entries, the same type IFinanceInView receives.
     */
    void getAccountList(List<FinanceInResp.DataBean.AppBean.InfoBean> list);

    void financeInListNo(FinanceInListResp.DataBean.AppBean appBean);

    void getFinanceInMain(FinanceinMainResp.DataBean.AppBean.InfoBean infoBean);

    void geFiananceInMx(List<FinanceInMxResp.DataBean.AppBean.InfoBean> list);

    //合计
    void getmoneyAll(String amount, String backmoney);

    void getshoukuanAll(String ysk_money, String sk_money, String money);
}
