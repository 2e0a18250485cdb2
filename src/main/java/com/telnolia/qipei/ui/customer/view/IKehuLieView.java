/*
 * Declares a list screen's callbacks: three setters for chosen strings and codes, and one callback
 * carrying rows, a code, a total and a refresh flag.
 */
package com.telnolia.qipei.ui.customer.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.customer.bean.KehuLieResp;

import java.util.List;

public interface IKehuLieView extends IView {

	void getCzy(String czy,String czyNo);

	void getKehuLie(List<KehuLieResp.DataBean.AppBean.InfoBean> list, int code, double allSell, boolean isRefresh);

	void getLeiBie(String leibieNo, String leibie);

	void getPaiXu(String paixu);

}
