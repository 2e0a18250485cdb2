/*
 * View contract through which a presenter delivers a list of NewsBeiResp rows and a single
 * BeiZhuResp record, each by its own callback.
 */
package com.telnolia.qipei.ui.query.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.query.bean.BeiZhuResp;
import com.telnolia.qipei.ui.query.bean.NewsBeiResp;

import java.util.List;

public interface INewsBeiView extends IView {
    void getGoodsMake(List<NewsBeiResp.DataBean.AppBean.InfoBean> dateList);
    void getBeiMain(BeiZhuResp.DataBean.AppBean.InfoBean infoBean);
}
