/*
 * Callbacks for a paged query screen over ShangpinChaResp rows, with a sort value, a date string,
 * and a load flag per page.
 */
package com.telnolia.qipei.ui.sale.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.sale.bean.ShangpinChaResp;

import java.util.List;

/**
 * 商品查
 */

public interface IShangpinChaView extends IView {

    void getPaixu(String sort);

    void getShangpincha(List<ShangpinChaResp.DataBean.AppBean.InfoBean> list, ShangpinChaResp.DataBean.AppBean.PageBean pageBean, boolean isload);

    void getRiQi(String list);
}
