/*
 * Declares the single callback through which a sale-share settings screen receives its
 * SaleShareLayoutResp rows.
 */
package com.telnolia.qipei.ui.chase.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.repair.bean.SaleShareLayoutResp;

import java.util.List;

public interface ISaleShareSetView extends IView {

    public void getGoodsMake(List<SaleShareLayoutResp.DataBean.AppBean.InfoBean> beans);
}
