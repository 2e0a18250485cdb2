/*
 * Single callback that delivers one SaleMainResp info record to the screen.
 */
package com.telnolia.qipei.ui.sale.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.sale.bean.SaleMainResp;

/**
 * 物流
 */

public interface IWuLiuView extends IView {

    void getsaleMain(SaleMainResp.DataBean.AppBean.InfoBean infoBean);
}
