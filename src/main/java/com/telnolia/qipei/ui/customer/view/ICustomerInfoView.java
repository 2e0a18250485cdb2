/*
 * Declares one callback that delivers whole CustomerInfoResp objects, not their inner row beans,
 * with a refresh flag.
 */
package com.telnolia.qipei.ui.customer.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.customer.bean.CustomerInfoResp;

import java.util.List;

public interface ICustomerInfoView extends IView {

	void getCustomList(List<CustomerInfoResp> inApp,boolean isRefrsh);
	
}
