/*
 * Declares the two callbacks a chase-details screen receives: a list of goods rows from
 * ChaseDetailsResp and a single main record from ChaseMainResp.
 */
package com.telnolia.qipei.ui.chase.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.chase.bean.ChaseDetailsResp;
import com.telnolia.qipei.ui.chase.bean.ChaseMainResp;

import java.util.List;

public interface IChaseDetailsView extends IView {

    public void getGoodsMake(List<ChaseDetailsResp.DataBean.AppBean.InfoBean> infoBeans);

    public void getChaseMain(ChaseMainResp.DataBean.AppBean.InfoBean bean);
}
