/*
 * Callbacks for a paged query screen over DanjuChaResp rows, with a sort value, a date string, and
 * page info plus a load flag alongside each page.
 */
package com.telnolia.qipei.ui.sale.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.sale.bean.DanjuChaResp;

import java.util.List;

/**
 * 单据查
 */

public interface IDanjuChaView extends IView {

    void getPaixu(String sort);

    void getDanjucha(List<DanjuChaResp.DataBean.AppBean.InfoBean> list, DanjuChaResp.DataBean.AppBean.PageBean pageBean, boolean isload);

    void getRiQi(String list);
}
