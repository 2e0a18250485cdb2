/*
 * Declares one callback that hands a view a list of CustomerInfoResp row beans and a boolean flag.
 */
package com.telnolia.qipei.ui.customer.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.customer.bean.CustomerInfoResp;

import java.util.List;

public interface IClientView extends IView {

	void getClientList(List<CustomerInfoResp.DataBean.AppBean.InfoBean> inApp,boolean flag);

}
