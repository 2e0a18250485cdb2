/*
 * Single callback that delivers the fetched JiaGeResp rows to the screen.
 */
package com.telnolia.qipei.ui.sale.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.sale.bean.JiaGeResp;

import java.util.List;

/**
 * 价格参考
 */

public interface IJiaGeView extends IView {
    void getPriceRefer(List<JiaGeResp.DataBean.AppBean.InfoBean> pricerefer);
}
