/*
 * Callbacks that give a screen its list rows with a boolean flag, and a time string tagged by an
 * int type.
 */
package com.telnolia.qipei.ui.sale.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.sale.bean.SaleInfoResp;

import java.util.List;

/**
 * 销售信息
 */

public interface ISaleInfoView extends IView {

    void getSaleList(List<SaleInfoResp.DataBean.AppBean.InfoBean> infoBeans, boolean mark);

    void setTime(int type,String time);
}
