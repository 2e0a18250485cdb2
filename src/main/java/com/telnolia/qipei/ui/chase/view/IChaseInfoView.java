/*
 * Declares the callbacks a chase-info screen receives: a time string tagged with an int type, and
 * list rows with an isRefresh flag.
 */
package com.telnolia.qipei.ui.chase.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.chase.bean.ChaseInfoResp;

import java.util.List;

public interface IChaseInfoView extends IView {

    public void setTime(int type, String time);
    public void getChaseList(List<ChaseInfoResp.DataBean.AppBean.InfoBean> infoBeans, boolean isRefresh);
}
