/*
 * View contract for a screen that receives lists of BeihuoInfoResp rows together with an isFirst
 * flag from its presenter.
 */
package com.telnolia.qipei.ui.query.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.query.bean.BeihuoInfoResp;

import java.util.List;

public interface IBeihuoInfoView extends IView {
    void getBeihuoList(List<BeihuoInfoResp.DataBean.AppBean.InfoBean> dateList,boolean isFirst);
}
