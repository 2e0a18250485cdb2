/*
 * Callbacks a presenter uses to hand this query screen a sort value, a date string, and each
 * fetched page of rows with its page info and a load flag.
 */
package com.telnolia.qipei.ui.sale.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.sale.bean.CaigouChaResp;

import java.util.List;

/**
 * 采购查
 */

public interface ICaigouChaView extends IView {

    void getPaixu(String sort);

    void getCaigoucha(List<CaigouChaResp.DataBean.AppBean.InfoBean> list, CaigouChaResp.DataBean.AppBean.PageBean pageBean, boolean isload);

    void getRiQi(String list);
}
