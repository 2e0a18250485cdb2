/*
 * Declares three callbacks that each push a single bean into a detail view; two of them take the
 * same KeHuQianKuanResp app bean type.
 */
package com.telnolia.qipei.ui.customer.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.customer.bean.KehuLieResp;
import com.telnolia.qipei.ui.invo.bean.KeHuQianKuanResp;

public interface IKehuXiangView extends IView {
	void GetKeHuYingFu(KeHuQianKuanResp.DataBean.AppBean data);
	
	void getKehuXiang(KehuLieResp.DataBean.AppBean.InfoBean data);
	
	void GetKeHuQianKuan(KeHuQianKuanResp.DataBean.AppBean data);
	
}
