/*
 * View contract whose getLocationList receives LocationInfoResp info beans together with an isMore
 * flag.
 */
package com.telnolia.qipei.ui.invo.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.invo.bean.LocationInfoResp;

import java.util.List;

public interface ILocationInfoView extends IView {
    void getLocationList(List<LocationInfoResp.DataBean.AppBean.InfoBean> response,boolean isMore);
}
