/*
 * View contract whose getCheckList receives CheckInfoResp info beans together with an isMore flag.
 */
package com.telnolia.qipei.ui.invo.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.invo.bean.CheckInfoResp;

import java.util.List;

public interface ICheckInfoView extends IView {
    void getCheckList(List<CheckInfoResp.DataBean.AppBean.InfoBean> response,boolean isMore);
}
