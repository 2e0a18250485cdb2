/*
 * Callbacks for a paged search screen over OriginSearchResp rows; page delivery reuses the
 * getDanjucha name from IDanjuChaView.
 */
package com.telnolia.qipei.ui.sale.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.sale.bean.OriginSearchResp;

import java.util.List;

public interface IOriginSearchView extends IView {

    void getPaixu(String sort);

    void getDanjucha(List<OriginSearchResp.DataBean.AppBean.InfoBean> list, OriginSearchResp.DataBean.AppBean.PageBean pageBean, boolean isload);

    void getRiQi(String list);
}
